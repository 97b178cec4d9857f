// Stand-in for the media player library's track groups.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
