/*
 * Plain data holder for one streaming quality option: its label and priority.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class MatchViewerStreamingQualitiesEntity {
    public int match_viewer_streaming_quality_id;
    public int content_id;
    public String label;
    public int priority;
}
