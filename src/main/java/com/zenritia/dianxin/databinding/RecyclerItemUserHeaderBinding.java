/*
 * Declares the typed holder for the user-header row: five view references taken from the inflated
 * layout, and three @Bindable values that a subclass sets and renders. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.recycler_item_user_header and casts the result to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.UserModel;

public abstract class RecyclerItemUserHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final LinearLayout llUserInfo;
    @NonNull
    public final SimpleDraweeView sdvAvatar;
    @NonNull
    public final SimpleDraweeView sdvPortraitBlur;
    @NonNull
    public final TextView tvNickname;
    /**
     * These are protected so the concrete subclass can store them. The getters return whatever was
     * last set, which is null until then.
     */
    @Bindable
    protected UserModel mUserModel;
    @Bindable
    protected String mGenderAge;
    @Bindable
    protected String mConstellation;
    /**
     * _localFieldCount goes straight to ViewDataBinding. The subclass passes the views already
     * cast from its binding array.
     */
    protected RecyclerItemUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView likeCount, LinearLayout llUserInfo,
            SimpleDraweeView sdvAvatar, SimpleDraweeView sdvPortraitBlur, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeCount = likeCount;
        this.llUserInfo = llUserInfo;
        this.sdvAvatar = sdvAvatar;
        this.sdvPortraitBlur = sdvPortraitBlur;
        this.tvNickname = tvNickname;
    }
    public abstract void setUserModel(@Nullable UserModel userModel);
    @Nullable
    public UserModel getUserModel() {
        return mUserModel;
    }
    public abstract void setGenderAge(@Nullable String genderAge);
    @Nullable
    public String getGenderAge() {
        return mGenderAge;
    }
    public abstract void setConstellation(@Nullable String constellation);
    @Nullable
    public String getConstellation() {
        return mConstellation;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned view itself.
     */
    @NonNull
    public static RecyclerItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (RecyclerItemUserHeaderBinding)inflateInternal(inflater, R.layout.recycler_item_user_header, root, attachToRoot, _bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view.
     */
    @NonNull
    public static RecyclerItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (RecyclerItemUserHeaderBinding)inflateInternal(inflater, R.layout.recycler_item_user_header, null, false, _bindingComponent);
    }
    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one.
     */
    @NonNull
    public static RecyclerItemUserHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemUserHeaderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (RecyclerItemUserHeaderBinding)bind(_bindingComponent, view, R.layout.recycler_item_user_header);
    }
}
