/*
 * Marker IOException subtype, told apart from InternetNotAvailableException only by class.
 */
package com.talrolor.ayoblajar.data.network.networkexception;

import java.io.IOException;

public class NetworkNotAvailableException extends IOException {

}
