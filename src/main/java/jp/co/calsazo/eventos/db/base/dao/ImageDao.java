/*
 * Contract for inserting image uri and filename rows and clearing them all.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.ImageEntity;

public interface ImageDao {
    void insert(ImageEntity... entities);

    void deleteAll();
}
