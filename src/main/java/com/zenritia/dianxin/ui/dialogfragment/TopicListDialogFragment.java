/*
 * Shows a bottom sheet of topics for either video recording or audio, in a regular or daily
 * category, and hands the tapped topic back to the host. The factory methods store type and
 * category in the arguments bundle, and onCreate reads them back. onActivityCreated uses that pair
 * to pick one of four refresh calls and, for paging, one of four load-more calls. Results come
 * back through two LiveData streams on TopicListViewModel: a refresh replaces the adapter data,
 * while a page is appended and reported to the view model's paging delegate. A tap goes to the
 * listener found in onAttach, and then the sheet closes.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.annotation.VideoTypeDes;
import com.zenritia.dianxin.common.widget.TitleToolBar;
import com.zenritia.dianxin.model.TopicModel;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.adapter.TopicListAdapeter;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomDialogFragment;
import com.zenritia.dianxin.util.AntiShakeUtils;
import com.zenritia.dianxin.viewmodel.TopicListViewModel;
import com.zyyoona7.itemdecoration.RecyclerViewDivider;

import java.util.List;

public class TopicListDialogFragment extends BaseBottomDialogFragment {


    /**
     * Argument keys are written by newInstance and read in onCreate, so the two places must use
     * the same keys for the type and category to reach the fragment.
     */
    private static final String KEY_VIDEO_TYPE = "KEY_VIDEO_TYPE";
    private static final String KEY_CATEGORY = "KEY_CATEGORY";

    private TitleToolBar mToolBar;
    private RecyclerView mTopicListRv;
    private TopicListAdapeter mAdapter;
    private OnTopicSelectedListener mOnTopicSelectedListener;
    private TopicListViewModel mViewModel;


    // video type: 2 = record, 5 = audio; category: 1 = regular, 2 = daily
    private int mVideoType = VideoTypeDes.VIDEO_RECORD;
    /**
     * These defaults hold only when no arguments bundle is set; otherwise onCreate overwrites
     * them.
     */
    private int mCategory = 1;


    public static TopicListDialogFragment newInstanceForRecord() {
        return newInstance(VideoTypeDes.VIDEO_RECORD, 1);
    }

    public static TopicListDialogFragment newInstanceForRecordDaily() {
        return newInstance(VideoTypeDes.VIDEO_RECORD, 2);
    }

    public static TopicListDialogFragment newInstanceForAudio() {
        return newInstance(VideoTypeDes.VIDEO_AUDIO, 1);
    }

    public static TopicListDialogFragment newInstanceForAudioDaily() {
        return newInstance(VideoTypeDes.VIDEO_AUDIO, 2);
    }

    /**
     * Any category other than 2 takes the regular branches, and any type other than VIDEO_RECORD
     * takes the audio branches. For example, newInstance(VIDEO_AUDIO, 3) loads the regular audio
     * list.
     */
    public static TopicListDialogFragment newInstance(int videoType, int category) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_VIDEO_TYPE, videoType);
        bundle.putInt(KEY_CATEGORY, category);
        TopicListDialogFragment dialogFragment = new TopicListDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity wins when both it and a parent fragment implement the listener. If
        // neither does, the field stays null and a tap only dismisses the sheet.
        if (context instanceof OnTopicSelectedListener) {
            mOnTopicSelectedListener = (OnTopicSelectedListener) context;
        } else if (getParentFragment() instanceof OnTopicSelectedListener) {
            mOnTopicSelectedListener = (OnTopicSelectedListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mVideoType = getArguments().getInt(KEY_VIDEO_TYPE, VideoTypeDes.VIDEO_RECORD);
            mCategory = getArguments().getInt(KEY_CATEGORY, 1);
        }
        // Width and the 375 dp height are set only on first creation, so they are not applied
        // again when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            setMatchWidth();
            setHeight(ConvertUtils.dp2px(375));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_topic_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mToolBar = view.findViewById(R.id.tb_topic_list);
        mTopicListRv = view.findViewById(R.id.rv_topic_list);
        mTopicListRv.setLayoutManager(new LinearLayoutManager(mActivity));
        mToolBar.getTitleTextView().setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        int marginStart = ConvertUtils.dp2px(16);
        // The divider is 1 dp thick and inset 16 dp on both sides. It is not drawn for items whose
        // view type is 546.
        RecyclerViewDivider.linear()
                .hideDividerForItemType(546)
                .dividerSize(ConvertUtils.dp2px(1))
                .color(ContextCompat.getColor(mActivity, R.color.ht_grey_19th))
                .marginStart(marginStart)
                .marginEnd(marginStart)
                .build()
                .addTo(mTopicListRv);
        mAdapter = new TopicListAdapeter();
        mTopicListRv.setAdapter(mAdapter);

        // AntiShakeUtils.isValid gates repeat taps with a 500 ms window, and a rejected tap does
        // nothing.
        mToolBar.setRightOnClickListener(v -> {
            if (!AntiShakeUtils.isValid(v, 500L)) {
                return;
            }
            dismissAllowingStateLoss();
        });

        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            if (!AntiShakeUtils.isValid(v, 500L)) {
                return;
            }

            TopicModel topicModel = mAdapter.getItem(position);
            // A null item is ignored, and the sheet stays open.
            if (topicModel == null) {
                return;
            }

            if (mOnTopicSelectedListener != null) {
                mOnTopicSelectedListener.onTopicSelected(topicModel);
            }
            // The state-loss variant lets a tap that arrives after state is saved close the sheet
            // without throwing.
            dismissAllowingStateLoss();
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment. Observers are registered before the first
        // refresh call is made.
        mViewModel = ViewModelProviders.of(this).get(TopicListViewModel.class);
        observeLiveData();

        // The title and the request both follow the type and category pair. For example, record
        // with category 2 calls refreshTopicListForRecordDaily, and audio with category 1 calls
        // refreshTopicListForAudio.
        if (mVideoType == VideoTypeDes.VIDEO_RECORD) {
            mToolBar.setTitleText("选择拍摄话题");
            if (mCategory == 2) {
                mViewModel.refreshTopicListForRecordDaily();
            } else {
                mViewModel.refreshTopicListForRecord();
            }
        } else {
            mToolBar.setTitleText("选择录音话题");
            if (mCategory == 2) {
                mViewModel.refreshTopicListForAudioDaily();
            } else {
                mViewModel.refreshTopicListForAudio();
            }
        }

        // Load-more repeats the same four-way choice as the refresh above, so later pages come
        // from the same list the refresh loaded.
        mAdapter.setOnLoadMoreListener(() -> {
            if (mVideoType == VideoTypeDes.VIDEO_RECORD) {
                if (mCategory == 2) {
                    mViewModel.loadMoreTopicListForRecordDaily();
                } else {
                    mViewModel.loadMoreTopicListForRecord();
                }
            } else {
                if (mCategory == 2) {
                    mViewModel.loadMoreTopicListForAudioDaily();
                } else {
                    mViewModel.loadMoreTopicListForAudio();
                }
            }
        }, mTopicListRv);

    }

    /**
     * Refresh and paging use separate streams. Refresh results replace every item, while page
     * results are appended.
     */
    private void observeLiveData() {
        mViewModel.getRefreshTopicLiveData().observe(this, new ResourceLiveObserver<List<TopicModel>>() {
            @Override
            protected void onSuccess(List<TopicModel> data) {
                // A null refresh payload leaves the current list unchanged and shows no message.
                if (data == null) {
                    return;
                }
                mAdapter.setNewData(data);
            }

            @Override
            protected void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });

        mViewModel.getLoadMoreTopicLiveData().observe(this, new ResourceLiveObserver<List<TopicModel>>() {
            @Override
            protected void onSuccess(List<TopicModel> data) {
                if (data == null) {
                    // A null page is reported to the delegate as a failure, the same as an error
                    // but without a toast.
                    mViewModel.pagingDelegate.loadMoreFail(mAdapter);
                    return;
                }
                mAdapter.addData(data);
                // The delegate is given the count just appended; for example, an empty page passes
                // 0.
                mViewModel.pagingDelegate.loadMoreSuccess(mAdapter, data.size());
            }

            @Override
            protected void onError(int code, String msg) {
                // A page error shows the message and also marks the load-more as failed, whereas a
                // refresh error only shows the message.
                ToastUtils.showShort(msg);
                mViewModel.pagingDelegate.loadMoreFail(mAdapter);
            }
        });

    }

    /**
     * Implemented by the host activity or parent fragment. It is called with the chosen topic just
     * before the sheet dismisses.
     */
    public interface OnTopicSelectedListener {
        void onTopicSelected(TopicModel topicModel);
    }

}
