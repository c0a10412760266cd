/*
 * Lists menu entries from MenuDao, each stored as a JSON object with module_id, content_id and an
 * optional title. Entries that are null, not objects, or missing either id are skipped; the rest
 * become rows that open the target page. When a row points to a chat module that has a data
 * source, the friends screen for that source's key is pushed instead of a page change.
 */
package jp.co.calsazo.eventos.ui.event.fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.calsazo.eventos.common.module.Module;
import jp.co.calsazo.eventos.db.base.entity.ChatDataSourceEntity;
import jp.co.calsazo.eventos.db.event.ContentsDatabase;
import jp.co.calsazo.eventos.db.event.entity.MenuListEntity;
import jp.co.calsazo.eventos.db.event.worker.ChatWorker;
import jp.co.calsazo.eventos.db.event.worker.ContentsInfoWorker;
import jp.co.calsazo.eventos.page.event.PageInfo;
import tokyo.eventos.evchat.feature.friend.fragment_friend.FriendsFragment;

/**
 * メニュー一覧のフラグメント。項目をタップするとそのコンテンツを開く
 */
public class MenuFragment extends SimpleListFragment {

    public static MenuFragment newInstance(int contentId) {
        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        ContentsInfoWorker contentsInfoWorker = new ContentsInfoWorker();
        for (MenuListEntity entity : ContentsDatabase.getInstance().MenuDao().getMenuById(contentId)) {
            if (entity.content == null) {
                continue;
            }
            JsonElement element = JsonParser.parseString(entity.content);
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject item = element.getAsJsonObject();
            if (!item.has("module_id") || !item.has("content_id")) {
                continue;
            }
            final PageInfo pageInfo = PageInfo.modulePageInfo(item.get("module_id").getAsInt(), item.get("content_id").getAsInt());
            // A title that is present and non-null in the JSON wins; otherwise the content's own
            // title is looked up. For example, an object with only module_id and content_id takes
            // its title from ContentsInfoWorker.
            String title = item.has("title") && !item.get("title").isJsonNull() ? item.get("title").getAsString() : contentsInfoWorker.getTitleById(pageInfo.contentId);
            addRow(title, v -> {
                if (!openChat(pageInfo)) pageChange(pageInfo);
            });
        }
    }

    /**
     * チャットの項目ならデータソースキーのチャット（友だち一覧）を開く
     *
     * @return チャットを開いた場合true
     */
    private boolean openChat(PageInfo pageInfo) {
        // Non-chat modules skip the lookup, and a chat with no data source record falls back to
        // pageChange.
        ChatDataSourceEntity chat = pageInfo.moduleId == Module.MODULE_ID_CHAT ? new ChatWorker().getDataSourceByContentId(pageInfo.contentId) : null;
        if (chat == null) return false;
        addFragment(FriendsFragment.newInstance(chat.key), true);
        return true;
    }

    @Override
    protected int getModuleId() {
        return Module.MODULE_ID_MENU;
    }
}
