/*
 * The base for widget blocks. init inflates a header and a content area and takes the theme color
 * from the hosting BaseActivity when there is one. setModel stores the model, sets the header
 * title from the content id and calls setModelContent, where subclasses fill contentArea, usually
 * through showCardStrip. A header tap opens the widget's content only while isHeaderClick is on.
 * openContent then looks up the content module and hands a PageInfo to the inherited listener
 * through widgetOnClickLink.
 */
package jp.co.calsazo.eventos.ui.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.calsazo.eventos.R;
import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;
import jp.co.calsazo.eventos.common.contentblock.ContentBlockView;
import jp.co.calsazo.eventos.common.module.ThemeColor;
import jp.co.calsazo.eventos.db.base.entity.ContentModulesEntity;
import jp.co.calsazo.eventos.db.event.worker.ContentModulesWorker;
import jp.co.calsazo.eventos.db.event.worker.ContentsInfoWorker;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.base.activity.BaseActivity;
import jp.co.calsazo.eventos.ui.base.view.WidgetHeaderBlockView;

/**
 * デジダイのウィジェットブロックの基底View
 * ヘッダー（ウィジェットタイトル）とコンテンツ領域を持ち、内容はサブクラスがcontentAreaに作る
 */
public abstract class WidgetBlockView extends ContentBlockView {

    // init() runs inside the super constructor, so these fields have no initializers
    protected ThemeColor themeColor;
    protected View contentBaseLayout;
    protected WidgetHeaderBlockView headerView;
    protected ViewGroup contentArea;
    protected ContentBlockModel blockModel;
    /**
     * Has no initializer, so it is false until setIsHeaderClick(true) and header taps are ignored
     * before then.
     */
    private boolean isHeaderClick;

    public WidgetBlockView(Context context) {
        super(context);
    }

    public WidgetBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * ウィジェットの内容を作る
     */
    protected abstract void setModelContent(ContentBlockModel model);

    @Override
    protected void init() {
        // Falls back to a new ThemeColor when the context is not a BaseActivity, so the background
        // color below always has a ThemeColor to read.
        themeColor = new ThemeColor();
        if (getContext() instanceof BaseActivity) {
            themeColor = ((BaseActivity) getContext()).getThemeColor();
        }
        // Must run before the findViewById calls, which look up views that come from
        // block_widget_base.
        inflate(getContext(), R.layout.block_widget_base, this);
        contentBaseLayout = findViewById(R.id.widget_content_base);
        headerView = findViewById(R.id.widget_header_view);
        contentArea = findViewById(R.id.widget_content_area);
        contentBaseLayout.setBackgroundColor(themeColor.background.base);

        headerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHeaderClick) {
                    openContent();
                }
            }
        });
    }

    @Override
    public void setModel(ContentBlockModel model) {
        blockModel = model;
        // model must be non-null because its contentId is read here. The title is set before
        // setModelContent, so a subclass's header changes are applied after it.
        headerView.setTitle(new ContentsInfoWorker().getWidgetTitleById(model.contentId)).setUp();
        setModelContent(model);
    }

    /**
     * ヘッダーから開けるカードの横並びを表示する
     */
    protected void showCardStrip(boolean isHeaderVisible, RecyclerView.Adapter<?> adapter) {
        setIsHeaderVisible(isHeaderVisible);
        setIsHeaderClick(true);
        setIsHeaderMore(true);
        // View.inflate with contentArea as the root attaches the layout and returns contentArea
        // itself, so the lookup below searches the whole content area for recycler_view.
        View cardTypeView = inflate(getContext(), R.layout.block_recycler_8, contentArea);
        RecyclerView recyclerView = cardTypeView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    public void setIsHeaderVisible(boolean isVisible) {
        headerView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setIsHeaderClick(boolean isClick) {
        isHeaderClick = isClick;
        // The flag and the view's clickable state are kept in step. The listener installed in init
        // still checks the flag, so a tap that gets through is ignored while the flag is off.
        headerView.setClickable(isClick);
    }

    public void setIsHeaderMore(boolean isMore) {
        headerView.setIsArrowVisible(isMore).setUp();
    }

    public void displayWidget(boolean isDisplay) {
        setVisibility(isDisplay ? VISIBLE : GONE);
    }

    /**
     * ウィジェット内のリンクを開く
     */
    protected void widgetOnClickLink(PageInfo pageInfo, int animation) {
        // listener is inherited from ContentBlockView; with none set, the link is dropped.
        if (listener != null) {
            listener.onClickLink(pageInfo, animation);
        }
    }

    /**
     * ヘッダータップでウィジェットのコンテンツを開く
     */
    private void openContent() {
        // Returns quietly before setModel has run, or when there is no content module row for the
        // widget's content id.
        if (blockModel == null) {
            return;
        }
        ContentModulesEntity entity = new ContentModulesWorker().getByContentId(blockModel.contentId);
        if (entity == null) {
            return;
        }
        PageInfo pageInfo = new PageInfo(entity.module_id, entity.content_id);
        // Marks the page as opened from the digest. The animation value 102 is passed through to
        // the listener unchanged.
        pageInfo.isSourceDigest = true;
        widgetOnClickLink(pageInfo, 102);
    }
}
