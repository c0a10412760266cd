/*
 * Declares operations to insert, delete and look up terms records, either the single record or one
 * matched by content id.
 */
package jp.co.calsazo.eventos.db.base.dao;

import jp.co.calsazo.eventos.db.base.entity.TermsEntity;

public interface TermsDao {
    void insert(TermsEntity termsEntity);

    void delete(TermsEntity termsEntity);

    void deleteAll();

    TermsEntity get();

    TermsEntity getByContentId(int contentId);
}
