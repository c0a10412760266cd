/*
 * Both reads fetch one snapshot of a node under the view's chat reference, gather tag texts into a
 * sorted set and pass it to showPage, which cuts out one page and hands it to the view; a
 * cancelled read hands null instead. No tags are kept between calls, so every page request reads
 * the whole node again.
 */
package tokyo.eventos.evchat.feature.friend.tags;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import tokyo.eventos.evchat.models.TagEntity;
import tokyo.eventos.evchat.models.UserEntity;

/**
 * Reads hashtags from the chat database in pages of 20, in text order, starting at offset.
 */
public class TagPresenter {
    /**
     * Upper bound on the tags in one page; the last page can hold fewer.
     */
    private static final int PAGE_SIZE = 20;
    private ITagView iTagView;

    public TagPresenter(ITagView iTagView) {
        this.iTagView = iTagView;
    }

    public void getAllTags(int offset) {
        // A one-time read: the listener is dropped after its first result, so later changes under
        // tags do not call back.
        iTagView.getChatReference().child("tags").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The TreeSet sorts by String order, which compares char codes, so "Zoo" comes
                // before "apple", and it drops duplicates.
                TreeSet<String> tags = new TreeSet<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Only the keys under tags are used; their values are not read.
                    tags.add(child.getKey());
                }
                showPage(tags, offset);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                iTagView.showAllTags(null);
            }
        });
    }

    /**
     * The tags that the user's friends carry, each once.
     */
    public void getAllTagsOfFriend(int offset) {
        iTagView.getChatReference().child("friends").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                TreeSet<String> tags = new TreeSet<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // A tag carried by several friends still goes into the set once.
                    List<TagEntity> friendTags = child.getValue(UserEntity.class).getTags();
                    if (friendTags != null) {
                        for (TagEntity tag : friendTags) {
                            tags.add(tag.getTag());
                        }
                    }
                }
                showPage(tags, offset);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                iTagView.showAllTags(null);
            }
        });
    }

    private void showPage(TreeSet<String> tags, int offset) {
        // Copied into a list only for index access by position.
        List<String> all = new ArrayList<>(tags);
        List<TagEntity> page = new ArrayList<>();
        // Example: with 45 tags and offset 40, i runs 40 to 44, so the page holds five tags; an
        // offset of 45 or more gives an empty page.
        for (int i = offset; i < all.size() && i < offset + PAGE_SIZE; i++) {
            page.add(new TagEntity(all.get(i)));
        }
        iTagView.showAllTags(page);
    }
}
