/*
 * Builds a LinkModel for a content. It takes the title from ContentsInfoWorker and copies each
 * stored link with its items into a fresh model entry, keeping the DAO's order.
 */
package jp.co.calsazo.eventos.db.event.worker;

import java.util.ArrayList;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.LinkEntity;
import jp.co.calsazo.eventos.model.LinkModel;

public class LinkWorker {
    private final ContentsDatabase db;

    public LinkWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * The content's title and its links in priority order.
     */
    public LinkModel getLinkById(int contentId) {
        LinkModel model = new LinkModel();
        model.contentId = contentId;
        // The title is null when the content has no ContentsInfo record, but the model is still
        // returned.
        model.title = new ContentsInfoWorker().getTitleById(contentId);
        // The list is always created, so a content with no links gives an empty list, not null.
        model.contents = new ArrayList<>();
        for (LinkEntity entity : db.LinkDao().getByContentId(contentId)) {
            LinkModel.Contents contents = new LinkModel.Contents();
            contents.link_id = entity.link_id;
            contents.priority = entity.priority;
            // When items is null, nothing is copied into contents.items, and it keeps whatever
            // value LinkModel.Contents set.
            if (entity.items != null) {
                contents.items.uri = entity.items.uri;
                contents.items.text = entity.items.text;
                contents.items.inside_link = entity.items.inside_link;
            }
            model.contents.add(contents);
        }
        return model;
    }
}
