/*
 * Models a response with a code, a message and data. The data wraps a success Item that holds an
 * integer type and an info string, reached through getData().getSuccess().
 */
package com.valnonor.sdk.bean;

public class CheckOutBean {

    private int code;
    private String msg;
    private Success data;

    public int getCode() {
        return code;
    }

    public Success getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * No code here assigns these fields, so a nested level left out of the filled data stays null
     * and chained getters need null checks.
     */
    public static class Success {
        private Item success;

        public Item getSuccess() {
            return success;
        }
    }

    public static class Item {
        private int type;
        private String info;

        public String getInfo() {
            return info;
        }

        public int getType() {
            return type;
        }
    }

}
