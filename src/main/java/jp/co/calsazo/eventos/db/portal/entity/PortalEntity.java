/*
 * Holds portal_id and two images, both initialised to empty ImageObject instances, not null.
 */
package jp.co.calsazo.eventos.db.portal.entity;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;

public class PortalEntity {
    public int portal_id;
    public ImageObject event_loading_image = new ImageObject();
    public ImageObject logo_image = new ImageObject();
}
