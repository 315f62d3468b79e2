/*
 * Abstract binding for the fragment_character_video layout that exposes its LinearLayout container
 * as llContainer. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is supplied. They then delegate to ViewDataBinding's inflateInternal or bind
 * with this layout id and cast the returned binding to this type.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

public abstract class FragmentCharacterVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llContainer;

    /**
     * The subclass supplies the mapped container, which is stored once and never reassigned.
     */
    protected FragmentCharacterVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
             , android.widget.LinearLayout llContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the view is not added
     * to it.
     */
    @NonNull
    public static FragmentCharacterVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCharacterVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCharacterVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_character_video, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, leaving placement to the caller.
     */
    @NonNull
    public static FragmentCharacterVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCharacterVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCharacterVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_character_video, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout rather than inflating a new one.
     */
    @NonNull
    public static FragmentCharacterVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCharacterVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCharacterVideoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_character_video);
    }
}
