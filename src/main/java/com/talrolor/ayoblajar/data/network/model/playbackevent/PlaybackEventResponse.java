package com.talrolor.ayoblajar.data.network.model.playbackevent;

/**
 * Held by the playback screens but never filled or read; the playback event call is typed as
 * Object.
 */
public class PlaybackEventResponse {

}
