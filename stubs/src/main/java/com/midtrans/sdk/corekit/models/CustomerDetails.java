/*
 * Stand-in for Midtrans' CustomerDetails (com.midtrans:corekit), which no registry here serves.
 */
package com.midtrans.sdk.corekit.models;

public final class CustomerDetails {

    private String phone;
    private String firstName;
    private String email;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
