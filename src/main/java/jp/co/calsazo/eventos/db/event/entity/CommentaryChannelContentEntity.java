package jp.co.calsazo.eventos.db.event.entity;

/**
 * isJoinChannel is stored in the column is_join_channel; it is kept on this device only.
 */
public class CommentaryChannelContentEntity {
    public int id;
    public int commentary_channel_id;
    public int commentary_id;
    public String live_stream_url;
    public int is_visible;
    public String visible_start_date;
    public String visible_end_date;
    public String broadcast_start_date;
    public String broadcast_end_date;
    public String channel_key_draft;
    public String channel_key_release;
    public String created_at;
    public String updated_at;
    public boolean isJoinChannel;
}
