/*
 * Turns selector key/value pairs into an ordered list of image entries and finds one by its image
 * key; each entry it finds hands out its file wrapped in a new ImageObject.
 */
package jp.co.calsazo.eventos.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import jp.co.calsazo.eventos.db.base.entity.ImageObject;
import jp.co.calsazo.eventos.db.base.entity.ProfileShareEntity;

public class SelectImageListModel implements Serializable {
    public List<Item> items = new ArrayList<>();

    /**
     * A pair is dropped only when both key and value are null; a pair with just one of them null
     * still becomes an Item, and Items keep the input order.
     */
    public SelectImageListModel(List<ProfileShareEntity.SelecterItems> selecterItemses) {
        for(ProfileShareEntity.SelecterItems item : selecterItemses){
            if(item.key == null && item.value == null)
                continue;
            setValue(item.key, item.value);
        }
        return;
    }

    /**
     * Scans the list in order and returns the first Item whose key equals imageKey, so with
     * duplicate keys the earlier pair wins; null entries and null keys are skipped, and the result
     * is null when nothing matches.
     */
    public Item getSelectedImageByImageKey(@Nonnull String imageKey) {
        for (Item item : items){
            if (item == null)
                continue;
            if(item.getImageKey() == null)
                continue;
            if (item.getImageKey().equals(imageKey)){
                return item;
            }
        }
        return null;
    }

    private void setValue(String image_key, String file){
        Item item = new Item(image_key, file);
        items.add(item);
    }

    public class Item implements Serializable {
        private String image_key;
        private String file;

        public Item(String image_key, String file) {
            this.image_key = image_key;
            this.file = file;
        }

        public String getImageKey ( ) {
            return image_key;
        }

        public ImageObject getImageObject ( ) {
            ImageObject object = new ImageObject();
            object.file = file;
            return object;
        }
    }

}
