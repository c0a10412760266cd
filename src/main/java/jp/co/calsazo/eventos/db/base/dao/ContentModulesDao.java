/*
 * Declares insert, delete-all and lookups by content ID or module ID for content_modules rows; the
 * module ID lookup returns a list of rows.
 */
package jp.co.calsazo.eventos.db.base.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;

public interface ContentModulesDao {
    void insert(ContentModulesEntity... entities);

    void deleteAll();

    ContentModulesEntity getByContentId(int contentId);

    List<ContentModulesEntity> getByModuleId(int moduleId);
}
