package com.faceunity.entity;

/** Stand-in for FaceUnity's beauty filter entry (com.faceunity.entity.Filter): a filter's name, icon, kind and description. */
public class Filter {
    private final String filterName;
    private final int resId;
    private final int description;
    private final int filterType;

    public Filter(String name, int resId, int description, int filterType) {
        this.filterName = name;
        this.resId = resId;
        this.description = description;
        this.filterType = filterType;
    }

    public String filterName() {
        return filterName;
    }

    public int resId() {
        return resId;
    }

    public int description() {
        return description;
    }

    public int filterType() {
        return filterType;
    }
}
