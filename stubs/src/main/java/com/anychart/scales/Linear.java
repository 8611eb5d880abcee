/*
 * Stand-in for AnyChart-Android (com.anychart): a linear scale; its bounds only chain.
 */
package com.anychart.scales;

public final class Linear {

    public Linear minimum(Number minimum) {
        return this;
    }

    public Linear maximum(Number maximum) {
        return this;
    }
}
