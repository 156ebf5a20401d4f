/*
 * Models a response with a code, a message and data that wraps a success Item. The Item holds an
 * image URL and a Tip.
 */
package com.valnonor.sdk.bean;

public class FloatBean {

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
        private Item success;

        public Item getSuccess() {
            return success;
        }
    }

    public static class Item{
        private String imgurl;

        private Tip tips;

        public String getImgurl() {
            return imgurl;
        }

        public Tip getTips() {
            return tips;
        }
    }

    /**
     * The type is a string here, while num is an int that defaults to 0 when absent. A Tip with
     * num 0 therefore looks the same as a missing count.
     */
    public static class Tip{
        private String type;
        private int num;

        public int getNum() {
            return num;
        }

        public String getType() {
            return type;
        }
    }
}
