/*
 * Declares menu access: menu rows by list id, child rows by parent and list id, varargs inserts,
 * and separate delete-all calls for menus and for children.
 */
package jp.co.calsazo.eventos.db.event.dao;

import java.util.List;

import jp.co.calsazo.eventos.db.event.entity.MenuChildListEntity;
import jp.co.calsazo.eventos.db.event.entity.MenuListEntity;

public interface MenuDao {
    List<MenuListEntity> getMenuById(int menu_list_id);

    void insertList(MenuListEntity ... menuListEntities);

    void insertChildList(MenuChildListEntity ... menuChildListEntities);

    List<MenuChildListEntity> getChildByParentId(int parent_id, int menu_list_id);

    void deleteAllMenu();

    void deleteAllChild();
}
