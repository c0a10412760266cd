/*
 * Tab entry that PortalTabWorker parses from JSON; Gson fills each field from the JSON key of the
 * same name.
 */
package jp.co.calsazo.eventos.model.event;

/**
 * タブバーの項目
 */
public class TabItemModel {

    public int content_id;
    public int module_id;
    public String title;
    public String normal_icon_url;
    public String select_icon_url;
}
