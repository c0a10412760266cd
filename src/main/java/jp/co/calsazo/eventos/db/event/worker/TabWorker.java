package jp.co.calsazo.eventos.db.event.worker;

import com.google.gson.Gson;

import java.util.List;

import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.TabEntity;
import jp.co.calsazo.eventos.model.event.TabItemModel;

public class TabWorker {
    private final ContentsDatabase db;

    public TabWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * One tab per tab row, in list_order. Each row's content holds the tab item as JSON.
     */
    public TabItemModel[] getTabItems() {
        List<TabEntity> rows = db.TabDao().getAll();
        Gson gson = new Gson();
        TabItemModel[] items = new TabItemModel[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            items[i] = gson.fromJson(rows.get(i).content, TabItemModel.class);
        }
        return items;
    }
}
