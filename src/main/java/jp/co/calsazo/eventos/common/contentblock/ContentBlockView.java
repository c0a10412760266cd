/*
 * Base FrameLayout for content blocks. Every constructor calls the subclass's init, and a listener
 * lets a block ask its host to open links or fragments. setModel and refresh do nothing here and
 * are meant to be overridden.
 */
package jp.co.calsazo.eventos.common.contentblock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import jp.co.calsazo.eventos.page.event.PageInfo;

/**
 * コンテンツブロックの基底View
 */
public abstract class ContentBlockView extends FrameLayout {

    public interface OnContentBlockListener {
        /**
         * ブロック内のリンクを開く
         */
        void onClickLink(PageInfo pageInfo, int animation);

        /**
         * ブロックから画面を開く
         */
        void openFragmentAnimate(Fragment fragment, boolean animate);
    }

    /**
     * Null until setOnContentBlockListener is called.
     */
    protected OnContentBlockListener listener;

    /** 内容の大きさが変わるブロックは計測し直す */
    protected boolean isRepeatMeasure = false;

    public ContentBlockView(Context context) {
        super(context);
        // Runs inside the superclass constructor, before subclass field initializers, so init must
        // not rely on subclass fields already being set.
        init();
    }

    public ContentBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContentBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected abstract void init();

    public void setModel(ContentBlockModel model) {
    }

    public void setOnContentBlockListener(OnContentBlockListener listener) {
        this.listener = listener;
    }

    /**
     * 表示内容をDBから読み直す
     */
    public void refresh() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measures a second time with the width fixed to the first result and the height
        // unbounded, so the block takes the full height its content needs.
        if (isRepeatMeasure) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }
}
