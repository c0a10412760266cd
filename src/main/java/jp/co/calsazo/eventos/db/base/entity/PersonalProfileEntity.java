/*
 * Holds one answer of the profile form. content_id and entry_form_key identify the question, and
 * is_share is a per-answer sharing flag. The answer sits in text_value or in the selector_value
 * list; the four-argument constructor sets no list, so selector_value stays null.
 */
package jp.co.calsazo.eventos.db.base.entity;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * One answer of the user's profile form, keyed by content_id and entry_form_key.
 */
public class PersonalProfileEntity {
    @Expose
    public int content_id;
    @Expose
    public boolean is_share;
    @Expose
    public String entry_form_key;
    @Expose
    public String text_value;
    @Expose
    public List<String> selector_value;

    public PersonalProfileEntity() {
    }

    public PersonalProfileEntity(int content_id, boolean is_share, String entry_form_key, String text_value) {
        this.content_id = content_id;
        this.is_share = is_share;
        this.entry_form_key = entry_form_key;
        this.text_value = text_value;
    }
}
