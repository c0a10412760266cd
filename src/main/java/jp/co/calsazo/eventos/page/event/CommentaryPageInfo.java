/*
 * Commentary page info that names which of three pages to show. The commentary key stays null and
 * the channel id stays undefined until the caller sets them.
 */
package jp.co.calsazo.eventos.page.event;

import jp.co.calsazo.eventos.common.module.Module;

public class CommentaryPageInfo extends PageInfo {

    public enum CommentaryPageType {
        Top,
        Chat,
        Commentator,
    }

    public CommentaryPageType pageType = CommentaryPageType.Top;
    public String commentary_key;
    public int channel_id = PageInfo.INT_UNDEFINE;

    public CommentaryPageInfo(int contentId, CommentaryPageType pageType) {
        super(Module.MODULE_ID_COMMENTARY, contentId);
        this.pageType = pageType;
    }
}
