/*
 * Holds a passcode value with its placeholder and description text, banner link and dialog
 * settings, a logged_in_once flag and three images.
 */
package jp.co.calsazo.eventos.db.base.entity;

public class PasscodeEntity {
    public int pk_id;
    public boolean logged_in_once;
    public String placeholder;
    public String description;
    public boolean banner_visible;
    public String banner_link_url;
    public boolean banner_link_dialog_visible;
    public String banner_link_dialog_message;
    public String passcode_value;
    /**
     * All three images start as empty ImageObject instances, so none is null on a freshly
     * constructed entity.
     */
    public ImageObject background_image = new ImageObject();
    public ImageObject main_image = new ImageObject();
    public ImageObject banner_image = new ImageObject();
}
