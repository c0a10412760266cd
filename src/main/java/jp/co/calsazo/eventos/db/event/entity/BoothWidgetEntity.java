/*
 * Holds a booth widget's display settings as raw strings and flags, and turns the two string
 * fields into enums, mapping any unmatched or null value to Unknown.
 */
package jp.co.calsazo.eventos.db.event.entity;

public class BoothWidgetEntity {
    public int content_id;
    public String display_type;
    public boolean category_visible;
    public boolean image_visible;
    public boolean title_visible;
    public boolean header_visible;
    public String filter_type;
    public int number_of_display;

    public enum displayType{
        Card,
        List,
        Unknown
    }

    public enum filterType {
        Pickup,
        History,
        Favorite,
        Category,
        Random,
        NewArrival,
        Unknown
    }

    /**
     * valueOf is case-sensitive and throws on null or an unknown name, so "card" or null yields
     * Unknown; callers never get null back from this or getFilterType.
     */
    public displayType getDisplayType(){
        try {
            return displayType.valueOf(display_type);
        }catch (Exception e){
            return displayType.Unknown;
        }
    }

    public filterType getFilterType(){
        try {
            return filterType.valueOf(filter_type);
        }catch (Exception e){
            return filterType.Unknown;
        }
    }

    /**
     * True only when the image shows while title and category are both hidden; header_visible
     * plays no part.
     */
    public boolean isImageOnly(){
        if (image_visible && !title_visible && !category_visible){
            return true;
        }
        return false;
    }
}
