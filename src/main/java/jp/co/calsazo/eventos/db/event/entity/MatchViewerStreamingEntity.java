/*
 * Plain data holder that maps a content to the URL of its match viewer streaming player.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class MatchViewerStreamingEntity {
    public int content_id;
    public String player_url;
}
