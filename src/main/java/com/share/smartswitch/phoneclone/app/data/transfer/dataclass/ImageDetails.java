/*
 * Immutable image record that exposes file name, byte size and content Uri through getters. The
 * three final fields are each set once in the constructor.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.dataclass;

import android.net.Uri;

public class ImageDetails {
    private final String fileName;
    private final long size;
    private final Uri uri;

    public ImageDetails(long id, String title, String fileName, String bucketName, String mimeType,
            long dateAdded, long size, Uri uri) {
        this.fileName = fileName;
        this.size = size;
        this.uri = uri;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }

    public Uri getUri() {
        return uri;
    }
}
