/*
 * Shows interest labels grouped by category, one row per InterestModel, each row holding its own
 * chip-style RecyclerView run by a nested CategoryLabelsAdapter. Binding a row builds a fresh
 * child adapter, seeds it with the outer pre-selected labels that belong to that category, and
 * records it by row position. Chip clicks come back to this adapter, which toggles the chip only
 * in home state. getSelectedList gathers the current choices from every recorded child, so
 * setHomeState and replaceSelectedList must be called before rows bind to take effect.
 */
package com.zenritia.dianxin.ui.adapter;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ItemCategoryLabelsBinding;
import com.zenritia.dianxin.databinding.ItemMoreLabelsBinding;
import com.zenritia.dianxin.model.InterestModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MoreLabelsAdapter extends BaseBindingAdapter<InterestModel, ItemMoreLabelsBinding>
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Copied into each child adapter when that adapter is created, so a later change reaches only
     * rows bound afterwards.
     */
    private boolean mIsHomeState;
    /**
     * Labels to pre-select; read only while binding rows and never updated by chip clicks.
     */
    private ArrayList<String> mSelectedList = new ArrayList<>();
    /**
     * One decoration instance shared by every row's inner list, giving 16dp spacing.
     */
    private final SpacingItemDecoration mSubItemDecoration = new SpacingItemDecoration(
            ConvertUtils.dp2px(16),
            ConvertUtils.dp2px(16));
    /**
     * Child adapters keyed by row position; binding the same position again replaces its entry.
     */
    private final SparseArray<CategoryLabelsAdapter> mAdapterSparseArray = new SparseArray<>();

    public MoreLabelsAdapter() {
        super(R.layout.item_more_labels, null);
    }

    /**
     * A new child adapter is made on every bind, so a row that is bound again starts over from
     * mSelectedList and clicks made in it before are no longer reported by getSelectedList.
     */
    @Override
    protected void convert(BindingViewHolder<ItemMoreLabelsBinding> helper, ItemMoreLabelsBinding item, InterestModel interestModel, int position) {
        configCategoryRecycler(helper.getBinding().rvLabels);
        CategoryLabelsAdapter adapter = new CategoryLabelsAdapter(interestModel.list, mIsHomeState);
        adapter.setOnItemClickListener(this);
        if (interestModel.list != null) {
            // Keeps only pre-selected labels that appear in this category, e.g. mSelectedList [a,
            // x] with category list [a, b] seeds [a].
            ArrayList<String> selectedList = new ArrayList<>(1);
            for (String value : interestModel.list) {
                if (mSelectedList.contains(value)) {
                    selectedList.add(value);
                }
            }
            adapter.replaceSelectedList(selectedList);
        }
        mAdapterSparseArray.put(position, adapter);
        helper.getBinding().rvLabels.setAdapter(adapter);
        helper.getBinding().tvLabelCategory.setText(interestModel.category);
    }

    /**
     * Scrolling is off and at most five chips fit in a row, with each chip centred in its row.
     */
    private void configCategoryRecycler(RecyclerView rvLabels) {
        // orientation 1 = horizontal, row strategy 1 = default
        ChipsLayoutManager layout = ChipsLayoutManager.newBuilder(rvLabels.getContext())
                .setChildGravity(Gravity.TOP)
                .setScrollingEnabled(false)
                .setMaxViewsInRow(5)
                .setGravityResolver(position -> Gravity.CENTER)
                .setOrientation(1)
                .setRowStrategy(1)
                .withLastRow(true)
                .build();
        rvLabels.setLayoutManager(layout);
        // Removing before adding keeps a recycled inner RecyclerView from holding the shared
        // decoration twice and doubling the spacing.
        rvLabels.removeItemDecoration(mSubItemDecoration);
        rvLabels.addItemDecoration(mSubItemDecoration);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Outside home state the chips are display only and clicks change nothing.
        if (!mIsHomeState) {
            return;
        }
        if (adapter instanceof CategoryLabelsAdapter) {
            ((CategoryLabelsAdapter) adapter).selectedItem(position);
        }
    }

    /**
     * Must be set before rows bind, since each child adapter reads the flag once in its
     * constructor.
     */
    public void setHomeState(boolean isHomeState) {
        mIsHomeState = isHomeState;
    }

    /**
     * Affects only rows bound after this call; a null list clears all pre-selections.
     */
    public void replaceSelectedList(List<String> selectedList) {
        mSelectedList.clear();
        if (selectedList != null) {
            mSelectedList.addAll(selectedList);
        }
    }

    /**
     * Collects selections in ascending row position; rows never bound, or categories with no
     * picks, add nothing.
     */
    public ArrayList<String> getSelectedList() {
        ArrayList<String> selectedList = new ArrayList<>();
        int size = mAdapterSparseArray.size();
        for (int i = 0; i < size; i++) {
            CategoryLabelsAdapter adapter = mAdapterSparseArray.valueAt(i);
            if (adapter != null) {
                selectedList.addAll(adapter.getSelectedList());
            }
        }
        return selectedList;
    }

    /**
     * Holds one category's labels and that category's own selection, capped at two.
     */
    public static class CategoryLabelsAdapter extends BaseBindingAdapter<String, ItemCategoryLabelsBinding> {
        private final ArrayList<String> mSelectedList = new ArrayList<>();
        private final boolean mIsHomeState;

        public CategoryLabelsAdapter(List<String> data, boolean isHomeState) {
            super(R.layout.item_category_labels, data);
            mIsHomeState = isHomeState;
        }

        /**
         * The selected flag picks the background; alpha is touched only outside home state, full
         * for selected chips and half for the rest.
         */
        @Override
        protected void convert(BindingViewHolder<ItemCategoryLabelsBinding> helper, ItemCategoryLabelsBinding item, String s, int position) {
            helper.getBinding().tvCategoryLabel.setSelected(mSelectedList.contains(s));
            helper.getBinding().tvCategoryLabel.setText(s);
            if (helper.getBinding().tvCategoryLabel.isSelected()) {
                helper.getBinding().tvCategoryLabel.setBackground(ContextCompat.getDrawable(helper.itemView.getContext(), R.drawable.round_rect_black18th_with_2corner));
                if (!mIsHomeState) {
                    helper.getBinding().tvCategoryLabel.setAlpha(1.0f);
                }
            } else {
                helper.getBinding().tvCategoryLabel.setBackground(ContextCompat.getDrawable(helper.itemView.getContext(), R.drawable.round_rect_black_18th_with_2corner_1stoke));
                if (!mIsHomeState) {
                    helper.getBinding().tvCategoryLabel.setAlpha(0.5f);
                }
            }
        }

        /**
         * Toggles the label at position: a selected label is removed, otherwise it is added unless
         * two are already chosen, in which case a toast saying at most two may be picked is shown
         * and nothing is redrawn. With [a, b] selected, clicking c is refused and clicking a
         * leaves [b].
         */
        public void selectedItem(int position) {
            String data = getData().get(position);
            if (mSelectedList.contains(data)) {
                //需要移除
                mSelectedList.remove(data);
            } else {
                //最多选2个
                if (mSelectedList.size() >= 2) {
                    ToastUtils.showShort("最多只能选择2个");
                    return;
                }
                mSelectedList.add(data);
            }
            notifyItemChanged(position);
        }

        /**
         * Returns the live internal list, not a copy, so changing it changes this adapter's
         * selection.
         */
        public ArrayList<String> getSelectedList() {
            return mSelectedList;
        }

        /**
         * Clears first, so a null argument leaves nothing selected.
         */
        public void replaceSelectedList(List<String> selectedList) {
            mSelectedList.clear();
            if (selectedList != null) {
                mSelectedList.addAll(selectedList);
            }
        }
    }

}
