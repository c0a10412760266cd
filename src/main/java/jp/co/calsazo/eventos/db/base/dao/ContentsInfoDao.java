/*
 * Contract for inserting, clearing and looking up contents info rows by content id.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.ContentsInfoEntity;

public interface ContentsInfoDao {
    void insert(ContentsInfoEntity... entities);

    void deleteAll();

    ContentsInfoEntity getByContentId(int contentId);
}
