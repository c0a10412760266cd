/*
 * Holds the login settings for one content item: flags, texts, images, a list of auth method
 * strings and the ids of locked content. The helper methods turn the raw strings into enums and
 * map any string that matches no constant to Unknown instead of throwing. Membership questions are
 * answered by scanning the lists in order.
 */
package jp.co.calsazo.eventos.db.base.entity;

import java.util.ArrayList;
import java.util.List;

public class LoginEntity {
    public enum TitleType {
        Text,
        Image,
        Unknown,
    }

    public enum MethodType {
        Eventos,
        Au,
        Apple,
        Unknown;
    }

    public Base base = new Base();
    public int content_id;

    public static class Base {
        public boolean is_enabled;
        public boolean is_enabled_skip_at_startup;
        public boolean is_required_registration;
        public boolean is_required_at_startup;
        public String auth_division_code;
        public String description;
        public ImageObject image = new ImageObject();
        public List<String> auth_method = new ArrayList<>();
        public String title_type;
        public ImageObject title_image = new ImageObject();
        public String title_text;
        public List<Lock> lock = new ArrayList<>();

        /**
         * valueOf matches exactly and is case-sensitive: "Text" gives Text and "text" gives
         * Unknown. A null title_type throws NullPointerException, which is caught and also gives
         * Unknown.
         */
        public TitleType getTitleType() {
            TitleType type;
            try {
                type = TitleType.valueOf(title_type);
            } catch (Exception e) {
                type = TitleType.Unknown;
            }
            return type;
        }

        /**
         * Keeps the order, length and duplicates of auth_method, e.g. ["Apple", "X"] gives [Apple,
         * Unknown]. auth_method itself must not be null, since the loop sits outside the try.
         */
        public List<MethodType> getMethodTypes() {
            List<MethodType> list = new ArrayList<>();
            for (String methodType : auth_method) {
                try {
                    list.add(MethodType.valueOf(methodType));
                } catch (Exception e) {
                    list.add(MethodType.Unknown);
                }
            }
            return list;
        }

        /**
         * Uses the same mapping, but entries exactly equal to "Eventos" are dropped first:
         * ["Eventos", "Au"] gives [Au], while "eventos" is kept and maps to Unknown.
         */
        public List<MethodType> getIgnoreEventosMethodTypes() {
            List<MethodType> list = new ArrayList<>();
            for (String methodType : auth_method) {
                if (MethodType.Eventos.toString().equals(methodType)) continue;
                try {
                    list.add(MethodType.valueOf(methodType));
                } catch (Exception e) {
                    list.add(MethodType.Unknown);
                }
            }
            return list;
        }

        public boolean isEventos() {
            for (String methodType : auth_method) {
                if (MethodType.Eventos.toString().equals(methodType)) return true;
            }
            return false;
        }
    }

    public static class Lock {
        public int content_id;
    }

    public static class AuthMethod {
        public String method_type;
    }

    /**
     * Scans base.lock in order and stops at the first match; an empty lock list gives false.
     */
    public boolean isLockContentId(int contentId) {
        for (Lock lock : base.lock) {
            if (lock.content_id == contentId) return true;
        }
        return false;
    }

    public static MethodType convertStringToAuthMethod(String method_type) {
        MethodType type;
        try {
            type = MethodType.valueOf(method_type);
        } catch (Exception e) {
            type = MethodType.Unknown;
        }
        return type;
    }

    /**
     * Returns the first raw string without converting it; an empty list gives "" instead of the
     * IndexOutOfBoundsException that get(0) would throw.
     */
    public String getAuthMethod() {
        if (base.auth_method.size() == 0) {
            return "";
        }
        return base.auth_method.get(0);
    }

}
