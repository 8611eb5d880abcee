/*
 * Stand-in for Midtrans' UIKitCustomSetting (com.midtrans:corekit), which no registry here serves.
 * The stand-in SDK has no customer-details pages, so the setting is only kept.
 */
package com.midtrans.sdk.corekit.core;

public final class UIKitCustomSetting {

    private boolean skipCustomerDetailsPages;

    public void setSkipCustomerDetailsPages(boolean skip) {
        this.skipCustomerDetailsPages = skip;
    }
}
