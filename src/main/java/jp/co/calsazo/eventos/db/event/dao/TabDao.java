package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.TabEntity;

public interface TabDao {
    void insert(TabEntity... rows);

    void deleteAll();
}
