package tokyo.eventos.evchat.models;

/**
 * A hashtag; the text carries no "#".
 */
public class TagEntity {
    private String tag;

    public TagEntity(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
