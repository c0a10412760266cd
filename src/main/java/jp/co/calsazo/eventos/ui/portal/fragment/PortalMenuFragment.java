/*
 * Builds the portal menu from the menu rows of one content. Each row holds a JSON tab item that
 * Gson parses into the target module, content and title, and each parsed item becomes a row that
 * opens its page.
 */
package jp.co.calsazo.eventos.ui.portal.fragment;

import com.google.gson.Gson;

import jp.co.calsazo.eventos.common.module.PortalModule;
import jp.co.calsazo.eventos.db.portal.PortalDatabase;
import jp.co.calsazo.eventos.db.portal.entity.PortalMenuListEntity;
import jp.co.calsazo.eventos.db.portal.worker.PortalContentsInfoWorker;
import jp.co.calsazo.eventos.model.event.TabItemModel;
import jp.co.calsazo.eventos.page.portal.PortalPageInfo;
import jp.co.calsazo.eventos.page.portal.PortalTermsPageInfo;

/**
 * ポータルのメニュー一覧のフラグメント。項目をタップするとそのコンテンツを開く
 */
public class PortalMenuFragment extends PortalListFragment {

    public static PortalMenuFragment newInstance(int contentId) {
        PortalMenuFragment fragment = new PortalMenuFragment();
        fragment.setArguments(createArgs(contentId));
        return fragment;
    }

    @Override
    protected void loadList() {
        PortalContentsInfoWorker contentsInfoWorker = new PortalContentsInfoWorker();
        Gson gson = new Gson();
        for (PortalMenuListEntity entity : PortalDatabase.getInstance().PortalMenuDao().getMenuById(contentId)) {
            // 項目はタブと同じ形（content_id, module_id, title）
            TabItemModel item = entity.content == null ? null : gson.fromJson(entity.content, TabItemModel.class);
            if (item == null) {
                continue;
            }
            final PortalPageInfo pageInfo;
            // 規約は規約のページ情報で開く（プロフィールのモジュールはマイページを開く）
            if (item.module_id == PortalModule.MODULE_ID_TERMS) {
                pageInfo = new PortalTermsPageInfo(PortalTermsPageInfo.TermsPageType.TERMS_OF_USE);
            } else {
                pageInfo = new PortalPageInfo(item.module_id, item.content_id);
            }
            // When the item has no title, the content's title is looked up by its ID. pageInfo is
            // final so that each row's lambda captures its own page.
            addRow(item.title != null ? item.title : contentsInfoWorker.getTitleById(item.content_id), v -> pageChange(pageInfo));
        }
    }

    @Override
    protected int getModuleId() {
        return PortalModule.MODULE_ID_MENU;
    }
}
