package com.faceunity.entity;

/** Stand-in for FaceUnity's effect entry (com.faceunity.entity.Effect): a named effect bundle with its icon, kind and face count. */
public class Effect {
    public static final int EFFECT_TYPE_NONE = 0;
    public static final int EFFECT_TYPE_NORMAL = 1;

    private final String bundleName;
    private final int resId;
    private final String path;
    private final int maxFace;
    private final int effectType;
    private final int description;
    public boolean selected;

    public Effect(String bundleName, int resId, String path, int maxFace, int effectType, int description) {
        this.bundleName = bundleName;
        this.resId = resId;
        this.path = path;
        this.maxFace = maxFace;
        this.effectType = effectType;
        this.description = description;
    }

    public String bundleName() {
        return bundleName;
    }

    public int resId() {
        return resId;
    }

    public String path() {
        return path;
    }

    public int maxFace() {
        return maxFace;
    }

    public int effectType() {
        return effectType;
    }

    public int description() {
        return description;
    }
}
