/*
 * Declares the views of the notification settings layout: an app bar, a toolbar, three
 * SwitchCompat toggles and three title TextViews. It also holds one bindable variable, a
 * ServiceAgreementClickListener. The protected constructor stores the views a subclass resolves,
 * setClickListener is left abstract for that subclass, and getClickListener reads the field back.
 * The static inflate and bind methods all use the activity_notification_setting layout id.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.ui.listener.ServiceAgreementClickListener;

public abstract class ActivityNotificationSettingBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout ablBar;
    @NonNull
    public final SwitchCompat scMatch;
    @NonNull
    public final SwitchCompat scMatchAnim;
    @NonNull
    public final SwitchCompat scVibrate;
    @NonNull
    public final TitleToolBar tbSetting;
    @NonNull
    public final TextView tvMatchTitle;
    @NonNull
    public final TextView tvNotificationTitle;
    @NonNull
    public final TextView tvVibrateTitle;
    @Bindable
    protected ServiceAgreementClickListener mClickListener;

    /**
     * Views arrive already resolved by the subclass; _localFieldCount is the number of observable
     * fields that subclass tracks.
     */
    protected ActivityNotificationSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout ablBar, SwitchCompat scMatch, SwitchCompat scMatchAnim,
        SwitchCompat scVibrate, TitleToolBar tbSetting, TextView tvMatchTitle,
        TextView tvNotificationTitle, TextView tvVibrateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablBar = ablBar;
        this.scMatch = scMatch;
        this.scMatchAnim = scMatchAnim;
        this.scVibrate = scVibrate;
        this.tbSetting = tbSetting;
        this.tvMatchTitle = tvMatchTitle;
        this.tvNotificationTitle = tvNotificationTitle;
        this.tvVibrateTitle = tvVibrateTitle;
    }

    /**
     * The listener may be null; the concrete subclass decides how the value reaches the views.
     */
    public abstract void setClickListener(@Nullable ServiceAgreementClickListener clickListener);

    @Nullable
    public ServiceAgreementClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNotificationSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root view.
     */
    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityNotificationSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_setting, null, false, component);
    }

    /**
     * The cast in the overload below assumes the view was inflated from
     * activity_notification_setting; the result is returned as this abstract type.
     */
    @NonNull
    public static ActivityNotificationSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationSettingBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityNotificationSettingBinding)bind(component, view, R.layout.activity_notification_setting);
    }
}
