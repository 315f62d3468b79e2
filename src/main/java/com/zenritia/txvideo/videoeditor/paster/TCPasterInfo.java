/*
 * A plain bean: private fields, each with a getter and a setter that store and return the value
 * unchanged, with no checks. pasterType is a bare int whose values come from callers.
 */
package com.zenritia.txvideo.videoeditor.paster;

/** One paster of a paster list: its name (the file or folder name), its icon and its type. */
public class TCPasterInfo {
    private String name;
    private String iconPath;
    private int pasterType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public int getPasterType() {
        return pasterType;
    }

    public void setPasterType(int pasterType) {
        this.pasterType = pasterType;
    }
}
