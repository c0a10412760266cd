/*
 * Describes one profile field that a content item shares: whether it is enabled or required, its
 * priority, label and form key, key/value choice items, and per-part settings for name, kana,
 * address, avatar and nickname inputs. getAnswerMethod turns the raw answer_method string into an
 * enum.
 */
package jp.co.calsazo.eventos.db.base.entity;

import java.util.List;

public class ProfileShareEntity {
    public enum AnswerMethod {
        NAME,
        ADDRESS,
        TEL,
        GENDER,
        DATE,
        SINGLETEXT,
        TEXT,
        SELECT,
        CHECKBOX,
        AVATAR,
        UNKNOWN
    }

    public static class SettingDetail {
        public boolean is_required;
        public boolean is_used;
        public String place_holder;

    }

    public static class Setting {
        public boolean use_kana;
        public String place_holder;
        public SettingDetail last_name = new SettingDetail();
        public SettingDetail first_name = new SettingDetail();
        public SettingDetail last_name_kana = new SettingDetail();
        public SettingDetail first_name_kana = new SettingDetail();
        public SettingDetail address1 = new SettingDetail();
        public SettingDetail address2 = new SettingDetail();
        public SettingDetail prefecture = new SettingDetail();
        public SettingDetail postal_code = new SettingDetail();
        public SettingDetail avatar = new SettingDetail();
        public SettingDetail nickname = new SettingDetail();
    }

    public static class SelecterItems {
        public String key;
        public String value;
    }

    public int content_id;
    public int share_profile_id;
    public boolean is_enabled;
    public int priority;
    public boolean is_required;
    public String answer_method;
    public String entry_form_key;
    public String label;
    /**
     * The nested SettingDetail fields are created up front, but selector_items and setting are
     * not, so they stay null unless assigned.
     */
    public List<SelecterItems> selector_items;
    public Setting setting;

    /**
     * Matches exactly and in upper case: "NAME" gives NAME and "name" gives UNKNOWN. A null
     * answer_method throws NullPointerException inside the try and also yields UNKNOWN.
     */
    public AnswerMethod getAnswerMethod() {
        AnswerMethod type;
        try{
            type = AnswerMethod.valueOf(answer_method);
        } catch (Exception e){
            type = AnswerMethod.UNKNOWN;
        }
        return type;
    }

}
