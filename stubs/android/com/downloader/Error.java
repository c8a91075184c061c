// Stand-in for PRDownloader (not served here): a failed download.
package com.downloader;

public class Error {
    private final Throwable connectionException;

    public Error(Throwable connectionException) {
        this.connectionException = connectionException;
    }

    public Throwable getConnectionException() {
        return connectionException;
    }
}
