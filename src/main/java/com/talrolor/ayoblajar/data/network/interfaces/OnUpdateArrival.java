/*
 * Single-method callback that reports, as one boolean, whether an update was found.
 */
package com.talrolor.ayoblajar.data.network.interfaces;

public interface OnUpdateArrival {
    void updateFound(boolean status);
}
