/*
 * Finds the chat data source linked from a content's menu. It reads the menu rows from the shared
 * ContentsDatabase, parses each row's content as JSON, and asks a ChatWorker for the data source
 * of the first chat item that has one.
 */
package jp.co.calsazo.eventos.db.event.worker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.base.entity.ChatDataSourceEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.MenuListEntity;

public class MenuWorker {
    private final ContentsDatabase db;

    public MenuWorker() {
        db = ContentsDatabase.getInstance();
    }

    /**
     * The chat data source of the first chat item of the menu (an item whose content JSON has
     * module_id 43). null when the menu holds no chat with a data source.
     */
    public ChatDataSourceEntity getChatDataSourceInMenu(int contentId) {
        ChatWorker chatWorker = new ChatWorker();
        // Rows are checked in the order the DAO returns them. A chat item whose data source lookup
        // gives null is passed over, and the search continues.
        for (MenuListEntity entity : db.MenuDao().getMenuById(contentId)) {
            if (entity.content == null) {
                continue;
            }
            JsonElement element = JsonParser.parseString(entity.content);
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject item = element.getAsJsonObject();
            // isInt guards both keys, so an item whose module_id or content_id is missing, JSON
            // null or text is skipped instead of throwing from getAsInt.
            if (isInt(item, "module_id") && item.get("module_id").getAsInt() == Module.MODULE_ID_CHAT && isInt(item, "content_id")) {
                ChatDataSourceEntity dataSource = chatWorker.getDataSourceByContentId(item.get("content_id").getAsInt());
                if (dataSource != null) {
                    return dataSource;
                }
            }
        }
        return null;
    }

    /**
     * Gives true only for a present JSON number. For example, a string "43" or a JSON null gives
     * false.
     */
    private static boolean isInt(JsonObject item, String key) {
        return item.has(key) && item.get(key).isJsonPrimitive() && item.get(key).getAsJsonPrimitive().isNumber();
    }
}
