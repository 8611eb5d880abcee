/*
 * Stand-in for ExoPlayerFactory (ExoPlayer 2.9-2.10), which the served ExoPlayer 2.14.2 no longer
 * has. Its one called member builds the player through 2.14.2's own SimpleExoPlayer.Builder.
 */
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, TrackSelector trackSelector) {
        return new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();
    }
}
