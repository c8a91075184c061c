// Stand-in for PRDownloader (not served here): completion callback.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
