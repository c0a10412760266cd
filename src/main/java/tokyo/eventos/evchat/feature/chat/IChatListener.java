/*
 * Row actions a chat screen handles: showing a photo full screen and resending a failed message.
 */
package tokyo.eventos.evchat.feature.chat;

import tokyo.eventos.evchat.models.MessageEntity;

public interface IChatListener {
    void viewPhotoFull(int position);

    void resendMessage(int position, MessageEntity messageEntity);
}
