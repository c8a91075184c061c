// Stand-in for PRDownloader (not served here): start callback.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
