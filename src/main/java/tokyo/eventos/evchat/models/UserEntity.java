package tokyo.eventos.evchat.models;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A chat user as stored in the chat database: tags are kept as a map of tag text to true.
 * isFriend is worked out by the screen that lists the user, and is not stored.
 */
public class UserEntity {
    private String id;
    private String name;
    private String description;
    private String image_url;
    private String image_thumbnail;
    private Map<String, Boolean> tags;
    private transient boolean isFriend;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageURL() {
        return image_url;
    }

    public String getImageThumbnail() {
        return image_thumbnail;
    }

    /**
     * The tags in text order, or null when the user has none stored.
     */
    public List<TagEntity> getTags() {
        if (tags == null) {
            return null;
        }
        List<TagEntity> list = new ArrayList<>();
        for (String tag : new TreeMap<>(tags).keySet()) {
            list.add(new TagEntity(tag));
        }
        return list;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * An empty keyword matches everyone; "#tag" matches a user with that tag; other text matches
     * a name containing it, ignoring case.
     */
    public boolean matches(String keyword) {
        if (keyword.isEmpty()) {
            return true;
        }
        if (keyword.startsWith("#")) {
            return tags != null && tags.containsKey(keyword.substring(1));
        }
        return name != null && name.toLowerCase().contains(keyword.toLowerCase());
    }
}
