/*
 * Outcome categories that RestErrorConsumer attaches to a failed REST call.
 */
package com.talrolor.ayoblajar.data.event;

public enum RestErrorType {
    NONE,
    NETWORK_NOT_AVAILABLE,
    INTERNET_NOT_AVAILABLE,
    REST_API_ERROR,
    UNKNOWN
}
