package jp.co.calsazo.eventos.api.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Error reply of the v2 api: {"error":{"title":..,"message":..,"items":[{"key":..,"messages":[..]}]}}.
 * An item key is the JSON path of the request field, such as "auth_information.account".
 */
public class ApiV2Responce {
    public Error error;

    public static class Error {
        public String title;
        public String message;
        public List<Item> items = new ArrayList<>();

        /**
         * The first message of the first item, or null.
         */
        public String getFirstErrorMessage() {
            return (items == null || items.isEmpty()) ? null : items.get(0).getFirstMessage();
        }

        /**
         * The first message for the key, or null.
         */
        public String getFirstErrorMessage(String key) {
            if (items == null) {
                return null;
            }
            for (Item item : items) {
                if (item.key != null && item.key.equals(key)) {
                    return item.getFirstMessage();
                }
            }
            return null;
        }

        /**
         * True when an item has one of the keys.
         */
        public boolean isExistKeys(String[] keys) {
            if (items == null || keys == null) {
                return false;
            }
            for (Item item : items) {
                for (String key : keys) {
                    if (key.equals(item.key)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public static class Item {
        public String key;
        public List<String> messages = new ArrayList<>();

        private String getFirstMessage() {
            return (messages == null || messages.isEmpty()) ? null : messages.get(0);
        }
    }
}
