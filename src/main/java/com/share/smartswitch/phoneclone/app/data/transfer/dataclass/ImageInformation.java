/*
 * Image entry for a selectable list. Uri, file name, size and path are fixed at construction. The
 * checked flag is the only field that can change afterwards: setChecked writes it and getChecked
 * reads it back.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.dataclass;

import android.net.Uri;

public class ImageInformation {
    private final Uri uri;
    private final String fileName;
    private final long size;
    private boolean checked;
    private final String path;

    public ImageInformation(Uri uri, String fileName, long size, boolean checked, String path) {
        this.uri = uri;
        this.fileName = fileName;
        this.size = size;
        this.checked = checked;
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getPath() {
        return path;
    }
}
