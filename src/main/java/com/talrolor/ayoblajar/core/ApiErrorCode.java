/*
 * Holds three error-code strings in public static fields that are not final, so any code can
 * reassign them.
 */
package com.talrolor.ayoblajar.core;

public class ApiErrorCode {

    public static String USER_NOT_FOUND = "IW-BUSRUSR005";
    public static String OTP_INVALID = "IW-BUSROTP001";
    public static String OTP_EXPIRED = "IW-BUSROTP002";


}
