/*
 * Stand-in for ImaAdsLoader (ExoPlayer's IMA extension, which no registry here serves). The app
 * only declares a field of this type and never uses it.
 */
package com.google.android.exoplayer2.ext.ima;

public final class ImaAdsLoader {

    private ImaAdsLoader() {
    }
}
