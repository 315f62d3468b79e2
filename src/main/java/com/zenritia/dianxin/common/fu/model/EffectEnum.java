/*
 * Lists the recorder's effect choices as constants and turns them into FaceUnity Effect objects.
 * Each constant carries a bundle name, icon, asset path, face count, effect type and description.
 * getEffectsByEffectType builds a fresh list for one type, always with the "none" entry at the
 * front.
 */
package com.zenritia.dianxin.common.fu.model;

import com.faceunity.entity.Effect;
import com.zenritia.dianxin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The FaceUnity effects (props) the recorder offers: "no effect" and one prop, whose bundle
 * (a placeholder) lies in the assets at its path.
 */
public enum EffectEnum {

    /**
     * maxFace is the face count passed to Effect: 1 for none and 4 for bling; description is 0 for
     * both.
     */
    EffectNone("none", R.drawable.icon_filter_none, "none", 1, Effect.EFFECT_TYPE_NONE, 0),
    Effect_bling("bling", R.drawable.bling, "normal/bling.bundle", 4, Effect.EFFECT_TYPE_NORMAL, 0);

    private final String bundleName;
    private final int resId;
    private final String path;
    private final int maxFace;
    private final int effectType;
    private final int description;

    EffectEnum(String bundleName, int resId, String path, int maxFace, int effectType, int description) {
        this.bundleName = bundleName;
        this.resId = resId;
        this.path = path;
        this.maxFace = maxFace;
        this.effectType = effectType;
        this.description = description;
    }

    public Effect effect() {
        return new Effect(bundleName, resId, path, maxFace, effectType, description);
    }

    /**
     * "No effect" first, then every effect of the type, as new Effect entries.
     */
    public static List<Effect> getEffectsByEffectType(int effectType) {
        List<Effect> effects = new ArrayList<>();
        effects.add(EffectNone.effect());
        for (EffectEnum e : values()) {
            // EffectNone is skipped in the loop, so it never appears twice: for EFFECT_TYPE_NORMAL
            // the list is [none, bling], and for a type with no constants it is just [none].
            if (e != EffectNone && e.effectType == effectType) {
                effects.add(e.effect());
            }
        }
        return effects;
    }
}
