/*
 * Base for pages that show a content as a vertical list of text rows. onCreateView inflates the
 * list layout into contentsArea, stores listArea, sets the title and then calls the subclass's
 * loadList. Subclasses add rows with addRow and may read tables through query.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.ui.base.fragment.ContentsBaseFragment;

/**
 * コンテンツの内容を行の一覧で表示するフラグメント（基幹フラグメント）
 */
public abstract class SimpleListFragment extends ContentsBaseFragment {

    /** 行を並べるエリア */
    protected LinearLayout listArea;

    /**
     * 引数セット
     */
    protected static Bundle createArgs(int contentId) {
        // Holds only the content id. Subclasses add their own keys to the returned Bundle.
        Bundle args = new Bundle();
        args.putInt(ARGS_KEY_CONTENT_ID, contentId);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        View mainView = inflater.inflate(R.layout.fragment_simple_list, null);
        mainView.setBackgroundColor(getThemeColor().background.base);
        contentsArea.addView(mainView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // listArea must be set before loadList runs, because addRow and subclasses add their views
        // to it.
        listArea = mainView.findViewById(R.id.simple_list_area);

        attachTitle();
        // loadList runs synchronously each time the view is created. Asynchronous results must be
        // added later by the subclass.
        loadList();
        return root;
    }

    /**
     * タイトルをセットする
     */
    protected void attachTitle() {
        attachEventContentInfoTitle(contentId);
    }

    /**
     * 行を追加する。サブクラスで実装
     */
    protected abstract void loadList();

    /**
     * 一行追加する
     * @param text 表示する文字列
     * @param listener タップ時の処理（nullならタップ不可）
     */
    protected TextView addRow(CharSequence text, View.OnClickListener listener) {
        // The row is inflated against listArea without attaching, so it gets the parent's layout
        // params. It is then added explicitly below.
        TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.row_simple_list, listArea, false);
        row.setText(text);
        row.setTextColor(getThemeColor().background.text);
        // Without a listener the row stays non-clickable.
        if (listener != null) {
            row.setOnClickListener(listener);
        }
        listArea.addView(row);
        return row;
    }

    /**
     * ワーカーのないテーブルを読む
     */
    protected static Cursor query(String sql, Object... args) {
        // Arguments bind to the ? placeholders in order. The caller owns the returned Cursor and
        // must close it.
        return ContentsDatabase.getInstance().query(sql, args);
    }
}
