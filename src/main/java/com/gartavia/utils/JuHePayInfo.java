/*
 * Carries one order from the game to doChannelPay: the price, the product name and the game's own
 * order id.
 */
package com.gartavia.utils;

/**
 * One order, filled by the game.
 */
public class JuHePayInfo {
    /**
     * Text, not a number; the test passes "6" and expects that exact string in the platform's
     * order.
     */
    private String productPrice;
    private String productName;
    private String juHeOrderId;

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getJuHeOrderId() {
        return juHeOrderId;
    }

    public void setJuHeOrderId(String juHeOrderId) {
        this.juHeOrderId = juHeOrderId;
    }
}
