/*
 * When run, applies one favorite change: it writes the local favorite table, sends the add or
 * delete request, and for schedule items also adds or removes the schedule notification. All
 * inputs are fixed at construction, so each instance carries out one add or one remove.
 */
package jp.co.calsazo.eventos.common.handler;

import jp.co.calsazo.eventos.api.event.FavoriteDeleteApi;
import jp.co.calsazo.eventos.api.event.FavoriteStoreApi;
import jp.co.calsazo.eventos.common.ApplicationController;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.common.push.SchedulePush;
import jp.co.calsazo.eventos.db.event.worker.FavoriteWorker;

/**
 * お気に入り更新
 * 内部DBを更新し、サーバへ登録・削除を送る。スケジュールは通知も登録・削除する
 */
public class UpdateFavoriteHandler implements Runnable {

    private final int moduleId;
    private final int contentId;
    private final int detailId;
    private final String title;
    private final boolean isFavorite;

    public UpdateFavoriteHandler(int moduleId, int contentId, int detailId, String title, boolean isFavorite) {
        this.moduleId = moduleId;
        this.contentId = contentId;
        this.detailId = detailId;
        this.title = title;
        this.isFavorite = isFavorite;
    }

    @Override
    public void run() {
        FavoriteWorker favoriteWorker = new FavoriteWorker();
        if (isFavorite) {
            // お気に入り追加
            favoriteWorker.insert(moduleId, contentId, detailId);
            // The server request gets the content id, detail id and title, but not the module id.
            new FavoriteStoreApi(contentId, detailId, title).send();
            // Only the schedule module gets a notification, and the application instance supplies
            // the context.
            if (moduleId == Module.MODULE_ID_SCHEDULE) {
                SchedulePush.addSchedulePush(ApplicationController.getInstance(), contentId, detailId);
            }
        } else {
            // お気に入り削除
            favoriteWorker.delete(moduleId, contentId, detailId);
            // The delete request carries only the content id and detail id.
            new FavoriteDeleteApi(contentId, detailId).send();
            if (moduleId == Module.MODULE_ID_SCHEDULE) {
                SchedulePush.deleteSchedulePush(ApplicationController.getInstance(), contentId, detailId);
            }
        }
    }
}
