/*
 * Lists the user's own videos as a timeline, deriving a date label and a year label per row by
 * comparing its creation time with the previous row's. convert does the full bind.
 * onBindViewHolder handles a Bundle payload that only clears the unread comment icon. deleteVideo
 * removes a row by video id.
 */
package com.zenritia.dianxin.ui.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.databinding.RecyclerItemUserCenterShowBinding;
import com.zenritia.dianxin.library.utils.CollectionUtils;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.ui.adapter.base.BaseBindingAdapter;
import com.zenritia.dianxin.ui.adapter.base.BindingViewHolder;
import com.zenritia.dianxin.util.BusinessUtil;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class UserCenterVideoAdapter extends BaseBindingAdapter<FeedModel, RecyclerItemUserCenterShowBinding> {

    /**
     * A partial-update payload carrying this key set to true swaps the comment icon back to the
     * read state without a full rebind.
     */
    public static final String KEY_RESET_UNREAD_STATE = "KEY_RESET_UNREAD_STATE";

    public UserCenterVideoAdapter() {
        super(R.layout.recycler_item_user_center_show, null);
    }

    /**
     * An empty payload list means a full bind through super. Otherwise only the first payload is
     * examined, and any non-Bundle payload, or a Bundle without the flag, leaves the row
     * unchanged.
     */
    @Override
    public void onBindViewHolder(BindingViewHolder<RecyclerItemUserCenterShowBinding> holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Object payload = payloads.get(0);
            if (payload instanceof Bundle) {
                Bundle bundle = (Bundle) payload;
                boolean reset = bundle.getBoolean(KEY_RESET_UNREAD_STATE, false);
                if (reset) {
                    TextView tvCommentCount = holder.getView(R.id.tv_comment_count);
                    tvCommentCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_comment, 0, 0, 0);
                }
            }
        }
    }

    @Override
    protected void convert(BindingViewHolder<RecyclerItemUserCenterShowBinding> holder, RecyclerItemUserCenterShowBinding binding, FeedModel item, int position) {
        binding.setItem(item);

        int prevPosition = position - 1;

        // Creation time is stored in seconds; multiplying by 1000L gives milliseconds as a long,
        // for example 90 becomes 90000.
        long createTime = item.videoInfo.getCreateTime() * 1000L;

        String tvYear = "";
        boolean showTvYear = false;

        String realDateText = "";
        boolean showRealDate = false;
        boolean isToday = false;

        if (isPositionInRange(prevPosition)) {
            FeedModel prevFeedItem = Objects.requireNonNull(getItem(prevPosition));
            long prevCreateTime = prevFeedItem.videoInfo.getCreateTime() * 1000L;

            // 是否需要显示日期
            long tempCreateTime = BusinessUtil.getWeeOfTime(prevCreateTime);
            long tempThisCreateTime = BusinessUtil.getWeeOfTime(createTime);
            // Both times are cut to their day's start before comparing, so two videos on the same
            // calendar day give 0 and share one date label.
            long dayDiffValue = TimeUtils.getTimeSpan(tempCreateTime, tempThisCreateTime, TimeConstants.DAY);

            if (dayDiffValue >= 1) {
                // 是否是今天或昨天
                isToday = createTime >= (BusinessUtil.getWeeOfToday() - TimeConstants.DAY);
                realDateText = BusinessUtil.formatTimeForUserTimeline(createTime);
                showRealDate = true;
            }

            try {
                // Years come from the %tY format of each millisecond value. A parse failure is
                // only logged and leaves the year header hidden.
                int prevYear = Integer.parseInt(String.format(Locale.getDefault(), "%tY", prevCreateTime));
                int curYear = Integer.parseInt(String.format(Locale.getDefault(), "%tY", createTime));

                if (curYear != prevYear) {
                    // 年份不相同
                    tvYear = curYear + "年";
                    showTvYear = true;
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        } else {
            // 第一项默认展示真实日期
            // 是否是今天或昨天
            isToday = createTime >= (BusinessUtil.getWeeOfToday() - TimeConstants.DAY);
            realDateText = BusinessUtil.formatTimeForUserTimeline(createTime);
            showRealDate = true;
        }

        // The timeline's start line is drawn only for rows without a year header.
        binding.timeline.setDrawStartLine(!showTvYear);
        binding.setYear(tvYear);
        binding.setShowYear(showTvYear);
        binding.tvDate.setVisibility(showRealDate ? View.VISIBLE : View.GONE);
        // Older dates pair the formatted text at 22sp with the month at 12sp. The text is set even
        // when tvDate is hidden.
        if (isToday) {
            binding.tvDate.setText(realDateText);
        } else {
            String month = BusinessUtil.getMonthOfSingle(createTime) + "月";
            SpanUtils spanUtils = new SpanUtils()
                    .append(realDateText)
                    .setFontSize(22, true)
                    .append(month)
                    .setFontSize(12, true);

            binding.tvDate.setText(spanUtils.create());
        }

        if (item.videoInfo != null && item.videoInfo.hasUnread()) {
            binding.tvCommentCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_comment_unread, 0, 0, 0);
        } else {
            binding.tvCommentCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_comment, 0, 0, 0);
        }

        holder.addOnClickListener(R.id.tv_user_center_more);
    }

    /**
     * 删除单个视频
     *
     * @param videoId 视频ID
     */
    public void deleteVideo(String videoId) {
        List<FeedModel> data = getData();

        if (CollectionUtils.isEmpty(data)) {
            return;
        }

        int size = data.size();
        int removePos = -1;
        // The loop does not stop at a match, so with duplicate ids the last matching row is
        // removed; with no match nothing changes.
        for (int i = 0; i < size; i++) {
            FeedModel item = data.get(i);
            if (videoId.equals(item.videoInfo.getVideoId())) {
                removePos = i;
            }
        }

        if (removePos == -1) {
            return;
        }

        remove(removePos);
    }
}
