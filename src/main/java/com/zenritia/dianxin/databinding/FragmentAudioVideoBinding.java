/*
 * Abstract binding for the fragment_audio_video layout that exposes only its root LinearLayout as
 * llContainer. The inflate and bind overloads resolve DataBindingUtil's default component when
 * none is passed, then delegate to ViewDataBinding's inflateInternal or bind using this layout id.
 * The cast result is the concrete subclass.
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

public abstract class FragmentAudioVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llContainer;

    /**
     * The container view is handed in by the subclass after mapping and kept as a final field.
     */
    protected FragmentAudioVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
             , android.widget.LinearLayout llContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentAudioVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentAudioVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_video, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching; the caller places the view.
     */
    @NonNull
    public static FragmentAudioVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAudioVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_video, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout.
     */
    @NonNull
    public static FragmentAudioVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAudioVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAudioVideoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_audio_video);
    }
}
