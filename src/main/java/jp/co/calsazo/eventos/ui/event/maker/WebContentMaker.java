package jp.co.calsazo.eventos.ui.event.maker;

import android.database.Cursor;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.model.GeneralWebModel;
import jp.co.calsazo.eventos.ui.base.fragment.GeneralWebFragment;

/**
 * Webページ（URLまたはHTML）を表示する画面を作る（各メーカーの基底）
 */
abstract class WebContentMaker {

    /**
     * HTMLを表示する画面
     */
    static GeneralWebFragment htmlFragment(int contentId, String title, String html) {
        GeneralWebModel model = new GeneralWebModel();
        model.contentId = contentId;
        model.contentTitle = title;
        model.htmlBody = html;
        GeneralWebFragment fragment = GeneralWebFragment.newContentInstance(contentId);
        fragment.getArguments().putSerializable(GeneralWebFragment.ARGS_KEY_MODEL, model);
        return fragment;
    }

    /**
     * URLを表示する画面。URLがなければnull
     */
    static GeneralWebFragment urlFragment(String url) {
        return url == null ? null : GeneralWebFragment.newUrlInstance(url, false);
    }

    /**
     * ワーカーのないテーブルを読む
     */
    static Cursor query(String sql, Object... args) {
        return ContentsDatabase.getInstance().query(sql, args);
    }
}
