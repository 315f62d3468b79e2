/*
 * Shows a bottom-sheet list of one video's comments, loads and pages it through
 * CommentListViewModel, and lets the user write, reply to, copy, delete or report comments.
 * Arguments are read in onCreate. onViewCreated then wires the views, calls observeViewModel,
 * which creates the view model and so must run before any request, and starts the first refresh.
 * Results come back through LiveData observers that update the adapter, the shared mCommentCount
 * and the title. New comments and replies arrive through LiveEventBus and are put at row 0.
 * Tapping a row opens CommentOptionsDialogFragment, whose callbacks either call the view model or
 * open CmmtVideoDialogFragment.
 */
package com.zenritia.dianxin.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.DialogFragmentCommentListBinding;
import com.zenritia.dianxin.library.log.Logger;
import com.zenritia.dianxin.library.utils.ClipboardUtils;
import com.zenritia.dianxin.library.utils.ToastUtils;
import com.zenritia.dianxin.model.CommentDeleteModel;
import com.zenritia.dianxin.model.CommentModel;
import com.zenritia.dianxin.model.CommentVideoModel;
import com.zenritia.dianxin.model.ListModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.repository.lifecyle.ResourceListLiveObserver;
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveObserver;
import com.zenritia.dianxin.ui.adapter.CommentListAdapter;
import com.zenritia.dianxin.ui.dialogfragment.base.BaseBottomSheetDialogFragment;
import com.zenritia.dianxin.util.PagingUtils;
import com.zenritia.dianxin.util.RouterUtil;
import com.zenritia.dianxin.viewmodel.CommentListViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.greenrobot.eventbus.EventBus;

public class CommentListDialogFragment extends BaseBottomSheetDialogFragment {
    public static final String TAG = "CommentListDialogFragme";
    public static final String KEY_VIDEO_ID = "KEY_VIDEO_ID";
    public static final String KEY_COMMENT_COUNT = "KEY_COMMENT_COUNT";
    public static final String KEY_ADAPTER_POSITION = "KEY_ADAPTER_POSITION";
    public static final String KEY_VIDEO_USER_ID = "KEY_VIDEO_USER_ID";
    public static final String KEY_WITH_COMMENT_DIALOG = "KEY_WITH_COMMENT_DIALOG"; // 是否显示评论弹框
    public static final String KEY_COMMENT_FROM = "KEY_COMMENT_FROM"; // 留言的页面来源

    private DialogFragmentCommentListBinding mBinding;
    private CommentListAdapter mCommentListAdapter;
    private String mVideoId;
    /**
     * Count shown in the title when the viewer owns the video. It starts from the argument and
     * afterwards changes only locally, by one for each delete, new comment or reply.
     */
    private int mCommentCount;
    /**
     * Position of the video in the caller's list, -1 when absent. It is passed on to the composer
     * and to the delete request and is never used to index this adapter.
     */
    private int mAdapterPosition;
    /**
     * Uploader's user id. It is compared with the current user to decide owner state, delete
     * rights, the prompt text and the title.
     */
    private String mVideoUserId;
    private boolean mIsWithCommentDialog;
    private String mCommentFrom;
    private CommentListViewModel mViewModel;

    /**
     * Short form that passes an empty comment source.
     */
    public static CommentListDialogFragment newInstance(String videoId, int commentCount, int adapterPosition, String videoUserId, boolean isWithCommentDialog) {
        return newInstance(videoId, commentCount, adapterPosition, videoUserId, "", isWithCommentDialog);
    }

    /**
     * Puts every value into the arguments bundle so it survives fragment recreation; onCreate
     * reads them back with defaults.
     */
    public static CommentListDialogFragment newInstance(
            String videoId, int commentCount, int adapterPosition, String videoUserId, String commentFrom, boolean isWithCommentDialog
    ) {
        Bundle arguments = new Bundle();
        CommentListDialogFragment fragment = new CommentListDialogFragment();
        arguments.putString(KEY_VIDEO_ID, videoId);
        arguments.putInt(KEY_COMMENT_COUNT, commentCount);
        arguments.putInt(KEY_ADAPTER_POSITION, adapterPosition);
        arguments.putString(KEY_VIDEO_USER_ID, videoUserId);
        arguments.putBoolean(KEY_WITH_COMMENT_DIALOG, isWithCommentDialog);
        arguments.putString(KEY_COMMENT_FROM, commentFrom);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Height is set only on first creation. For example, a 2000 px screen gives 2000 * 3 / 5 =
        // 1200 px; multiplying before dividing keeps integer division from losing precision early.
        if (savedInstanceState == null) {
            setDialogHeight(ScreenUtils.getScreenHeight() * 3 / 5);
        }

        if (getArguments() != null) {
            mVideoId = getArguments().getString(KEY_VIDEO_ID); // nullable
            mCommentCount = getArguments().getInt(KEY_COMMENT_COUNT, 0);
            // -1 when the argument is missing.
            mAdapterPosition = getArguments().getInt(KEY_ADAPTER_POSITION, -1);
            // getString with a default returns "" for a missing or null value, so once arguments
            // exist the later equals calls on mVideoUserId have a non-null receiver.
            mVideoUserId = getArguments().getString(KEY_VIDEO_USER_ID, "");
            mIsWithCommentDialog = getArguments().getBoolean(KEY_WITH_COMMENT_DIALOG, false);
            mCommentFrom = getArguments().getString(KEY_COMMENT_FROM, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_comment_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvComment.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a video id there is nothing to comment on, so the tap is
                        // ignored.
                        if (!TextUtils.isEmpty(mVideoId)) {
                            showCommentDialog();
                        }
                    }
                }
        );
        mBinding.tbCommentList.setRightOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissAllowingStateLoss();
                    }
                }
        );
        // Owner and visitor see different prompt text; isHomeState is true only when the current
        // user uploaded the video.
        if (isHomeState()) {
            mBinding.tvComment.setText(R.string.leave_message_for_video_home);
        } else {
            mBinding.tvComment.setText(R.string.leave_message_for_video_other);
        }
        updateTitle();

        mCommentListAdapter = new CommentListAdapter();
        mBinding.rvCommentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvCommentList.setAdapter(mCommentListAdapter);

        // Must come before the refresh below, because it assigns mViewModel and registers the
        // observers that receive the result.
        observeViewModel();

        // 请求数据
        if (!TextUtils.isEmpty(mVideoId)) {
            mViewModel.refreshCommentList(mVideoId);
        } else {
            Logger.d("LOGGER", "mVideoId is empty.");
        }

        // Builds the options flags: the video owner may delete any comment, and an author may
        // delete their own. The four values land by position on the options dialog's isSelf,
        // adapterPosition, isCmmtOfMe and isReply parameters. As a result delete shows when
        // deletable, report is hidden on one's own comment, and reply shows only to the video
        // owner.
        mCommentListAdapter.setOnItemClickListener(
                (adapter, itemView, position) -> {
                    final CommentModel commentModel = mCommentListAdapter.getData().get(position);
                    if (commentModel == null) return;
                    final boolean isSelf = commentModel.userId.equals(UserManager.ins().getUserModel().getUserId());
                    showCommentOptionsDialog(
                            // 视频博主对所有留言可删除
                            mVideoUserId.equals(UserManager.ins().getUserModel().getUserId()) ||
                                    isSelf, // 自己对自己的留言可删除
                            position,
                            isSelf,
                            mVideoUserId.equals(UserManager.ins().getUserModel().getUserId())
                    );
                }
        );
        // Only avatar taps navigate. The user's own avatar opens their own home screen. Other
        // avatars open that user's profile, using the variant with relation actions when the list
        // belongs to the viewer's own video.
        mCommentListAdapter.setOnItemChildClickListener(
                (adapter, childView, position) -> {
                    if (childView.getId() == R.id.sdv_comment_avatar) {
                        final CommentModel commentModel = mCommentListAdapter.getData().get(position);
                        if (commentModel == null) return;
                        if (!TextUtils.isEmpty(commentModel.userId)) {
                            if (commentModel.userId.equals(UserManager.ins().getCurrentUserId())) {
                                RouterUtil.navToMyHomeActivity();
                            } else {
                                if (isHomeState()) {
                                    // 我的主页进入的留言弹框展示关系动作
                                    RouterUtil.navToUserHomeActivityShowRelation(commentModel.userId);
                                } else {
                                    RouterUtil.navToUserHomeActivity(commentModel.userId);
                                }
                            }
                        }
                    }
                }
        );
        // The adapter asks for the next page when the list reaches its end; the result arrives in
        // the load-more observer.
        mCommentListAdapter.setOnLoadMoreListener(
                () -> {
                    mViewModel.loadMoreCommentList(mVideoId);
                }, mBinding.rvCommentList
        );
        // Keeps the empty label in step with the adapter after full changes, inserts (pages, new
        // comments, replies) and removals (deletes).
        mCommentListAdapter.registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        checkAdapterEmpty();
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        super.onItemRangeInserted(positionStart, itemCount);
                        checkAdapterEmpty();
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        super.onItemRangeRemoved(positionStart, itemCount);
                        checkAdapterEmpty();
                    }
                }
        );

        // Posting delays opening the composer to a later main-thread pass, after this method has
        // finished setting up the list.
        if (mIsWithCommentDialog) {
            mBinding.rvCommentList.post(
                    () -> {
                        if (!TextUtils.isEmpty(mVideoId)) {
                            showCommentDialog();
                        }
                    }
            );
        }
    }

    private void observeViewModel() {
        // Scoped to this fragment through ViewModelProviders, so it lives as long as the fragment
        // does. commentFrom is assigned before any request is made.
        mViewModel = ViewModelProviders.of(this).get(CommentListViewModel.class);
        mViewModel.commentFrom = mCommentFrom;
        // 刷新数据
        mViewModel.getRefreshLiveData().observe(
                this, new ResourceListLiveObserver<CommentModel>() {
                    @Override
                    protected void onSuccess(ListModel<CommentModel> data) {
                        // An empty or null first page turns off load-more and shows the empty
                        // label. It leaves whatever rows the adapter already holds untouched.
                        if (data == null || data.list == null || data.list.size() == 0) {
                            mCommentListAdapter.setEnableLoadMore(false);
                            mBinding.tvCommentEmpty.setVisibility(View.VISIBLE);
                        } else {
                            PagingUtils.refreshSuccess(mCommentListAdapter, data);
                            checkAdapterEmpty();
                        }
                    }

                    // Refresh failures do nothing, so the list keeps what it showed before.
                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                    }
                }
        );
        // 加载更多数据
        mViewModel.getLoadMoreLiveData().observe(
                this, new ResourceListLiveObserver<CommentModel>() {
                    @Override
                    protected void onSuccess(ListModel<CommentModel> data) {
                        PagingUtils.loadMoreSuccess(mCommentListAdapter, data);
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        PagingUtils.loadMoreFail(mCommentListAdapter, mViewModel.pagingDelegate);
                    }
                }
        );
        // 删除视频留言
        mViewModel.getDeleteLiveData().observe(
                this, new ResourceLiveObserver<CommentDeleteModel>() {

                    @Override
                    protected void onSuccess(CommentDeleteModel data) {
                        // A null body is treated as failure. On success the row at the returned
                        // model's adapterPosition is removed, the count and title drop by one, and
                        // the model is posted on EventBus for other subscribers.
                        if (data == null) {
                            ToastUtils.showShort(R.string.leave_message_delete_fail);
                            return;
                        }
                        ToastUtils.showShort(R.string.leave_message_delete_success);
                        mCommentListAdapter.remove(data.adapterPosition);
                        mCommentCount--;
                        updateTitle();
                        EventBus.getDefault().post(data);
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            ToastUtils.showShort(errorMessage);
                        }
                    }
                }
        );
        // 举报
        mViewModel.getReportLiveData().observe(
                this, new ResourceLiveObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        ToastUtils.showShort(R.string.chat_report_succeed);
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        // Errors show the same toast as onSuccess, so the user sees one message
                        // either way.
                        ToastUtils.showShort(R.string.chat_report_succeed);
                    }
                }
        );

        // 视频留言成功
        LiveEventBus.get("COMMENT_VIDEO_SUCCESS", CommentVideoModel.class).observe(
                this, videoContent -> {
                    if (videoContent == null) return;
                    // Only comments posted from this list's composer are added here. The new row
                    // goes to the top and the list scrolls to it.
                    if (videoContent.isFromCmmtList()) {
                        final CommentModel commentModel = CommentModel.create(videoContent);
                        mCommentCount++;
                        updateTitle();
                        mCommentListAdapter.addData(0, commentModel);
                        mBinding.rvCommentList.scrollToPosition(0);
                    }
                }
        );

        // 视频留言回复成功
        LiveEventBus.get("REPLY_VIDEO_COMMENT_SUCCESS", CommentModel.class)
                .observe(
                        this, commentModel -> {
                            // Replies have no source check: each non-null reply is put at the top
                            // and counted like a new comment.
                            if (commentModel == null) return;
                            mCommentCount++;
                            updateTitle();
                            mCommentListAdapter.addData(0, commentModel);
                            mBinding.rvCommentList.scrollToPosition(0);
                        }
                );
    }

    /**
     * Opens the composer for a new top-level comment; the first argument tells it whether the
     * writer owns the video.
     */
    private void showCommentDialog() {
        CmmtVideoDialogFragment.newInstanceForCmmtList(
                mVideoUserId.equals(UserManager.ins().getCurrentUserId()),
                mVideoId,
                mAdapterPosition
        ).showAllowingStateLoss(getChildFragmentManager());
    }

    /**
     * Reply variant of the composer, aimed at the given comment id and its author.
     */
    private void showCommentDialog(String nickname, String userId, String commentId) {
        CmmtVideoDialogFragment.newInstanceForReply(
                mVideoUserId.equals(UserManager.ins().getCurrentUserId()),
                mVideoId,
                userId,
                commentId, nickname
        ).showAllowingStateLoss(getChildFragmentManager());
    }

    /**
     * The count appears only for the owner, so mCommentCount 12 gives "12条留言"; everyone else sees
     * the plain label.
     */
    private void updateTitle() {
        if (isHomeState()) {
            mBinding.tbCommentList.setTitleText(mCommentCount + "条留言");
        } else {
            mBinding.tbCommentList.setTitleText("留言");
        }
    }

    // ================================================= 弹框管理 ===================================================

    /**
     * @param isDeletable 是否可删除
     * @param position    当前位置
     * @param isSelf      是否是我自己的留言
     * @param isCmmtOfMine 是否是自己的视频的留言
     */
    private void showCommentOptionsDialog(boolean isDeletable,
                                          int position,
                                          boolean isSelf,
                                          boolean isCmmtOfMine) {
        // Each callback gets back the row position captured when this dialog opened and reads the
        // comment at that index of the adapter's data.
        CommentOptionsDialogFragment commentOptionsDialogFragment = CommentOptionsDialogFragment.newInstance(
                isDeletable, position, isSelf, isCmmtOfMine
        );
        commentOptionsDialogFragment.setOnItemClickListener(
                new CommentOptionsDialogFragment.OnItemClickListener() {
                    @Override
                    public void onCopyClick(View view, int adapterPosition) {
                        ClipboardUtils.copyText(mCommentListAdapter.getData().get(adapterPosition).content);
                        ToastUtils.showShort(R.string.copy_success);
                    }

                    @Override
                    public void onDeleteClick(View view, int adapterPosition) {
                        // Sends both this list's row position and the video's position in the
                        // caller's list; the delete observer later removes the row using the
                        // position in the returned model.
                        mViewModel.deleteVideoComment(
                                mVideoId,
                                mCommentListAdapter.getData().get(adapterPosition).commentId,
                                adapterPosition,
                                mAdapterPosition
                        );
                    }

                    @Override
                    public void onReportClick(View view, int adapterPosition) {
                        final CommentModel commentModel = mCommentListAdapter.getData().get(adapterPosition);
                        if (commentModel != null) {
                            // A report sends the author, video, comment id and text; its result
                            // only produces a toast.
                            mViewModel.reportComment(commentModel.userId, mVideoId, commentModel.commentId, commentModel.content);
                        }
                    }

                    @Override
                    public void onReplyClick(View view, int adapterPosition) {
                        final CommentModel commentModel = mCommentListAdapter.getData().get(adapterPosition);
                        if (commentModel != null) {
                            showCommentDialog(commentModel.nickname, commentModel.userId, commentModel.commentId);
                        }
                    }
                }
        );
        // Shown through the child fragment manager, so it belongs to this sheet's lifecycle.
        commentOptionsDialogFragment.show(getChildFragmentManager(), CommentOptionsDialogFragment.TAG);
    }

    /**
     * Shows the empty label when the adapter reports zero items and hides it otherwise. It is
     * called from the data observer and after a non-empty refresh.
     */
    private void checkAdapterEmpty() {
        if (mCommentListAdapter.getItemCount() == 0) {
            mBinding.tvCommentEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCommentEmpty.setVisibility(View.GONE);
        }
    }

    private boolean isHomeState() {
        // The null check lets this run even when no arguments were supplied.
        return mVideoUserId != null && mVideoUserId.equals(UserManager.ins().getCurrentUserId());
    }


}
