/*
 * Declares match viewer storage split across several entity types, each with its own insert
 * overload and content or match-viewer-based lookups.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.MatchViewerBaseEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerContentsEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerProgressEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStatisticsEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingQualitiesEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerStreamingVideosEntity;
import jp.co.calsazo.eventos.db.event.entity.MatchViewerWidgetEntity;

public interface MatchViewerDao {
    /**
     * The insert overloads are chosen at compile time by the varargs element type, so each entity
     * kind has a separate entry point.
     */
    public void insert(final MatchViewerBaseEntity... matchViewerArray);

    public void insert(final MatchViewerContentsEntity... matchViewerContentsArray);

    public void insert(final MatchViewerProgressEntity... matchViewerProgressArray);

    public void insert(final MatchViewerStatisticsEntity... matchViewerStatisticsArray);

    public void insert(final MatchViewerStreamingEntity... matchViewerStreamingArray);

    public void insert(final MatchViewerStreamingQualitiesEntity... matchViewerStreamingQualitiesArray);

    public void insert(final MatchViewerStreamingVideosEntity... matchViewerStreamingVideosArray);

    public void insert(final MatchViewerWidgetEntity... matchViewerWidgetArray);

    /**
     * Methods whose return type is a single entity give one object per content id; contents,
     * streaming qualities and streaming videos return lists.
     */
    public MatchViewerBaseEntity getBaseByContentId(int contentId);

    public List<MatchViewerContentsEntity> getContentsByContentId(int contentId);

    /**
     * Looks contents up by match viewer id and returns a single entity, unlike
     * getContentsByContentId, which returns a list.
     */
    public MatchViewerContentsEntity getContentsByMatchViewerId(int matchViewerId);

    public MatchViewerProgressEntity getProgressByContentId(int contentId);

    public MatchViewerStatisticsEntity getStatisticsByContentId(int contentId);

    public MatchViewerStreamingEntity getStreamingByContentId(int contentId);

    public List<MatchViewerStreamingQualitiesEntity> getStreamingQualitiesByContentId(int contentId);

    public List<MatchViewerStreamingVideosEntity> getStreamingVideosByContentId(int contentId);

    public MatchViewerWidgetEntity getWidgetByContentId(int contentId);

    /**
     * The only delete declared here, and it targets contents by content id.
     */
    public void deleteContentsByContentId(int contentId);
}
