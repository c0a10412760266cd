/*
 * Serializable pair of a module id and a content id. The one-argument constructor leaves contentId
 * at 0, the default for an int.
 */
package jp.co.calsazo.eventos.model.event;

import java.io.Serializable;

/**
 * モジュールのコンテンツのモデル
 */
public class ModuleModel implements Serializable {

    public int moduleId;
    public int contentId;

    public ModuleModel(int moduleId) {
        this.moduleId = moduleId;
    }

    public ModuleModel(int moduleId, int contentId) {
        this.moduleId = moduleId;
        this.contentId = contentId;
    }
}
