/*
 * Sets up a full-screen, tabbed creation screen: a ViewPager whose CreateVideoPagerAdapter is
 * built from intent extras (origin, topic id/name/description, category) and which opens on the
 * page given by the tab-index extra. State is shared with the pages through VideoCreateViewModel.
 * The activity posts keyboard visibility, page selections and back presses into it, and observes
 * two boolean LiveData that hide the tab strip and lock swiping. Recording callbacks apply the
 * same lock directly. The no-anim extra only changes the exit transition in finish.
 */
package com.zenritia.dianxin.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.ActivityCreateVideoBinding;
import com.zenritia.dianxin.library.utils.PNotchUtils;
import com.zenritia.dianxin.ui.activity.base.DxBindingActivity;
import com.zenritia.dianxin.ui.adapter.CreateVideoPagerAdapter;
import com.zenritia.dianxin.ui.listener.OnVideoRecordStateChangedListener;
import com.zenritia.dianxin.viewmodel.VideoCreateViewModel;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public class VideoCreateActivity extends
    DxBindingActivity<ActivityCreateVideoBinding> implements OnVideoRecordStateChangedListener {
    private VideoCreateViewModel mViewModel;
    private int mFrom;
    private int mNoAnim;
    private Unregistrar mUnregistrar;
    /**
     * Page reported on back press; starts at 1 but is replaced by the tab-index extra and then by
     * every click or swipe.
     */
    private int mTabPosition = 1;

    /**
     * Not private because the generated injector in this package assigns it directly during
     * ARouter.inject.
     */
    int type;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_video;
    }

    @Override
    protected void initAndLoadFragment(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initVariablesAndViews(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(VideoCreateViewModel.class);
        // The binding's tab variable always starts at 1 here, even when the tab-index extra opens
        // a different page.
        mBinding.setTabSelected(1);

        // Both default to -1 when missing; finish only switches to the fade-out exit for a value
        // above 0.
        mNoAnim = getIntent().getIntExtra("INTENT_EXTRA_NO_ANIM", -1);
        mFrom = getIntent().getIntExtra("WHERE_FROM", -1);
        String topicId = getIntent().getStringExtra("INTENT_EXTRA_TOPIC_ID");
        String topicName = getIntent().getStringExtra("INTENT_EXTRA_TOPIC_NAME");
        String topicDesc = getIntent().getStringExtra("INTENT_EXTRA_TOPIC_DESC");
        // Starting page index, default 1; unrelated to mFrom, which goes to the adapter.
        int from = getIntent().getIntExtra("INTENT_EXTRA_CREATE_VIDEO_TAB_INDEX", 1);
        int category = getIntent().getIntExtra("INTENT_EXTRA_CATEGORY", 1);

        BarUtils.setStatusBarVisibility(this, false);
        // Posted to the pager's message queue so the notch fill runs after this setup has
        // finished.
        mBinding.createViewPager.post(() -> PNotchUtils.fillNotchForFullScreen(this));
        CreateVideoPagerAdapter adapter = new CreateVideoPagerAdapter(getSupportFragmentManager(),
            mFrom, topicId, topicName, topicDesc, category);
        mBinding.createViewPager.setAdapter(adapter);
        mBinding.createViewPager.setCurrentItem(from);
        // Set by hand because the page-change listener is added later and never sees this initial
        // selection.
        mTabPosition = from;
        // Keeps pages up to two positions from the current one alive, so switching tabs does not
        // rebuild them.
        mBinding.createViewPager.setOffscreenPageLimit(2);
        mBinding.createTabs.setViewPager(mBinding.createViewPager);
        initTabSelectedChangeListener();

        // The returned handle is kept so onDestroy can remove this keyboard listener.
        mUnregistrar = KeyboardVisibilityEvent.registerEventListener(this, isOpen -> {
            mViewModel.getKeyboardVisibleLiveData().postValue(isOpen);
        });

        // Swipes and tab changes both end here, updating the back-press tab and publishing the
        // index to the view model.
        mBinding.createViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabPosition = position;
                mViewModel.getTabSelected().setValue(position);
            }
        });
    }

    @Override
    protected void observeLiveData(Bundle savedInstanceState) {
        subscribeToModel();
    }

    @Override
    protected void observeListeners(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    private void subscribeToModel() {
        // A null value is ignored; true hides the tabs and disables swiping, false restores both.
        // Both observers write the same views, so the last value emitted wins.
        mViewModel.getCharacterVideoTab().observe(this, state -> {
            if (state == null) {
                return;
            }

            if (state) {
                mBinding.createTabs.setVisibility(View.GONE);
                mBinding.createViewPager.setPagingEnabled(false);
            } else {
                mBinding.createTabs.setVisibility(View.VISIBLE);
                mBinding.createViewPager.setPagingEnabled(true);
            }
        });
        mViewModel.getAudioVideoTab().observe(this, state -> {
            if (state == null) {
                return;
            }

            if (state) {
                mBinding.createTabs.setVisibility(View.GONE);
                mBinding.createViewPager.setPagingEnabled(false);
            } else {
                mBinding.createTabs.setVisibility(View.VISIBLE);
                mBinding.createViewPager.setPagingEnabled(true);
            }
        });
    }

    private void initTabSelectedChangeListener() {
        // Tab clicks update mTabPosition here; swipes update it and reach the view model through
        // onPageSelected.
        mBinding.createTabs.setOnTabClickListener(i -> mTabPosition = i);
    }

    /**
     * Never calls super, so back does not close the activity by itself; closing is left to
     * whatever observes the back-press LiveData.
     */
    @Override
    public void onBackPressed() {
        // 将返回事件连同当前页签交给页面内的 fragment 处理
        mViewModel.getBackPressLiveData().postValue(mTabPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initVariablesAndViews never registered the listener.
        if (mUnregistrar != null) {
            mUnregistrar.unregister();
        }
    }

    @Override
    public void onRecordStateChanged(boolean isRecording) {
        // Recording locks the screen to the current page: no swiping, tab views not clickable and
        // the tab strip hidden; stopping reverses all three.
        mBinding.createViewPager.setPagingEnabled(!isRecording);
        changeTabClickable(!isRecording);
        mBinding.createTabs.setVisibility(isRecording ? View.GONE: View.VISIBLE);
    }

    /**
     * Expects the tab strip's first child to be a ViewGroup holding one view per tab, and toggles
     * each of those views; the cast throws if that child is another kind of view.
     */
    private void changeTabClickable(boolean clickable) {
        if (mBinding.createTabs != null) {
            ViewGroup viewGroup = (ViewGroup) mBinding.createTabs.getChildAt(0);
            if (viewGroup != null) {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View child = viewGroup.getChildAt(i);
                    if (child != null) {
                        child.setClickable(clickable);
                    }
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the transition override applies to this exit: no enter
        // animation, fade-out for the closing screen.
        if (mNoAnim > 0) {
            overridePendingTransition(0, R.anim.alpha_out);
        }
    }
}
