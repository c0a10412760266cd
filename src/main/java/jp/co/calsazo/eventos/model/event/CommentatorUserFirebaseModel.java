/*
 * Records whether a user has joined a commentary channel and when, with an empty constructor plus
 * one that sets all three fields.
 */
package jp.co.calsazo.eventos.model.event;

/**
 * 解説チャンネルの視聴ユーザー（Firebase）
 */
public class CommentatorUserFirebaseModel {

    public String user_id;
    public boolean is_join;
    public String updated_at;

    public CommentatorUserFirebaseModel() {
    }

    public CommentatorUserFirebaseModel(String user_id, boolean is_join, String updated_at) {
        this.user_id = user_id;
        this.is_join = is_join;
        this.updated_at = updated_at;
    }
}
