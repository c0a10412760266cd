/*
 * Builds the tab bar items from the portal database's tab rows by parsing each row's JSON content
 * with Gson into a TabItemModel.
 */
package jp.co.calsazo.eventos.db.portal.worker;

import com.google.gson.Gson;

import java.util.List;

import jp.co.calsazo.eventos.db.portal.PortalDatabase;
import jp.co.calsazo.eventos.db.portal.entity.PortalTabEntity;
import jp.co.calsazo.eventos.model.event.TabItemModel;

public class PortalTabWorker {
    private final PortalDatabase db;

    public PortalTabWorker() {
        db = PortalDatabase.getInstance();
    }

    /**
     * One tab per portal_tab row, in list_order. Each row's content holds the tab item as JSON.
     */
    public TabItemModel[] getTabItems() {
        List<PortalTabEntity> rows = db.PortalTabDao().getAll();
        Gson gson = new Gson();
        // Sized to the row count, so items[i] always comes from row i; with no rows the result is
        // an empty array, not null.
        TabItemModel[] items = new TabItemModel[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            // Gson maps JSON keys to TabItemModel's field names. A null content leaves null at
            // this index, and malformed JSON throws JsonSyntaxException.
            items[i] = gson.fromJson(rows.get(i).content, TabItemModel.class);
        }
        return items;
    }
}
