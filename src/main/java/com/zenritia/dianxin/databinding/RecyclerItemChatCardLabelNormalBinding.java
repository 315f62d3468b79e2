/*
 * Abstract binding for the recycler_item_chat_card_label_normal layout with one bindable value, a
 * nullable tag name. The inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout, and those lacking a component fill in DataBindingUtil.getDefaultComponent(). The bind
 * overloads wrap a view inflated elsewhere from the same layout. setTagName is abstract so the
 * subclass can flag the change and queue a rebind.
 */
package com.zenritia.dianxin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.R;

/**
 * Plain label of the chat card; the text is the tag name.
 */
public abstract class RecyclerItemChatCardLabelNormalBinding extends ViewDataBinding {
    /**
     * May be null; the subclass copies it into the root TextView.
     */
    @Bindable
    protected java.lang.String mTagName;

    protected RecyclerItemChatCardLabelNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The count of observable fields the subclass tracks; the concrete class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTagName(@Nullable java.lang.String tagName);

    @Nullable
    public java.lang.String getTagName() {
        return mTagName;
    }

    @NonNull
    public static RecyclerItemChatCardLabelNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the new view to root when attachToRoot is true; otherwise root is used only for
        // layout parameters, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_chat_card_label_normal, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static RecyclerItemChatCardLabelNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_chat_card_label_normal, root, attachToRoot, component);
    }
    @NonNull
    public static RecyclerItemChatCardLabelNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so placing the returned root view is up to
        // the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.recycler_item_chat_card_label_normal, null, false, component)
     */
    @NonNull
    @Deprecated
    public static RecyclerItemChatCardLabelNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_chat_card_label_normal, null, false, component);
    }
    public static RecyclerItemChatCardLabelNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static RecyclerItemChatCardLabelNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from recycler_item_chat_card_label_normal.
        return (RecyclerItemChatCardLabelNormalBinding)bind(component, view, R.layout.recycler_item_chat_card_label_normal);
    }
}
