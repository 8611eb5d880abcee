/*
 * Holds lowercase snake_case name strings in static fields, grouped under section comments.
 */
package com.talrolor.ayoblajar.core;

public class FireBaseConstants {

    //============== Home==========
    public static String MOBILE_NO = "mobile_no";
    public static String USER_ID = "user_id";
    public static String CUSTOMER_NAME = "customer_name";
    //  Product Electives:
    public static String BROCHURE_LINK = "brochure_link";
    public static String DOWNLOAD_BROCHURE = "download_brochure";
    public static String RATE_PRODUCT = "rate_product";
    //  Place order Electives:
    public static final String PAYMENT_MODE = "payment_mode";
    //Cart Electives
    public static final String CANCEL_ORDER = "cancel_order";
    public static String BUY_NOW = "buy_now";
    //============== Categroy ==================
    public static final String COLLECTION_VIEW_ALL = "collection_view_all";
    //============== ORDER ==================
    public static final String AMOUNT = "amount";
    public static final String DELIVERY_TYPE = "delivery_type";
    public static final String ORDER_NO = "order_no";
}
