/*
 * Stand-in for AnyChart-Android (com.anychart): a set's rows seen through a field mapping, as a
 * series reads them. Nothing is drawn, so it keeps nothing.
 */
package com.anychart.data;

public final class Mapping extends View {

    Mapping() {
    }
}
