/*
 * Mutable holder for a file to send: name, path, type and size. All four are strings, size
 * included, and each stays null until its setter is called.
 */
package com.share.smartswitch.phoneclone.app.data.transfer.models;

public class FileToSendPath {
    private String name;
    private String path;
    private String type;
    private String size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
