// Stand-in for noober BackgroundLibrary (com.noober.background), written from the app's callers.
package com.noober.background;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.LayoutInflaterCompat;

/**
 * Gives views inflated in an activity a shape background made from their XML attributes
 * bl_corners_radius, bl_solid_color, bl_stroke_width and bl_stroke_color
 * (res/values/attrs_background.xml, looked up by name). Views are still created by AppCompat.
 * Call inject before super.onCreate.
 */
public final class BackgroundLibrary {

    /**
     * Only these four attributes are read; the library also handles many more, such as pressed and
     * selected colors, gradients and ripples, which have no effect in this stub.
     */
    private static final String[] ATTRS = {"bl_corners_radius", "bl_solid_color", "bl_stroke_width", "bl_stroke_color"};

    private BackgroundLibrary() {
    }

    public static LayoutInflater inject(Context context) {
        LayoutInflater inflater = context instanceof Activity
                ? ((Activity) context).getLayoutInflater() : LayoutInflater.from(context);
        // When the inflater already has a Factory2, this stub keeps it and no bl_ background is
        // ever applied; the library instead forces its own factory in and passes view creation on
        // to the one that was there.
        if (inflater.getFactory2() == null) {
            LayoutInflaterCompat.setFactory2(inflater, new Factory(context));
        }
        return inflater;
    }

    private static final class Factory implements LayoutInflater.Factory2 {
        private final Context mContext;
        private int[] mAttrIds;

        Factory(Context context) {
            mContext = context;
        }

        @Nullable
        @Override
        public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context,
                                 @NonNull AttributeSet attrs) {
            View view = null;
            if (mContext instanceof AppCompatActivity) {
                view = ((AppCompatActivity) mContext).getDelegate().createView(parent, name, context, attrs);
            }
            if (view == null) {
                view = createPlain(name, context, attrs);
            }
            if (view != null) {
                applyBackground(view, context, attrs);
            }
            return view;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }

        private View createPlain(String name, Context context, AttributeSet attrs) {
            try {
                LayoutInflater inflater = LayoutInflater.from(context);
                if (name.indexOf('.') == -1) {
                    String prefix = "View".equals(name) || "ViewStub".equals(name) ? "android.view." : "android.widget.";
                    return inflater.createView(name, prefix, attrs);
                }
                return inflater.createView(name, null, attrs);
            } catch (ClassNotFoundException | RuntimeException e) {
                return null;
            }
        }

        private void applyBackground(View view, Context context, AttributeSet attrs) {
            if (mAttrIds == null) {
                mAttrIds = new int[ATTRS.length];
                for (int i = 0; i < ATTRS.length; i++) {
                    mAttrIds[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
                }
            }
            boolean any = false;
            GradientDrawable drawable = new GradientDrawable();
            float strokeWidth = 0;
            int strokeColor = 0;
            for (int i = 0; i < ATTRS.length; i++) {
                if (mAttrIds[i] == 0) {
                    continue;
                }
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{mAttrIds[i]});
                if (a.hasValue(0)) {
                    any = true;
                    switch (i) {
                        case 0:
                            drawable.setCornerRadius(a.getDimension(0, 0f));
                            break;
                        case 1:
                            drawable.setColor(a.getColor(0, 0));
                            break;
                        case 2:
                            strokeWidth = a.getDimension(0, 0f);
                            break;
                        default:
                            strokeColor = a.getColor(0, 0);
                            break;
                    }
                }
                a.recycle();
            }
            if (strokeWidth > 0) {
                drawable.setStroke((int) strokeWidth, strokeColor);
            }
            if (any) {
                view.setBackground(drawable);
            }
        }
    }
}
