/*
 * One chat message with the sender's id and name, the text and the update time. The empty
 * constructor lets a reflective mapper create the object before it fills the fields.
 */
package jp.co.calsazo.eventos.model.event;

import java.io.Serializable;

/**
 * 応援チャットのメッセージ（Firebase）
 */
public class CommentatorChatModel implements Serializable {

    public String user_id;
    public String user_name;
    public String text;
    public String updated_at;

    public CommentatorChatModel() {
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getText() {
        return text;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
