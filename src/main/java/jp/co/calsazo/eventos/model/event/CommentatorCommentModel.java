/*
 * Holds a commentator's name, final comment, commentary image and update time. The public empty
 * constructor lets a reflective mapper create the object and then set its public fields.
 */
package jp.co.calsazo.eventos.model.event;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

/**
 * 解説者のコメント（Firebase）
 */
public class CommentatorCommentModel {

    public String commentator_name;
    public String final_comment;
    public ImageObject commentary_image;
    public String updated_at;

    public CommentatorCommentModel() {
    }

    public String getCommentatorName() {
        return commentator_name;
    }

    public String getFinalComment() {
        return final_comment;
    }

    public ImageObject getCommentaryImage() {
        return commentary_image;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
