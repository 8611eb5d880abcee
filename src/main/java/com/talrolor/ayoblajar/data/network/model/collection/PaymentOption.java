package com.talrolor.ayoblajar.data.network.model.collection;

/**
 * A payment option. Only the type is used, for lists that the code declares but never fills.
 */
public class PaymentOption {

}
