/*
 * Models a response whose data.success holds a menu list of Items plus a UserInfo. Each Item has
 * several display strings and an unread flag. Callers go through getData().getSuccess() and then
 * getMenu() or getUserinfo(). No code here assigns the fields except through the one setter, so
 * any of them stays at its Java default (null or false) until filled from outside.
 */
package com.valnonor.sdk.bean;

import java.util.List;

public class MainListBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class Data {
        private Success success;

        public Success getSuccess() {
            return success;
        }
    }

    public static class Success {
        /**
         * The menu list can be null as well as empty, so check for null before iterating it.
         */
        private List<Item> menu;

        private UserInfo userinfo;

        public List<Item> getMenu() {
            return menu;
        }

        public UserInfo getUserinfo() {
            return userinfo;
        }
    }

    public static class Item {
        private String subtype;
        private String type;
        private String title;
        private String imgurl;
        private String weburl;
        private String androidscheme;

        //是否有未读消息
        private boolean hasUnread;

        public String getAndroidscheme() {
            return androidscheme;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getSubtype() {
            return subtype;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getWeburl() {
            return weburl;
        }

        public boolean isHasUnread() {
            return hasUnread;
        }

        /**
         * This is the only setter in the model, so hasUnread is the one value that can be changed
         * after the object has been filled.
         */
        public void setHasUnread(boolean hasUnread) {
            this.hasUnread = hasUnread;
        }
    }

    /**
     * All three values are kept as strings, so any numeric use needs parsing by the caller.
     */
    public static class UserInfo {
        private String ptb;
        private String djq;
        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public String getDjq() {
            return djq;
        }

        public String getPtb() {
            return ptb;
        }
    }
}
