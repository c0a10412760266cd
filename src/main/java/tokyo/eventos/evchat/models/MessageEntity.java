package tokyo.eventos.evchat.models;

/**
 * A chat message. system_type 0 is a user's message; any other value is a system message.
 * photo_url is set for a photo message, whose text is then not shown. send_error marks one's own
 * message that could not be sent, and is not stored.
 */
public class MessageEntity {
    private String message;
    private String created_at;
    private int system_type;
    private String user_name;
    private String user_avatar;
    private String photo_url;
    private boolean publish_by_me;
    private transient boolean send_error;

    public MessageEntity() {
    }

    /**
     * One's own text message, written at createdAt.
     */
    public MessageEntity(String message, String createdAt) {
        this.message = message;
        this.created_at = createdAt;
        this.publish_by_me = true;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return created_at;
    }

    public int getSystemType() {
        return system_type;
    }

    public String getUserName() {
        return user_name;
    }

    public String getUserAvatar() {
        return user_avatar;
    }

    public String getPhotoUrl() {
        return photo_url;
    }

    public boolean isPublishByMe() {
        return publish_by_me;
    }

    public boolean isSendError() {
        return send_error;
    }

    public void setSendError(boolean sendError) {
        this.send_error = sendError;
    }
}
