// Stand-in for PRDownloader (not served here): pause callback (never called here).
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
