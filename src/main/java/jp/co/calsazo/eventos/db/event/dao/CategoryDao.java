/*
 * Declares batch inserts and full wipes for the category and category_ref tables, and a lookup of
 * category names for one content detail.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.CategoryEntity;
import jp.co.calsazo.eventos.db.event.entity.CategoryRefEntity;

public interface CategoryDao {
    void insert(CategoryEntity... rows);

    void insertRef(CategoryRefEntity... rows);

    void deleteAll();

    void deleteAllRef();

    List<String> getNameByDetailId(int contentId, int detailId);
}
