package jp.co.calsazo.eventos.db.event.entity;

import java.util.List;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

/**
 * A commentator. isJoinChannel, viewCount and arrProfileInfo are not columns: the screen sets
 * them.
 */
public class CommentaryContentEntity {
    public int content_id;
    public int commentary_id;
    public String commentary_key;
    public String name;
    public int priority;
    public int auth_required;
    public String auth_method;
    public String created_at;
    public String updated_at;
    public int is_visible;
    public ImageObject icon;

    public boolean isJoinChannel;
    public int viewCount;
    public List<CommentaryProfileEntity> arrProfileInfo;
}
