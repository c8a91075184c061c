// Stand-in for PRDownloader (not served here): cancel callback (never called here).
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
