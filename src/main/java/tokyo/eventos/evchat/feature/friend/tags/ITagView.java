package tokyo.eventos.evchat.feature.friend.tags;

import com.google.firebase.database.DatabaseReference;

import java.util.List;

import tokyo.eventos.evchat.models.TagEntity;

public interface ITagView {
    /**
     * Gets one page of tags, or null when they could not be read.
     */
    void showAllTags(List<TagEntity> tagEntityList);

    /**
     * The data of the chat the tags are read from.
     */
    DatabaseReference getChatReference();
}
