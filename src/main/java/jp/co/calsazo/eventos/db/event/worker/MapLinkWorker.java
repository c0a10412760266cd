/*
 * Builds a MapLinkModel for a content from its stored map links. One method reads all the links
 * and another reads only those tied to a division. Both pass through toModel, which copies the id,
 * priority and camera items of each row in the DAO's order.
 */
package jp.co.calsazo.eventos.db.event.worker;

import java.util.ArrayList;
import java.util.List;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.MapLinkContentsEntity;
import jp.co.calsazo.eventos.model.event.MapLinkModel;

public class MapLinkWorker {
    private final ContentsDatabase db;

    public MapLinkWorker() {
        db = ContentsDatabase.getInstance();
    }

    public MapLinkModel getByContentId(int contentId) {
        // Every link of the content is read, with no division filter.
        return toModel(contentId, db.MapLinkDao().getContentsByContentId(contentId));
    }

    /**
     * Only the links tied to the division (division_ref) are returned.
     */
    public MapLinkModel getByContentIdAndDivisionId(int contentId, int divisionId) {
        return toModel(contentId, db.MapLinkDao().getContentsByContentIdAndDivisionId(contentId, divisionId));
    }

    /**
     * This is shared by both lookups, so any change to the copied fields applies to both.
     */
    private MapLinkModel toModel(int contentId, List<MapLinkContentsEntity> entities) {
        MapLinkModel model = new MapLinkModel();
        model.content_id = contentId;
        // The list is always created, so a content or division with no links gives an empty list,
        // not null.
        model.contents = new ArrayList<>();
        for (MapLinkContentsEntity entity : entities) {
            MapLinkModel.Contents contents = new MapLinkModel.Contents();
            contents.map_link_contents_id = entity.map_link_contents_id;
            contents.priority = entity.priority;
            // When items is null, the title and camera values stay as MapLinkModel.Contents set
            // them.
            if (entity.items != null) {
                contents.items.title = entity.items.title;
                contents.items.latitude = entity.items.latitude;
                contents.items.longitude = entity.items.longitude;
                contents.items.bearing = entity.items.bearing;
                contents.items.zoom = entity.items.zoom;
            }
            model.contents.add(contents);
        }
        return model;
    }
}
