/*
 * Declares the typed binding for the dialog_video_share layout. It holds eight public view
 * handles: two separator Views, a RecyclerView of share platforms, a title and four more
 * TextViews. It also holds two bindable values, a VideoShareClickListener and an int mFrom. A
 * subclass implements both setters. The static inflate and bind overloads all resolve to
 * R.layout.dialog_video_share through ViewDataBinding, and the getters return the stored fields
 * unchanged.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.ui.listener.VideoShareClickListener;

public abstract class DialogVideoShareBinding extends ViewDataBinding {

    @NonNull
    public final View bottomSeparator;

    @NonNull
    public final RecyclerView rvSharePlatforms;

    @NonNull
    public final View topSeparator;

    @NonNull
    public final TextView tvShareTitle;

    @NonNull
    public final TextView tvVideoCopyLink;

    @NonNull
    public final TextView tvVideoDelete;

    @NonNull
    public final TextView tvVideoReport;

    @NonNull
    public final TextView tvVideoSave;

    /**
     * Null until a subclass's setClickListener stores a listener; getClickListener returns it as
     * stored.
     */
    @Bindable
    protected VideoShareClickListener mClickListener;

    /**
     * Defaults to 0 until setFrom runs; getFrom returns the stored value.
     */
    @Bindable
    protected int mFrom;

    /**
     * The eight views must arrive in this parameter order, which the subclass takes from its
     * mapped view array. _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected DialogVideoShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomSeparator, RecyclerView rvSharePlatforms, View topSeparator,
        TextView tvShareTitle, TextView tvVideoCopyLink, TextView tvVideoDelete,
        TextView tvVideoReport, TextView tvVideoSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeparator = bottomSeparator;
        this.rvSharePlatforms = rvSharePlatforms;
        this.topSeparator = topSeparator;
        this.tvShareTitle = tvShareTitle;
        this.tvVideoCopyLink = tvVideoCopyLink;
        this.tvVideoDelete = tvVideoDelete;
        this.tvVideoReport = tvVideoReport;
        this.tvVideoSave = tvVideoSave;
    }

    public abstract void setClickListener(@Nullable VideoShareClickListener clickListener);

    @Nullable
    public VideoShareClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Left abstract, so the concrete binding decides how a new value reaches the views.
     */
    public abstract void setFrom(int from);

    public int getFrom() {
        return mFrom;
    }

    /**
     * Inflates with DataBindingUtil's default component. The view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVideoShareBinding>inflateInternal(inflater, R.layout.dialog_video_share, root, attachToRoot, component);
    }
    @NonNull
    public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parentless inflation: root is null and attachToRoot is false, so the caller attaches the
     * returned view.
     */
    @NonNull
    @Deprecated
    public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogVideoShareBinding>inflateInternal(inflater, R.layout.dialog_video_share, null, false, component);
    }
    public static DialogVideoShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding found or created for view. The view must come from dialog_video_share for
     * the cast to hold.
     */
    @Deprecated
    public static DialogVideoShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogVideoShareBinding)bind(component, view, R.layout.dialog_video_share);
    }
}
