package com.zenritia.dianxin.ui.adapter.base;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenritia.dianxin.common.Predicate;

import java.util.List;

/**
 * Keeps at most one checked item, tracked by position. Changes are sent as Bundle payloads so that
 * only the checked state of a row is updated, not the whole row.
 */
public abstract class SingleChoiceBindingAdapter<T extends SingleChoiceItem, B extends ViewDataBinding> extends BaseBindingAdapter<T, B> {

    private static final String KEY_IS_CHECKED = "KEY_IS_CHECKED";

    /**
     * 当前选中的位置，-1 表示没有选中
     */
    private int mCurrentCheckedPosition = -1;

    private OnCheckedChangedListener mChangedListener;

    /**
     * 是否可以取消选中
     */
    private boolean mCanCancelChecked = false;

    public SingleChoiceBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @CallSuper
    @Override
    public void onBindViewHolder(BindingViewHolder<B> baseHolder, int position, List<Object> payloads) {
        // An empty payload means a full bind. Otherwise only the change in the latest payload is
        // applied.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(baseHolder, position, payloads);
        } else {
            onItemChanged(baseHolder, position, payloads);
        }
    }

    /**
     * 当选中的某个item假如有改变会回调这个方法
     *
     * @param baseHolder base holder
     * @param position   position
     * @param payloads   payloads
     */
    @CallSuper
    protected void onItemChanged(BindingViewHolder<B> baseHolder, int position, @NonNull List<Object> payloads) {
        // Only the latest payload is read; payloads that are not a Bundle are ignored.
        Object payload = payloads.get(payloads.size() - 1);
        if (payload instanceof Bundle) {

            // 获取刚好设置的值
            boolean isCheck = ((Bundle) payload).getBoolean(KEY_IS_CHECKED, false);

            onItemCheckedStateChanged(baseHolder, position, isCheck);

            // 通知外部条目选中改变

            if (mChangedListener != null) {
                // The listener runs while the row is being bound, not when checkItem is called, so
                // it does not fire for rows that are off screen.
                mChangedListener.onItemChanged(position, isCheck);
            }

        }
    }

    /**
     * while {@link SingleChoiceItem#setChecked(boolean)} be called, this will be called!
     * update {@link SingleChoiceItem} states
     *
     * @param baseHolder BaseViewHolder
     * @param position   position
     * @param isChecked  check explain {@link SingleChoiceItem#isChecked()}
     */
    protected abstract void onItemCheckedStateChanged(BindingViewHolder<B> baseHolder, int position, boolean isChecked);


    public void setCurrentCheckedPosition(int currentCheckedPosition) {
        mCurrentCheckedPosition = currentCheckedPosition;
    }

    public int getCurrentCheckedPosition() {
        return mCurrentCheckedPosition;
    }

    public void setCanCancelChecked(boolean canCancelChecked) {
        mCanCancelChecked = canCancelChecked;
    }

    public boolean isCanCancelChecked() {
        return mCanCancelChecked;
    }

    /**
     * position is checked
     *
     * @param position position
     * @return boolean
     */
    public boolean isPositionChecked(int position) {
        // False whenever the stored position is outside the current data, for example after the
        // data has shrunk.
        return isPositionInRange(position) && mCurrentCheckedPosition != -1 && position == mCurrentCheckedPosition;
    }

    /**
     * 是否选中了item
     */
    public boolean hasCheckedItem() {
        return mCurrentCheckedPosition != -1;
    }

    /**
     * get checked item
     *
     * @return T or null
     */
    @Nullable
    public T getCheckedItem() {
        // Returns null when the stored position no longer falls within the data.
        if (hasCheckedItem() && isPositionChecked(mCurrentCheckedPosition)) {
            return getItem(mCurrentCheckedPosition);
        }
        return null;
    }

    /**
     * clear checked
     */
    public void clearCheck() {
        // The stored position is cleared even when it is out of range and there is nothing to
        // notify.
        if (isPositionInRange(mCurrentCheckedPosition)) {
            notifyItemCheckedChanged(mCurrentCheckedPosition, false);
        }

        mCurrentCheckedPosition = -1;
    }

    public void checkItem(Predicate<T> predicate) {
        // Does nothing if no item matches, because -1 fails the range check.
        checkItem(indexOf(predicate));
    }

    /**
     * check item in position
     * <p>
     * 校验具体的item
     *
     * @param position position
     */
    public void checkItem(int position) {
        if (!isPositionInRange(position)) {
            return;
        }

        // Tapping the checked item again unchecks it only when cancelling is allowed; otherwise it
        // has no effect.
        if (isPositionChecked(position)) {
            // 取消选中
            if (isCanCancelChecked()) {
                notifyItemCheckedChanged(position, false);
                mCurrentCheckedPosition = -1;
            }
            return;
        }

        // 选中当前 position 的 item
        notifyItemCheckedChanged(position, true);

        // 取消之前选中的 item
        if (isPositionInRange(mCurrentCheckedPosition)) {
            notifyItemCheckedChanged(mCurrentCheckedPosition, false);
        }

        // 当前选中的position
        mCurrentCheckedPosition = position;


    }

    /**
     * 更新具体提示变化
     *
     * @param position  position
     * @param isChecked isChecked
     */
    private void notifyItemCheckedChanged(int position, boolean isChecked) {

        T t = getItem(position);

        if (t == null) {
            return;
        }

        // Leaves items that already have the requested state alone, so no extra payload or
        // listener call is produced.
        if (t.isChecked() == isChecked) {
            return;
        }


        // The model is updated before notifying, so a full rebind also shows the new state.
        t.setChecked(isChecked);

        Bundle payload = new Bundle();
        payload.putBoolean(KEY_IS_CHECKED, isChecked);

        notifyItemChanged(position, payload);
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener changedListener) {
        mChangedListener = changedListener;
    }
}
