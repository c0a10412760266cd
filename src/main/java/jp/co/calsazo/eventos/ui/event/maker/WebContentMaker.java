/*
 * Shared helpers for the maker classes. They build GeneralWebFragment screens either from HTML
 * carried in a GeneralWebModel or from a URL, look up a content's display title, and run raw SQL
 * on the event contents database. Subclasses read rows with query and then pass the values to
 * htmlFragment or urlFragment. Both URL builders return null for a null URL, which the makers pass
 * on unchanged.
 */
package jp.co.calsazo.eventos.ui.event.maker;

import android.database.Cursor;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.worker.ContentsInfoWorker;
import jp.co.calsazo.eventos.model.GeneralWebModel;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;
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
        // This relies on newContentInstance having set an arguments bundle, and the model rides in
        // that bundle under ARGS_KEY_MODEL.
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
     * コンテンツのURLを表示する画面（タイトルバーにはtitle）。URLがなければnull
     */
    static GeneralWebFragment urlFragment(int contentId, String url, boolean share, String title) {
        if (url == null) {
            return null;
        }
        GeneralWebFragment fragment = GeneralWebFragment.newUrlInstance(url, share);
        // The content id and title go into the bundle made by newUrlInstance; the single-argument
        // variant sets neither, so its screen carries no content id.
        fragment.getArguments().putInt(ContentsBaseFragment.ARGS_KEY_CONTENT_ID, contentId);
        fragment.getArguments().putString(GeneralWebFragment.ARGS_KEY_TITLE, title);
        return fragment;
    }

    /**
     * コンテンツのタイトル（デジダイ経由ならウィジェットのタイトル）
     */
    static String contentTitle(int contentId, boolean isSourceDigest) {
        ContentsInfoWorker worker = new ContentsInfoWorker();
        return isSourceDigest ? worker.getWidgetTitleById(contentId) : worker.getTitleById(contentId);
    }

    /**
     * ワーカーのないテーブルを読む
     */
    static Cursor query(String sql, Object... args) {
        // The caller owns the returned cursor and must close it, as each maker does with
        // try-with-resources.
        return ContentsDatabase.getInstance().query(sql, args);
    }
}
