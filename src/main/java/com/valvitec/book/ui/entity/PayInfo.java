package com.valvitec.book.ui.entity;

/**
 * Recharge plans answer: "msg" is a list of three MsgBean (seven days, month, year).
 */
public class PayInfo {

    public static class MsgBean {
        private String recharge_title;
        private String discount_price;
        private String original_cost;

        public String getRecharge_title() {
            return recharge_title;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public String getOriginal_cost() {
            return original_cost;
        }
    }
}
