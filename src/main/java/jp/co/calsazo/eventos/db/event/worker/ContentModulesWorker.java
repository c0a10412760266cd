/*
 * Answers questions about which module a content is registered with, using the
 * ContentModulesDatabase DAO. It looks up by content id or by module id, checks that a content
 * belongs to a given module, and checks whether any content uses a module.
 */
package jp.co.calsazo.eventos.db.event.worker;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;

public class ContentModulesWorker {
    private final ContentsDatabase db;

    public ContentModulesWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * true when the content is registered with exactly this module.
     */
    public boolean isTargetContent(int contentId, int moduleId) {
        // A content id that is not registered gives null, and the check below then returns false
        // instead of failing.
        ContentModulesEntity entity = db.ContentModulesDao().getByContentId(contentId);
        // For example, content 7 registered with module 3 gives true for moduleId 3 and false for
        // moduleId 4.
        return entity != null && entity.module_id == moduleId;
    }

    public ContentModulesEntity getByContentId(int contentId) {
        return db.ContentModulesDao().getByContentId(contentId);
    }

    public List<ContentModulesEntity> getByModuleId(int moduleId) {
        return db.ContentModulesDao().getByModuleId(moduleId);
    }

    public boolean isExistModule(int moduleId) {
        // This is true when at least one content uses the module. It relies on the DAO returning a
        // list, which may be empty but is not null.
        return !db.ContentModulesDao().getByModuleId(moduleId).isEmpty();
    }
}
