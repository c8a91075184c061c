// Stand-in for PRDownloader (not served here): progress callback.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
