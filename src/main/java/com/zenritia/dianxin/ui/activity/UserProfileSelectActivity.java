/*
 * Shows a screen of selectable labels for one of four profile sections (selectType 0–3) and
 * returns the user's choice when they leave. initData reads the section type and the previously
 * selected names from the Intent. It then starts a fetch through the view model, whose LiveData
 * observers build a ProfileItemData list and hand it to a TagFlowLayout adapter. Adapter callbacks
 * keep each item's selected flag in mData up to date, and back() reads those flags to send an
 * add/remove diff to the view model. back() also returns the selection through EventBus and the
 * activity result. New entries the user types in arrive as ProfileInputEvent and are appended to
 * mData, after which the adapter is rebuilt.
 */
package com.zenritia.dianxin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityUserProfileSelectBinding;
import com.zenritia.dianxin.databinding.RecyclerItemProfileItemBinding;
import com.zenritia.dianxin.databinding.RecyclerItemProfileItemTitleBinding;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.library.utils.GlobalContext;
import com.zenritia.dianxin.library.utils.Jsons;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.InterestModel;
import com.zenritia.dianxin.model.ProfileInputEvent;
import com.zenritia.dianxin.model.ProfileItemData;
import com.zenritia.dianxin.model.ProfileSelectEvent;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.adapter.UserProfileSelectAdapter;
import com.zenritia.dianxin.ui.listener.UserProfileSelectListener;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.UserProfileSelectViewModel;
import com.zenritia.dianxin.viewmodel.ViewModelFactory;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Selection screen whose state lives in mData (display list plus selection flags) and in the
 * shared view model (original selection, limits, section type).
 */
public class UserProfileSelectActivity extends DxBindingActivity<ActivityUserProfileSelectBinding> {

    /**
     * Intent extra key under which back() returns the ArrayList<String> of selected names.
     */
    public static final String PROFILE_SELECT_RESULT = "PROFILE_SELECT_RESULT";

    private UserProfileSelectViewModel mViewModel;

    /**
     * Recreated on every setTagAdapter call, so it always wraps the current mData.
     */
    private TagAdapter<ProfileItemData> mTagAdapter;

    /**
     * Data-bound handlers that observeListeners attaches to the layout for the back and create
     * buttons.
     */
    private UserProfileSelectListener mClickListener = new UserProfileSelectListener() {
        @Override
        public void onBackClicked(View view) {
            back();
        }

        // Opens the free-text input screen unless the section's limit is already reached. The
        // limits checked here (4, 4, 2) match the maxSelectCount values set in initData.
        @Override
        public void onCreateClicked(View view) {
            int inputType = 2;
            // selectType 0 has no case here, so no limit is checked and inputType stays 2.
            switch (mViewModel.selectType) {
                case 1:
                    if (mBinding.tflLabel.getSelectedList().size() >= 4) {
                        String tip = GlobalContext.getString(R.string.user_profile_tag_beyond_max, 4);
                        ToastUtils.showShort(tip);
                        return;
                    }
                    inputType = 2;
                    break;
                case 2:
                    if (mBinding.tflLabel.getSelectedList().size() >= 4) {
                        String tip = GlobalContext.getString(R.string.user_profile_interest_beyond_max, 4);
                        ToastUtils.showShort(tip);
                        return;
                    }
                    inputType = 3;
                    break;
                case 3:
                    if (mBinding.tflLabel.getSelectedList().size() >= 2) {
                        String tip = GlobalContext.getString(R.string.user_profile_question_beyond_max);
                        ToastUtils.showShort(tip);
                        return;
                    }
                    inputType = 4;
                    break;
            }

            // Any text entered there comes back to this screen through onMessageEvent as a
            // ProfileInputEvent.
            RouterUtil.navToUserProfileInputActivity(UserProfileSelectActivity.this, inputType, "");
        }
    };

    /**
     * Every way out of the screen (toolbar back and system back) runs through here, so the result
     * is always delivered before finish().
     */
    private void back() {
        ProfileSelectEvent selectEvent = new ProfileSelectEvent();
        selectEvent.selectType = mViewModel.selectType;
        // The live selection is read from the selected flags in mData, which the adapter's
        // onSelected/unSelected keep current.
        ArrayList<String> selectedData = new ArrayList<>();
        if (!CollectionUtils.isEmpty(mData)) {
            for (ProfileItemData data : mData) {
                if (data.selected) {
                    selectedData.add(data.name);
                }
            }
        }
        // Computes a two-way diff against the selection the screen opened with. Example: original
        // [a, b] and current [b, c] give addData [c] and delData [a].
        List<String> oriData = mViewModel.selectedTag;
        List<String> addData = new ArrayList<>();
        List<String> delData = new ArrayList<>();
        if (!CollectionUtils.isEmpty(selectedData)) {
            for (String curTag : selectedData) {
                if (CollectionUtils.isEmpty(oriData) || !oriData.contains(curTag)) {
                    addData.add(curTag);
                }
            }
        }
        if (!CollectionUtils.isEmpty(oriData)) {
            for (String oTag : oriData) {
                if (CollectionUtils.isEmpty(selectedData) || !selectedData.contains(oTag)) {
                    delData.add(oTag);
                }
            }
        }

        // Section 0 sends no add/delete requests; its result only goes back through the event and
        // the Intent.
        if (mViewModel.selectType != 0) {
            String type = null;
            switch (mViewModel.selectType) {
                case 1:
                    type = "tag";
                    break;
                case 2:
                    type = "interest";
                    break;
                case 3:
                    type = "question";
                    break;
            }
            // Each list is serialized to JSON and sent only when the resulting string is
            // non-empty, with type naming the section.
            String addJson = Jsons.toJson(addData);
            if (!TextUtils.isEmpty(addJson)) {
                mViewModel.addTag(type, addJson);
            }
            String delJson = Jsons.toJson(delData);
            if (!TextUtils.isEmpty(delJson)) {
                mViewModel.delTag(type, delJson);
            }
        }

        // The same selectedData list is both posted on EventBus and put in the result Intent, so
        // listeners and the caller receive identical names.
        selectEvent.selectResult = selectedData;
        EventBus.getDefault().post(selectEvent);
        Intent intent = new Intent();
        intent.putExtra(PROFILE_SELECT_RESULT, selectedData);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Routed through back() so a system back press also syncs changes and sets RESULT_OK instead
     * of cancelling.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Backing list for the flow layout: header rows have normal == false and selectable labels
     * have normal == true.
     */
    private List<ProfileItemData> mData;
    private UserProfileSelectAdapter mAdapter;

    /**
     * Appends itemData only if no entry with the same name is already in data, by a linear scan.
     * Example: adding "x" to [x, y] leaves the list unchanged.
     */
    private void addItemData(List<ProfileItemData> data, ProfileItemData itemData) {
        boolean exist = false;
        for (ProfileItemData itm : data) {
            if (itemData.name.equals(itm.name)) {
                exist = true;
            }
        }
        if (!exist) {
            data.add(itemData);
        }
    }

    /**
     * Builds the list for the flat sections (industry and tag observers both land here). The
     * previously selected names go first, all marked selected, so entries absent from the fetched
     * list still appear.
     */
    public void selectTagItem(List<String> data) {
        // 先转化成列表形式
        List<ProfileItemData> result = new ArrayList<>();
        // 先把选中的加上
        List<String> selectedTag = mViewModel.selectedTag;
        for (String tag : selectedTag) {
            ProfileItemData itemData = new ProfileItemData();
            itemData.name = tag;
            itemData.normal = true;
            itemData.selected = true;
            result.add(itemData);
        }
        // Fetched names that repeat an already-selected one are dropped by addItemData, so each
        // name appears once. Whether a new entry starts selected is decided by the view model's
        // itemSelected.
        for (String name : data) {
            ProfileItemData itemData = new ProfileItemData();
            itemData.name = name;
            itemData.normal = true;
            if (mViewModel.itemSelected(name)) {
                itemData.selected = true;
            } else {
                itemData.selected = false;
            }
            addItemData(result, itemData);
        }

        setTagAdapter(result);
    }

    /**
     * Returns true when name matches no entry in interestList, meaning it is not one of the
     * fetched interests.
     */
    private boolean isCreatedByUser(List<ProfileItemData> interestList, String name) {
        for (ProfileItemData item : interestList) {
            if (name.equals(item.name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a grouped list for the interest section: each category becomes a non-selectable
     * header (normal == false) followed by its interests.
     */
    public void selectInterestItem(List<InterestModel> data) {
        List<ProfileItemData> result = new ArrayList<>();
        for (InterestModel model : data) {
            ProfileItemData itemData = new ProfileItemData();
            itemData.selected = false;
            itemData.name = model.category;
            itemData.normal = false;
            result.add(itemData);
            for (String in : model.list) {
                ProfileItemData interest = new ProfileItemData();
                interest.name = in;
                interest.normal = true;
                if (mViewModel.itemSelected(in)) {
                    interest.selected = true;
                } else {
                    interest.selected = false;
                }
                result.add(interest);
            }
        }

        // Previously selected names found in the fetched categories stay where they are, because
        // addItemData sees the duplicate. The rest are collected and placed under a
        // default-category header at the end. Example: categories {Sports: [run]} with selection
        // [run, knit] give Sports, run, default header, knit.
        List<String> curList = new ArrayList<>();
        // 分析是否有用户创建的兴趣
        for (String tag : mViewModel.selectedTag) {
            if (!isCreatedByUser(result, tag)) {
                ProfileItemData interest = new ProfileItemData();
                interest.name = tag;
                interest.normal = true;
                interest.selected = true;
                addItemData(result, interest);
            } else {
                curList.add(tag);
            }
        }
        if (!CollectionUtils.isEmpty(curList)) {
            ProfileItemData itemData = new ProfileItemData();
            itemData.name = GlobalContext.getString(R.string.user_profile_default_interest_category);
            itemData.selected = false;
            itemData.normal = false;
            result.add(itemData);
            for (String curTag : curList) {
                ProfileItemData in = new ProfileItemData();
                in.name = curTag;
                in.normal = true;
                in.selected = true;
                result.add(in);
            }
        }

        setTagAdapter(result);
    }

    /**
     * Replaces mData with result, builds a new adapter over it and applies the initial selection
     * from each item's selected flag.
     */
    private void setTagAdapter(List<ProfileItemData> result) {
        mData = result;
        mTagAdapter = new TagAdapter<ProfileItemData>(mData) {

            @Override
            public View getView(FlowLayout parent, int position, ProfileItemData profileItemData) {
                // Labels use the item layout. A label already flagged selected is marked through
                // the adapter's setSelected while its view is created.
                if (profileItemData.normal) {
                    RecyclerItemProfileItemBinding tag = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.recycler_item_profile_item, parent, false);
                    tag.setItemData(profileItemData);
                    if (profileItemData.selected) {
                        setSelected(position, profileItemData);
                    }
                    return tag.getRoot();
                } else {
                    RecyclerItemProfileItemTitleBinding title = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.recycler_item_profile_item_title, parent, false);
                    title.setItemData(profileItemData);
                    // Headers consume every touch, so tapping a category title never selects or
                    // unselects it.
                    title.getRoot().setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return true;
                        }
                    });
                    return title.getRoot();
                }
            }

            // Restyles the tv_tag view as selected and writes the flag back to mData, which is
            // where back() and setTagAdapter read the selection from.
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView tagView = view.findViewById(R.id.tv_tag);
                tagView.setBackgroundResource(R.drawable.round_rect_black18th_with_2corner);
                tagView.setTextColor(getResources().getColor(R.color.ht_white_1st));
                mData.get(position).selected = true;
            }

            // Mirror of onSelected: restores the outline style and clears the flag in mData.
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tagView = view.findViewById(R.id.tv_tag);
                tagView.setBackgroundResource(R.drawable.round_rect_black_18th_with_2corner_1stoke);
                tagView.setTextColor(getResources().getColor(R.color.ht_black_18th));
                mData.get(position).selected = false;
            }
        };

        // Collects the positions whose flag is set; their count is stored as selectedCount. The
        // set is given to the adapter before setAdapter so the layout starts with those positions
        // selected.
        Set<Integer> selectSet = new HashSet<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).selected) {
                selectSet.add(i);
            }
        }
        mViewModel.selectedCount = selectSet.size();
        mTagAdapter.setSelectedList(selectSet);
        mBinding.tflLabel.setAdapter(mTagAdapter);
    }

    /**
     * Receives text from the input screen on the main thread and appends it as a new label. Events
     * with a null object, empty text or editType 0 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProfileInputEvent event) {
        if (event == null || TextUtils.isEmpty(event.inputResult)) {
            return;
        }
        if (event.editType == 0) {
            return;
        }
        // 把输入的内容添加到现在的列表中
        if (event.editType == 3) {
            // 兴趣要添加到没有分类上面
            if (!defaultInterestCategoryExist()) {
                ProfileItemData au = new ProfileItemData();
                au.selected = false;
                au.name = GlobalContext.getString(R.string.user_profile_default_interest_category);
                mData.add(au);
            }
        }
        // The new entry starts selected only while the layout's current selection is below
        // maxSelectCount. Example: with a limit of 4 and 4 already chosen, it is added unselected.
        ProfileItemData addData = new ProfileItemData();
        if (mBinding.tflLabel.getSelectedList().size() >= mViewModel.maxSelectCount) {
            addData.selected = false;
        } else {
            addData.selected = true;
        }
        addData.name = event.inputResult;
        addData.normal = true;
        // Appending to mData and passing the same list rebuilds the adapter, so the current flags
        // become the new initial selection.
        mData.add(addData);
        setTagAdapter(mData);
    }

    /**
     * Detects the default-category header by requiring normal == false and a name equal to the
     * default category string, so a label with that same text does not count.
     */
    private boolean defaultInterestCategoryExist() {
        for (ProfileItemData item : mData) {
            if (!item.normal && GlobalContext.getString(R.string.user_profile_default_interest_category).equals(item.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        // Adjusts the toolbar for the status bar / display cutout.
        PNotchUtils.fitStatusBar(mBinding.tbSelect);
    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {

    }

    /**
     * Wires everything up. selectedTag must be assigned before any observer callback runs, because
     * selectTagItem and selectInterestItem read it.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance()).get(UserProfileSelectViewModel.class);
        Intent intent = getIntent();
        // A missing SELECT_TYPE falls back to 0, the single-choice section.
        int type = intent.getIntExtra("SELECT_TYPE", 0);
        mViewModel.selectedTag = intent.getStringArrayListExtra("SELECTED");
        // The industry and tag observers both route to selectTagItem. Empty or missing lists are
        // ignored, so the screen keeps its previous content.
        mViewModel.getIndustry().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> data) {
                if (!CollectionUtils.isEmpty(data)) {
                    selectTagItem(data);
                }
            }
        });
        mViewModel.getInterest().observe(this, new Observer<List<InterestModel>>() {
            @Override
            public void onChanged(List<InterestModel> data) {
                if (!CollectionUtils.isEmpty(data)) {
                    selectInterestItem(data);
                }
            }
        });
        mViewModel.getTag().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> data) {
                if (!CollectionUtils.isEmpty(data)) {
                    selectTagItem(data);
                }
            }
        });
        // For each section this sets the titles and the layout's selection limit, starts the
        // matching fetch, and stores the same limit in the view model for the checks in
        // onMessageEvent and onTagClick.
        switch (type) {
            case 0:
                mBinding.setTitle(GlobalContext.getString(R.string.user_home_my_job));
                mBinding.setCreateTitle(GlobalContext.getString(R.string.user_profile_create_industry));
                mBinding.tflLabel.setMaxSelectCount(1);
                mViewModel.fetchDefaultIndustry();
                mViewModel.maxSelectCount = 1;
                break;
            case 1:
                mBinding.setTitle(GlobalContext.getString(R.string.user_home_my_tag));
                mBinding.setCreateTitle(GlobalContext.getString(R.string.user_profile_create_tag));
                mBinding.tflLabel.setMaxSelectCount(4);
                mViewModel.fetchDefaultTag(UserManager.ins().getUid());
                mViewModel.maxSelectCount = 4;
                break;
            case 2:
                mBinding.setTitle(GlobalContext.getString(R.string.user_home_my_interest));
                mBinding.setCreateTitle(GlobalContext.getString(R.string.user_profile_create_in));
                mBinding.tflLabel.setMaxSelectCount(4);
                mViewModel.fetchDefaultInterest();
                mViewModel.maxSelectCount = 4;
                break;
            case 3:
                mBinding.setTitle(GlobalContext.getString(R.string.user_home_my_wenda));
                mBinding.setCreateTitle(GlobalContext.getString(R.string.user_profile_create_question));
                mBinding.tflLabel.setMaxSelectCount(2);
                mViewModel.fetchDefaultQuestion(UserManager.ins().getUid());
                mViewModel.maxSelectCount = 2;
                break;
        }
        // Assigned after the switch. onCreateClicked and back() branch on it.
        mViewModel.selectType = type;

        // 在选择之前加入对选择超出上限的接管
        // 处理是否超出最大个数的设置
        mBinding.tflLabel.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
        // Shows a limit toast when a tag is tapped while the selection is at or above
        // maxSelectCount. firstReadMax lets the first such tap pass silently and clears the flag;
        // later taps show the toast until a tap below the limit sets the flag again. Section 0
        // never shows a toast.
        mBinding.tflLabel.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (mBinding.tflLabel.getSelectedList().size() >= mViewModel.maxSelectCount) {
                    if (mViewModel.firstReadMax) {
                        mViewModel.firstReadMax = false;
                        return false;
                    }
                    String tip = null;
                    switch (type) {
                        case 0:
                            break;
                        case 1:
                            tip = GlobalContext.getString(R.string.user_profile_tag_beyond_max, 4);
                            ToastUtils.showShort(tip);
                            break;
                        case 2:
                            tip = GlobalContext.getString(R.string.user_profile_interest_beyond_max, 4);
                            ToastUtils.showShort(tip);
                            break;
                        case 3:
                            tip = GlobalContext.getString(R.string.user_profile_question_beyond_max);
                            ToastUtils.showShort(tip);
                            break;
                    }
                } else {
                    mViewModel.firstReadMax = true;
                }
                // Always returns false from the click callback, whichever branch ran.
                return false;
            }
        });
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {
        // Binds the listener to the layout's data-binding variable, which the back and create
        // buttons call.
        mBinding.setClickListener(mClickListener);
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_profile_select;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
