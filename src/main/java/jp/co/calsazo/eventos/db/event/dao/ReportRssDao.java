/*
 * Saves, clears and fetches report_rss rows by content id, and rewrites a row's stored xml.
 */
package jp.co.calsazo.eventos.db.event.dao;

import jp.co.calsazo.eventos.db.event.entity.ReportRssEntity;

public interface ReportRssDao {
    void insert(ReportRssEntity... rows);

    void deleteAll();

    ReportRssEntity getById(int contentId);

    void updateXml(int contentId, String xml);
}
