/*
 * Converts between ms and px on the strip by a linear scale, with the strip width taken as the
 * thumbnail count times a thumbnail's width. The view's scroll callbacks run through
 * updateCurrentTime, which clamps the time and moves the marks' cursor, and then tell the seek
 * listener; setCurrentTimeMs goes the other way and scrolls the view. setVideoProgressView must
 * come before setThumbnailPicListDisplayWidth, and both before the overlays are added, since each
 * reads what the earlier one set.
 */
package com.zenritia.txvideo.videoeditor.common.widget.videotimeline;

/**
 * Ties the timeline view to the video's time: the strip of thumbnails spans the whole duration,
 * so a time is a position on it. A scroll by the user is a seek (reported while it goes and when
 * it ends); setting the current time scrolls the strip. The marks and the range slider over the
 * strip follow.
 */
public class VideoProgressController {
    private long mVideoDuration;
    private long mCurrentTimeMs;
    private VideoProgressView mVideoProgressView;
    private int mVideoProgressDisplayWidth;
    /** The strip's width in px: thumbnail count times a thumbnail's width. */
    public int mThumbnailPicListDisplayWidth;
    private VideoProgressSeekListener mVideoProgressSeekListener;
    private ColorfulProgress mColorfulProgress;
    private RangeSliderViewContainer mRangeSliderViewContainer;

    public VideoProgressController(long videoDuration) {
        mVideoDuration = videoDuration;
    }

    public void setVideoProgressView(VideoProgressView view) {
        mVideoProgressView = view;
        view.setOnScrollListener(new VideoProgressView.OnScrollListener() {
            @Override
            public void onScroll(int scrollX, boolean byUser) {
                // Scrolls made by scrollToPx arrive here marked as not the user's and are dropped,
                // so setting the time does not echo back as a seek.
                if (!byUser) {
                    return;
                }
                // scrollX is the strip px under the cursor, since the half-width padding puts the
                // strip's start at the cursor when scrollX is 0.
                updateCurrentTime(pxToMs(scrollX));
                if (mVideoProgressSeekListener != null) {
                    mVideoProgressSeekListener.onVideoProgressSeek(mCurrentTimeMs);
                }
            }

            @Override
            public void onScrollEnd(int scrollX) {
                updateCurrentTime(pxToMs(scrollX));
                if (mVideoProgressSeekListener != null) {
                    mVideoProgressSeekListener.onVideoProgressSeekFinish(mCurrentTimeMs);
                }
            }
        });
    }

    public void setVideoProgressDisplayWidth(int width) {
        mVideoProgressDisplayWidth = width;
    }

    /** The strip holds count thumbnails. */
    public void setThumbnailPicListDisplayWidth(int count) {
        // With no view yet the width becomes 0, and msToPx and pxToMs then return 0.
        int single = mVideoProgressView == null ? 0 : mVideoProgressView.getSingleThumbnailWidth();
        mThumbnailPicListDisplayWidth = count * single;
        if (mRangeSliderViewContainer != null) {
            mRangeSliderViewContainer.updateLayout();
        }
    }

    public void setVideoProgressSeekListener(VideoProgressSeekListener listener) {
        mVideoProgressSeekListener = listener;
    }

    public void setDuration(long duration) {
        mVideoDuration = duration;
        if (mRangeSliderViewContainer != null) {
            mRangeSliderViewContainer.updateLayout();
        }
    }

    public long getDuration() {
        return mVideoDuration;
    }

    public void addColorfulProgress(ColorfulProgress progress) {
        mColorfulProgress = progress;
        progress.setCurrentPosition(msToPx(mCurrentTimeMs), mCurrentTimeMs);
        if (mVideoProgressView != null) {
            // The overlay takes the strip width as it is now; later
            // setThumbnailPicListDisplayWidth calls do not resize it.
            mVideoProgressView.addOverlay(progress, 0, mThumbnailPicListDisplayWidth, progress.getDisplayHeight());
        }
    }

    public ColorfulProgress getColorfulProgress() {
        return mColorfulProgress;
    }

    public void addRangeSliderView(RangeSliderViewContainer container) {
        mRangeSliderViewContainer = container;
        if (mVideoProgressView != null) {
            mVideoProgressView.addOverlay(container, 0, 0, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        }
        container.updateLayout();
    }

    /** Moves the cursor to the time (clamped to the video) without reporting a seek. */
    public void setCurrentTimeMs(long timeMs) {
        updateCurrentTime(timeMs);
        if (mVideoProgressView != null) {
            mVideoProgressView.scrollToPx((int) msToPx(mCurrentTimeMs));
        }
    }

    public long getCurrentTimeMs() {
        return mCurrentTimeMs;
    }

    private void updateCurrentTime(long timeMs) {
        // E.g. duration 10000: a time of -300 becomes 0, and 12000 becomes 10000.
        mCurrentTimeMs = Math.max(0, Math.min(mVideoDuration, timeMs));
        if (mColorfulProgress != null) {
            mColorfulProgress.setCurrentPosition(msToPx(mCurrentTimeMs), mCurrentTimeMs);
        }
    }

    float msToPx(long timeMs) {
        // E.g. duration 10000 ms over a 1000 px strip: 2500 ms is 250 px. A duration of 0 or less
        // gives 0 instead of dividing by it.
        return mVideoDuration <= 0 ? 0 : (float) timeMs * mThumbnailPicListDisplayWidth / mVideoDuration;
    }

    long pxToMs(float px) {
        // The inverse, truncated toward 0: 333.7 px on that strip is 3337 ms. An empty strip gives
        // 0.
        return mThumbnailPicListDisplayWidth <= 0 ? 0 : (long) (px * mVideoDuration / mThumbnailPicListDisplayWidth);
    }

    public interface VideoProgressSeekListener {
        void onVideoProgressSeek(long currentTimeMs);

        void onVideoProgressSeekFinish(long currentTimeMs);
    }
}
