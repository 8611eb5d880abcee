/*
 * Stand-in for Midtrans' CustomColorTheme (com.midtrans:corekit), which no registry here serves.
 * The stand-in SDK shows no screens, so the colours are only kept.
 */
package com.midtrans.sdk.corekit.core.themes;

public final class CustomColorTheme {

    private final String primaryColor;
    private final String primaryDarkColor;
    private final String secondaryColor;

    public CustomColorTheme(String primaryColor, String primaryDarkColor, String secondaryColor) {
        this.primaryColor = primaryColor;
        this.primaryDarkColor = primaryDarkColor;
        this.secondaryColor = secondaryColor;
    }
}
