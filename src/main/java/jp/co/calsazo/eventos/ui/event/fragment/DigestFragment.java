/*
 * Builds the digest screen from a JSON document in the digest table. Each entry names a module and
 * a content id. Entries for supported modules become block views added to listArea; the rest
 * become plain title rows that open that content's page, marked as reached from the digest. Every
 * block view is kept in refreshBlockViews so it can be reloaded, and match viewer blocks are also
 * kept in matchViewerBlockViews so they receive the fragment's resume, pause, hidden and destroy
 * callbacks. The EventBus subscription is held only while the fragment is resumed and not hidden.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.database.Cursor;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.common.contentblock.ContentBlockModel;
import jp.co.calsazo.eventos.common.contentblock.ContentBlockView;
import jp.co.calsazo.eventos.common.eventbus.event.SubscribeTicketRemaining;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.worker.ContentsInfoWorker;
import jp.co.calsazo.eventos.db.event.worker.MatchViewerWorker;
import jp.co.calsazo.eventos.db.event.worker.TicketWorker;
import jp.co.calsazo.eventos.db.event.worker.TweetMarqueeWorker;
import jp.co.calsazo.eventos.model.event.DigestModel;
import jp.co.calsazo.eventos.model.event.MatchViewerWidgetBlockModel;
import jp.co.calsazo.eventos.model.event.StampWidgetBlockModel;
import jp.co.calsazo.eventos.model.event.SummaryWidgetBlockModel;
import jp.co.calsazo.eventos.model.event.TicketWidgetBlockModel;
import jp.co.calsazo.eventos.model.event.TweetMarqueeBlockModel;
import jp.co.calsazo.eventos.model.event.TweetMarqueeModel;
import jp.co.calsazo.eventos.page.event.PageInfo;
import jp.co.calsazo.eventos.ui.event.view.TweetMarqueeBlockView;
import jp.co.calsazo.eventos.ui.event.view.WidgetBoothBlockView;
import jp.co.calsazo.eventos.ui.event.view.WidgetCouponBlockView;
import jp.co.calsazo.eventos.ui.event.view.WidgetMatchViewerBlockView;
import jp.co.calsazo.eventos.ui.event.view.WidgetStampBlockView;
import jp.co.calsazo.eventos.ui.event.view.WidgetSummaryBlockView;
import jp.co.calsazo.eventos.ui.event.view.WidgetTicketBlockView;

/**
 * デジダイ（ウィジェット一覧）のフラグメント。ウィジェットをブロックで並べ、ブロックのないウィジェットはタイトルをタップするとそのコンテンツを開く
 */
public class DigestFragment extends SimpleListFragment {

    /** 画面の状態を渡すマッチビューアのブロック */
    private final List<WidgetMatchViewerBlockView> matchViewerBlockViews = new ArrayList<>();

    /** 定期更新で読み直すブロック */
    private final List<ContentBlockView> refreshBlockViews = new ArrayList<>();

    public static DigestFragment newInstance(int contentId) {
        DigestFragment fragment = new DigestFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        // model stays null when there is no row or the content column is NULL, and the method then
        // returns without adding anything.
        DigestModel model = null;
        // Only the first row is read, and try-with-resources closes the cursor before the parsed
        // model is used.
        try (Cursor cursor = query("SELECT content FROM digest WHERE content_id=?", contentId)) {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                model = new Gson().fromJson(cursor.getString(0), DigestModel.class);
            }
        }
        if (model == null || model.contents == null) {
            return;
        }
        ContentsInfoWorker contentsInfoWorker = new ContentsInfoWorker();
        // One listener is shared by every block: link taps go to pageChange with the block's
        // animation, and fragment requests go to showFullFragment.
        ContentBlockView.OnContentBlockListener listener = new ContentBlockView.OnContentBlockListener() {
            @Override
            public void onClickLink(PageInfo pageInfo, int animation) {
                pageChange(pageInfo, animation);
            }

            @Override
            public void openFragmentAnimate(Fragment fragment, boolean animate) {
                showFullFragment(fragment, animate);
            }
        };
        // Entries are added in the order of model.contents, so the digest JSON decides the screen
        // order.
        for (DigestModel.Content content : model.contents) {
            ContentBlockView blockView = createBlockView(content);
            // A null block means the module id fell to the default case of createBlockView.
            if (blockView == null) {
                // Example: an entry whose module id has no block case becomes a row showing the
                // widget title for its content id, and tapping that row opens the module's page
                // for that content.
                final PageInfo pageInfo = PageInfo.modulePageInfo(content.module_id, content.content_id);
                // デジダイ経由で開く
                pageInfo.isSourceDigest = true;
                addRow(contentsInfoWorker.getWidgetTitleById(content.content_id), v -> pageChange(pageInfo));
                continue;
            }
            blockView.setOnContentBlockListener(listener);
            listArea.addView(blockView);
            // Only block views are tracked for refresh; title rows have nothing to reload.
            refreshBlockViews.add(blockView);
        }
    }

    /**
     * モジュールのブロックを作ってモデルをセットする（ブロックのないモジュールはnull）
     */
    private ContentBlockView createBlockView(DigestModel.Content content) {
        ContentBlockView blockView;
        ContentBlockModel blockModel;
        // Each case pairs a view with its model. Models left unfilled here carry only the content
        // id that is set after the switch.
        switch (content.module_id) {
            case Module.MODULE_ID_TWEET_MARQUEE:
                TweetMarqueeBlockModel tweetMarqueeBlockModel = new TweetMarqueeBlockModel();
                // The list starts empty, so a missing marquee record or missing data still gives a
                // block, with no items.
                tweetMarqueeBlockModel.items = new ArrayList<>();
                TweetMarqueeModel tweetMarquee = new TweetMarqueeWorker().getById(content.content_id);
                if (tweetMarquee != null && tweetMarquee.data != null) {
                    // Each item keeps its own description and shares the marquee's feed URL.
                    for (TweetMarqueeModel.Item item : tweetMarquee.data.items) {
                        tweetMarqueeBlockModel.items.add(new TweetMarqueeBlockModel.TweetMarqueeItem(item.description, tweetMarquee.feed_url, true));
                    }
                }
                blockView = new TweetMarqueeBlockView(getContext());
                blockModel = tweetMarqueeBlockModel;
                break;
            case Module.MODULE_ID_SUMMARY:
                blockView = new WidgetSummaryBlockView(getContext());
                blockModel = new SummaryWidgetBlockModel();
                break;
            case Module.MODULE_ID_TICKET:
                TicketWidgetBlockModel ticketWidgetBlockModel = new TicketWidgetBlockModel();
                ticketWidgetBlockModel.widgetEntity = new TicketWorker().getWidgetByContentId(content.content_id);
                blockView = new WidgetTicketBlockView(getContext());
                blockModel = ticketWidgetBlockModel;
                break;
            case Module.MODULE_ID_STAMP:
                blockView = new WidgetStampBlockView(getContext());
                blockModel = new StampWidgetBlockModel();
                break;
            case Module.MODULE_ID_BOOTH:
                blockView = new WidgetBoothBlockView(getContext());
                blockModel = new ContentBlockModel();
                break;
            case Module.MODULE_ID_COUPON:
                blockView = new WidgetCouponBlockView(getContext());
                blockModel = new ContentBlockModel();
                break;
            case Module.MODULE_ID_MATCH_VIEWER:
                MatchViewerWidgetBlockModel matchViewerWidgetBlockModel = new MatchViewerWidgetBlockModel();
                matchViewerWidgetBlockModel.widgetEntity = new MatchViewerWorker().getWidgetByContentId(content.content_id);
                blockView = new WidgetMatchViewerBlockView(getContext());
                blockModel = matchViewerWidgetBlockModel;
                // Also kept here because match viewer blocks receive the lifecycle calls forwarded
                // further down.
                matchViewerBlockViews.add((WidgetMatchViewerBlockView) blockView);
                break;
            default:
                return null;
        }
        // Set after the switch so that every case has its content id before setModel.
        blockModel.contentId = content.content_id;
        blockView.setModel(blockModel);
        return blockView;
    }

    /**
     * 残数の更新通知でブロックをDBから読み直す
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubscribeTicketRemaining event) {
        // ThreadMode.MAIN delivers the event on the main thread, which the view refresh needs.
        refreshBlocks();
    }

    private void refreshBlocks() {
        for (ContentBlockView blockView : refreshBlockViews) {
            blockView.refresh();
        }
    }

    /**
     * 表示中だけ更新通知を受け取る
     */
    private void setSubscribed(boolean subscribed) {
        // The isRegistered checks make repeated calls harmless, since EventBus throws when the
        // same subscriber is registered twice.
        if (subscribed && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            // Refreshing on subscribe picks up any changes posted while no events were being
            // received, for example while the fragment was paused.
            refreshBlocks();
        } else if (!subscribed && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment stays unsubscribed even when resumed.
        setSubscribed(!isHidden());
        for (WidgetMatchViewerBlockView blockView : matchViewerBlockViews) {
            blockView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribes on every pause, so no events are handled while the fragment is in the
        // background.
        setSubscribed(false);
        for (WidgetMatchViewerBlockView blockView : matchViewerBlockViews) {
            blockView.onPause();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible subscribes only if the fragment is already resumed; for example, if it
        // is unhidden while paused, it stays unsubscribed until onResume.
        setSubscribed(!hidden && isResumed());
        for (WidgetMatchViewerBlockView blockView : matchViewerBlockViews) {
            blockView.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarded to every match viewer block that loadList created.
        for (WidgetMatchViewerBlockView blockView : matchViewerBlockViews) {
            blockView.onDestroy();
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_DIGEST;
    }
}
