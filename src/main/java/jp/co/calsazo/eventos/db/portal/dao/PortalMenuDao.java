/*
 * Declares menu storage operations: bulk clears and varargs inserts for menu rows and child rows,
 * and lookups of menus by id and of children by parent id and menu type.
 */
package jp.co.calsazo.eventos.db.portal.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.portal.entity.PortalMenuChildListEntity;
import jp.co.calsazo.eventos.db.portal.entity.PortalMenuListEntity;

public interface PortalMenuDao {
    void deleteAllMenu();

    void deleteAllChild();

    void insertList(PortalMenuListEntity... listEntities);

    void insertChildList(PortalMenuChildListEntity... listEntities);

    List<PortalMenuListEntity> getMenuById(int id);

    List<PortalMenuChildListEntity> getChildByParentId(int parentId, int menuType);
}
