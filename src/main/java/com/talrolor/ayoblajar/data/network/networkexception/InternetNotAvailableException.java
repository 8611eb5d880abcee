/*
 * Marker IOException subtype; callers recognise this failure only by its class.
 */
package com.talrolor.ayoblajar.data.network.networkexception;

import java.io.IOException;

public class InternetNotAvailableException extends IOException {

}
