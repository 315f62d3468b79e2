/*
 * Binds a user's feed of posts in four forms (normal video, text, audio and long image) on top of
 * BaseVideoBindingAdapter, which supplies the players, the binding lookup and the play-state
 * callbacks overridden here. getItemType maps each FeedModel's video type to the kind codes 1 to 4
 * that convert switches on. convert binds the item, requests more data when the row is near the
 * end, syncs the current play state and starts any play that was waiting for the row to be bound.
 * The loading, playing, resume, pause and reset hooks switch the loading animation, cover, play
 * icon, text loop and GIF for the row's kind, and start the matching players. Load-more state
 * lives in mIsLoading and mIsLoadMoreEnable: it is set when a request goes out and cleared by
 * loadMoreComplete or loadMoreEnd.
 */
package com.zenritia.dianxin.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.annotation.VideoTypeDes;
import com.zenritia.dianxin.databinding.ItemUserVideoAudioBinding;
import com.zenritia.dianxin.databinding.ItemUserVideoLongImgBinding;
import com.zenritia.dianxin.databinding.ItemUserVideoNormalBinding;
import com.zenritia.dianxin.databinding.ItemUserVideoTextBinding;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.ui.adapter.base.BaseVideoBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;

public class UserVideoListAdapter extends BaseVideoBindingAdapter<FeedModel> {
    /**
     * Called by autoLoadMore to fetch the next page; with none set, no request is made.
     */
    private BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener;
    /**
     * Cleared by loadMoreEnd to stop further requests; set again by loadMoreComplete or
     * setLoadMoreEnable(true).
     */
    private boolean mIsLoadMoreEnable = true;
    /**
     * True from the moment a request is sent until loadMoreComplete or loadMoreEnd, so each page
     * is requested once.
     */
    private boolean mIsLoading = false;
    /**
     * How close to the end a bound row must be to trigger loading. With 20 items, binding position
     * 17, 18 or 19 requests more, while 16 and earlier do not.
     */
    private int mPreLoadMoreNumber = 3;
    /**
     * Position whose play was asked for before its view holder existed; -1 means nothing is
     * waiting.
     */
    private int mWaitAttachPlayPosition = -1;

    public UserVideoListAdapter(Context context) {
        super(context, true);
    }

    @Override
    protected void convert(BindingViewHolder<ViewDataBinding> helper, ViewDataBinding binding, FeedModel item, int layoutPosition) {
        // Runs first for every bound row, so scrolling near the end starts the next page while the
        // row is still being filled.
        autoLoadMore(layoutPosition);
        // Codes 1 to 4 are the values returned by getItemType. Each case casts to the binding of
        // the layout for that kind and registers the comment hint and comment-more views for child
        // click handling.
        int type = getItemViewType(layoutPosition);
        switch (type) {
            case 1: {
                ItemUserVideoNormalBinding binding_ = (ItemUserVideoNormalBinding) getBinding(helper);
                binding_.setItem(item);
                helper.addOnClickListener(R.id.tv_user_video_comment_hint,R.id.iv_user_video_comment_more);
            }
            break;
            case 2: {
                ItemUserVideoTextBinding binding_ = (ItemUserVideoTextBinding) getBinding(helper);
                binding_.setItem(item);
                // The description goes in tvChars only when the title is empty; otherwise tvChars
                // is hidden. Without videoInfo, its visibility stays as the recycled row left it.
                if (item.videoInfo != null) {
                    if (!TextUtils.isEmpty(item.videoInfo.getVideoTitle())) {
                        binding_.tvChars.setVisibility(View.GONE);
                    } else {
                        binding_.tvChars.setVisibility(View.VISIBLE);
                        binding_.tvChars.setText(item.videoInfo.getVideoDesc());
                    }
                }
                helper.addOnClickListener(R.id.tv_user_video_comment_hint,R.id.iv_user_video_comment_more);
            }
            break;
            case 3: {
                ItemUserVideoAudioBinding binding_ = (ItemUserVideoAudioBinding) getBinding(helper);
                binding_.setItem(item);
                helper.addOnClickListener(R.id.tv_user_video_comment_hint,R.id.iv_user_video_comment_more);
            }
            break;
            case 4: {
                ItemUserVideoLongImgBinding binding_ = (ItemUserVideoLongImgBinding) getBinding(helper);
                binding_.setItem(item);
                if (item.videoInfo != null) {
                    binding_.dbvVideoCover.showImage(Uri.parse(item.videoInfo.getVideoCover()));
                }
                helper.addOnClickListener(R.id.tv_user_video_comment_hint,R.id.iv_user_video_comment_more);
            }
            break;
        }
        // Runs after binding so the row reflects whether it is the item currently playing.
        syncCurrentPlayItemState(type, helper, item, layoutPosition);
        // Completes a play() that was held back because the row had no holder yet; resetting to -1
        // makes it run only once.
        if (mWaitAttachPlayPosition != -1 && (layoutPosition == mWaitAttachPlayPosition)) {
            play(mWaitAttachPlayPosition);
            mWaitAttachPlayPosition = -1;
        }
    }

    /**
     * Returns early unless the position is within the last mPreLoadMoreNumber rows, a listener
     * exists, loading is enabled and no request is already pending.
     */
    private void autoLoadMore(int position) {
        if (position < getItemCount() - mPreLoadMoreNumber) {
            return;
        }

        if (mRequestLoadMoreListener == null) {
            return;
        }

        if (!mIsLoadMoreEnable) {
            return;
        }

        if (mIsLoading) {
            return;
        }

        // Set before the callback, so binds that happen during or after it do not send the same
        // request twice.
        mIsLoading = true;
        mRequestLoadMoreListener.onLoadMoreRequested();
    }

    @Override
    protected int getAudioVideoItemLayoutId() {
        return R.layout.item_user_video_audio;
    }

    @Override
    protected int getLongImageVideoITemLayoutId() {
        return R.layout.item_user_video_long_img;
    }

    @Override
    protected int getNormalVideoItemLayoutId() {
        return R.layout.item_user_video_normal;
    }

    @Override
    protected int getTextVideoItemLayoutId() {
        return R.layout.item_user_video_text;
    }

    @Override
    protected int getItemType(FeedModel feedModel) {
        if (feedModel.videoInfo != null) {
            switch (feedModel.videoInfo.getVideoType()) {
                case VideoTypeDes.VIDEO_CHARACTER: {
                    return 2;
                }
                case VideoTypeDes.VIDEO_AUDIO: {
                    return 3;
                }
                case VideoTypeDes.VIDEO_LONG_IMAGE: {
                    return 4;
                }
            }
        }
        return 1;
    }

    @Override
    protected void onNormalPlayerError(BindingViewHolder<ViewDataBinding> holder, FeedModel model, ExoPlaybackException error) {

    }

    @Override
    protected void onTextPlayerError(BindingViewHolder<ViewDataBinding> holder, FeedModel model, ExoPlaybackException error) {

    }

    @Override
    protected void onAudioPlayerError(BindingViewHolder<ViewDataBinding> holder, FeedModel model, ExoPlaybackException error) {

    }

    @Override
    protected void onLongImagePlayerError(BindingViewHolder<ViewDataBinding> holder, FeedModel model, ExoPlaybackException error) {

    }

    @Override
    public void play(int position) {
        if (getViewHolderByPosition(position) != null) {
            mWaitAttachPlayPosition = -1;
            super.play(position);
        } else {
            mWaitAttachPlayPosition = position;
        }
    }

    @Override
    protected void onNormalPlayerLoading(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel) {
        ItemUserVideoNormalBinding binding = (ItemUserVideoNormalBinding) getBinding(holder);
        binding.vLoading.startLoadingAnim();
        binding.sdvVideoCover.setVisibility(View.VISIBLE);
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onNormalPlayerPlaying(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel) {
        ItemUserVideoNormalBinding binding = (ItemUserVideoNormalBinding) getBinding(holder);
        binding.vLoading.setVisibility(View.GONE);
        binding.vLoading.stopLoadingAnim();
        binding.sdvVideoCover.setVisibility(View.GONE);
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onTextPlayerLoading(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel) {
        ItemUserVideoTextBinding binding = (ItemUserVideoTextBinding) getBinding(holder);
        binding.vLoading.startLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onTextPlayerPlaying(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel) {
        ItemUserVideoTextBinding binding = (ItemUserVideoTextBinding) getBinding(holder);
        binding.vLoading.setVisibility(View.GONE);
        binding.vLoading.stopLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onAudioPlayerLoading(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel) {
        ItemUserVideoAudioBinding binding = (ItemUserVideoAudioBinding) getBinding(holder);
        binding.vLoading.startLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onAudioPlayerPlaying(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel) {
        ItemUserVideoAudioBinding binding = (ItemUserVideoAudioBinding) getBinding(holder);
        binding.vLoading.setVisibility(View.GONE);
        binding.vLoading.stopLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onLongImagePlayerLoading(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel) {
        ItemUserVideoLongImgBinding binding = (ItemUserVideoLongImgBinding) getBinding(holder);
        binding.vLoading.startLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onLongImagePlayerPlaying(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel) {
        ItemUserVideoLongImgBinding binding = (ItemUserVideoLongImgBinding) getBinding(holder);
        binding.vLoading.setVisibility(View.GONE);
        binding.vLoading.stopLoadingAnim();
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onResumeWithVideo(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel, boolean releaseVideo) {
        if (feedModel.videoInfo != null) {
            startVideoPlayer();
            if (feedModel.videoInfo.isFirst() && feedModel.musicModel != null) {
                startMusicPlayer();
            }
        }
        ItemUserVideoNormalBinding binding = (ItemUserVideoNormalBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onResumeWithText(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel, boolean releaseVideo) {
        startMusicPlayer();
        ItemUserVideoTextBinding binding = (ItemUserVideoTextBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.GONE);
        binding.tvChars.startLoop();
        startGifAnim(binding.sdvVideoCover, holder.getAdapterPosition());
    }

    @Override
    protected void onResumeWithAudio(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel, boolean releaseVideo) {
        // Resumes both players that playAudioVideo started: the item's own audio and the
        // background music.
        startAudioPlayer();
        startMusicPlayer();
        ItemUserVideoAudioBinding binding = (ItemUserVideoAudioBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.GONE);
        startGifAnim(binding.sdvVideoCover, holder.getAdapterPosition());
    }

    @Override
    protected void onResumeWithLongImage(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel, boolean releaseVideo) {
        startMusicPlayer();
        ItemUserVideoLongImgBinding binding = (ItemUserVideoLongImgBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.GONE);
    }

    @Override
    protected void onPauseWithVideo(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel, boolean releaseVideo) {
        ItemUserVideoNormalBinding binding = (ItemUserVideoNormalBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPauseWithText(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel, boolean releaseVideo) {
        ItemUserVideoTextBinding binding = (ItemUserVideoTextBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);
        binding.tvChars.pauseLoop();
        stopGifAnim(binding.sdvVideoCover);
    }

    @Override
    protected void onPauseWithAudio(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel, boolean releaseVideo) {
        ItemUserVideoAudioBinding binding = (ItemUserVideoAudioBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);
        stopGifAnim(binding.sdvVideoCover);
    }

    @Override
    protected void onPauseWithLongImage(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel, boolean releaseVideo) {
        ItemUserVideoLongImgBinding binding = (ItemUserVideoLongImgBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPlayNormalVideo(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isPlaying) {
        if (item.videoInfo != null && !isPlaying) {
            String videoUri = item.videoInfo.getVideoUri();
            String musicUri = item.musicModel == null ? "" : item.musicModel.uri;
            String backImg = item.videoInfo.getPaddingImg();
            setPlayerViewBackgroundUrl(backImg);
            if (item.videoInfo.isFirst() && item.musicModel != null) {
                playVideoAndMusic(videoUri, musicUri);
                setPlayerViewResizeModeZoom();
            } else {
                playVideo(videoUri);
                setPlayerViewResizeModelDefault();
            }
        }
    }

    @Override
    protected void onPlayTextVideo(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isPlaying) {
        if (item.musicModel != null) {
            String musicUrl = item.musicModel.uri;
            if (!isPlaying) {
                playTextVideo(musicUrl);
            }
            ItemUserVideoTextBinding binding = (ItemUserVideoTextBinding) getBinding(holder);
            binding.tvChars.startLoop();
            startGifAnim(binding.sdvVideoCover, holder.getLayoutPosition());
        }
    }

    @Override
    protected void onPlayAudioVideo(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isPlaying) {
        if (item.videoInfo != null) {
            // getMusicVolume is a percentage turned into a 0 to 1 player volume: 50 gives 0.5f,
            // and 0 falls back to 0.2f.
            float volume = item.videoInfo.getMusicVolume() != 0 ? item.videoInfo.getMusicVolume() * 1.0f / 100 : 0.2f;
            String userAudioUrl = item.videoInfo.getVideoUri();
            String musicUrl = item.musicModel == null ? "" : item.musicModel.uri;
            if (!isPlaying) {
                playAudioVideo(musicUrl, volume, userAudioUrl);
            }
            ItemUserVideoAudioBinding binding = (ItemUserVideoAudioBinding) getBinding(holder);
            startGifAnim(binding.sdvVideoCover, holder.getLayoutPosition());
        }
    }

    @Override
    protected void onPlayLongImageVideo(BindingViewHolder<ViewDataBinding> holder, FeedModel item, boolean isPlaying) {
        String musicUrl = item.musicModel == null ? "" : item.musicModel.uri;
        if (!isPlaying && item.musicModel != null) {
            playTextVideo(musicUrl);
        }
    }

    @Override
    protected void onNotifyNormalVideoReset(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel) {
        ItemUserVideoNormalBinding binding = (ItemUserVideoNormalBinding) getBinding(holder);
        binding.sdvVideoCover.setVisibility(View.VISIBLE);
        binding.ivPlaying.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onNotifyTextVideoReset(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel) {
        ItemUserVideoTextBinding binding = (ItemUserVideoTextBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);
        binding.tvChars.pauseLoop();
        stopGifAnim(binding.sdvVideoCover);
    }

    @Override
    protected void onNotifyAudioVideoReset(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel) {
        ItemUserVideoAudioBinding binding = (ItemUserVideoAudioBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);
        stopGifAnim(binding.sdvVideoCover);
    }

    @Override
    protected void onNotifyLongImageVideoReset(BindingViewHolder<ViewDataBinding> holder, FeedModel feedModel) {
        ItemUserVideoLongImgBinding binding = (ItemUserVideoLongImgBinding) getBinding(holder);
        binding.ivPlaying.setVisibility(View.VISIBLE);
    }

    public void setRequestLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener mRequestLoadMoreListener) {
        this.mRequestLoadMoreListener = mRequestLoadMoreListener;
    }

    public void setLoadMoreEnable(boolean isLoadMoreEnable) {
        this.mIsLoadMoreEnable = isLoadMoreEnable;
    }

    public boolean isLoadingMore() {
        return mIsLoading;
    }

    @Override
    public void loadMoreComplete() {
        mIsLoading = false;
        mIsLoadMoreEnable = true;
    }

    @Override
    public void loadMoreEnd() {
        mIsLoadMoreEnable = false;
        mIsLoading = false;
    }
}
