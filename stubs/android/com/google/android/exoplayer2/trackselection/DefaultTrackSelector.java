// Stand-in for ExoPlayer 2 (not served here): track selector (nothing to select).
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
}
