/*
 * Lists the articles of an RSS or Atom feed, each tapping through to its link. loadList first
 * draws the feed stored by ReportRssWorker. It then requests the feed again through ReportRssApi.
 * A successful response replaces the rows only if the fragment is still added and the response
 * parses to the end. A failed request leaves the stored rows in place.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

import jp.co.calsazo.eventos.api.event.ReportRssApi;
import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.event.entity.ReportRssEntity;
import jp.co.calsazo.eventos.db.event.worker.ReportRssWorker;
import jp.co.calsazo.eventos.page.event.PageInfo;

/**
 * RSSレポートのフラグメント。フィードの記事を並べ、タップで記事のページを開く
 */
public class RssFragment extends SimpleListFragment {

    public static RssFragment newInstance(int contentId) {
        RssFragment fragment = new RssFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        ReportRssEntity entity = new ReportRssWorker().getEntityById(contentId);
        if (entity != null && entity.xml != null) {
            addItems(entity.xml);
        }
        // フィードを取得し直して表示を更新
        new ReportRssApi(contentId, new ReportRssApi.ReportRssApiListener() {
            @Override
            public void onSuccess(String responseBody) {
                // isAdded guards against building views after the fragment has been detached. The
                // full-parse check keeps a broken response from wiping the cached rows.
                if (isAdded() && isReadable(responseBody)) {
                    listArea.removeAllViews();
                    addItems(responseBody);
                }
            }

            @Override
            public void onFailed() {
            }
        }).send();
    }

    /**
     * フィードが最後まで読めるかどうか
     */
    private static boolean isReadable(String xml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            // The loop only drives the parser through the whole input. Any parse error throws and
            // makes the method return false.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                // 読み進めるだけ
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * フィードの記事（item の title と link）を並べる
     */
    private void addItems(String xml) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            String title = null;
            String link = null;
            String tag = null;
            // RSS item and Atom entry both reset title and link, so values from the channel header
            // or a previous article don't leak into the next one.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("item".equals(tag) || "entry".equals(tag)) {
                        title = null;
                        link = null;
                    } else if ("link".equals(tag) && parser.getAttributeValue(null, "href") != null) {
                        // Atom links carry the URL in the href attribute. For several link tags in
                        // one entry, the last href wins.
                        link = parser.getAttributeValue(null, "href");
                    }
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("title".equals(tag)) {
                        title = parser.getText();
                    } else if ("link".equals(tag)) {
                        link = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                    // An article without a title is skipped. One without a link gets a row that
                    // can't be tapped. Example: <item><title>A</title><link>u</link></item> gives
                    // row "A" opening u.
                    if (("item".equals(parser.getName()) || "entry".equals(parser.getName())) && title != null) {
                        final String url = link;
                        addRow(title, url == null ? null : v -> pageChange(PageInfo.getUrlInstance(true, url)));
                    }
                }
            }
        } catch (Exception e) {
            // 読めない部分は表示しない
        }
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_REPORT_RSS;
    }
}
