package com.zenritia.dianxin.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.binding.BindingAdapters;
import com.zenritia.dianxin.databinding.RecyclerItemMessageBinding;
import com.zenritia.dianxin.model.MatchGroupCard;
import com.zenritia.dianxin.repository.ApiRepository;
import com.zenritia.dianxin.ui.listener.MessageListClickListener;
import com.zenritia.dianxin.util.BusinessUtil;
import com.zenritia.dianxin.util.CalenderUtil;

import java.util.List;

/**
 * Conversation list backed by AsyncListDiffer, so diffing runs off the main thread and changed
 * rows get a Bundle payload of new field values.
 */
public class MessageListAdapter
        extends RecyclerView.Adapter<MessageListAdapter.MessageListItemViewHolder> {

    private static final String KEY_COUNT = "KEY_COUNT";
    private static final String KEY_MATCH_TIME = "KEY_MATCH_TIME";
    private static final String KEY_IS_READ = "KEY_IS_READ";
    private static final String KEY_TIMESTAMP = "KEY_TIMESTAMP";
    private static final String KEY_SPARK_SCORE = "KEY_SPARK_SCORE";
    private static final String KEY_UPDATE_TIME = "KEY_UPDATE_TIME";
    private static final String KEY_DRAFT = "KEY_DRAFT";
    private static final String KEY_NAME = "KEY_NAME";
    private static final String KEY_REMARK_NAME = "KEY_REMARK_NAME";
    private static final String KEY_PORTRAIT = "KEY_PORTRAIT";
    private static final String KEY_LAST_MESSAGE = "KEY_LAST_MESSAGE";
    private static final String KEY_VIDEO_NEW = "KEY_VIDEO_NEW";
    private final AsyncListDiffer<MatchGroupCard> mAsyncDiffer = new AsyncListDiffer<>(this, new MatchGroupDiffCallback());
    private MessageListClickListener mClickListener;

    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener; // 点击列表
    private BaseQuickAdapter.OnItemLongClickListener mOnItemLongClickListener; // 长按列表

    private int mSparkScoreMin;
    private int mCloseFriendDuration;

    public MessageListAdapter(final MessageListClickListener listener) {
        mClickListener = listener;
        // Stable ids come from the numeric card id, see getItemId.
        setHasStableIds(true);
        updateAppCacheConfig(false);
    }

    public void updateAppCacheConfig(boolean notify) {
        // 获取火花等级选项
        List<Integer> mSparkLevels = ApiRepository.getInstance().getSparkLevelValue();
        // The threshold is the last spark level, and 50 is used when the config list is null or
        // empty.
        mSparkScoreMin = mSparkLevels != null && mSparkLevels.size() > 0 ? mSparkLevels.get(mSparkLevels.size() - 1) : 50;
        mCloseFriendDuration = ApiRepository.getInstance().getCloseFriendDuration();
        // Pass true when the config changes after rows are already bound, so they redraw with the
        // new thresholds.
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // A card id that is not numeric, or a null item, falls back to the default id instead of
        // crashing.
        try {
            return Long.parseLong(getItem(position).getId());
        } catch (Exception e) {
            return super.getItemId(position);
        }
    }

    @NonNull
    @Override
    public MessageListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerItemMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.recycler_item_message,
                parent,
                false);
        MessageListItemViewHolder viewHolder = new MessageListItemViewHolder(binding);
        bindClickListener(viewHolder);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageListItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind through the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Object payload = payloads.get(0);
            if (payload instanceof Bundle) {
                Bundle bundle = (Bundle) payload;
                // Missing keys read as 0, so a row with neither time shows an empty time label.
                long timestamp = bundle.getLong(KEY_TIMESTAMP);
                long matchTime = bundle.getLong(KEY_MATCH_TIME);
                long sparkScore = bundle.getLong(KEY_SPARK_SCORE, 0);
                String name = bundle.getString(KEY_NAME, "");
                String remarkName = bundle.getString(KEY_REMARK_NAME, "");
                String portrait = bundle.getString(KEY_PORTRAIT, "");
                String lastMessage = bundle.getString(KEY_LAST_MESSAGE, "");
                String draft = bundle.getString(KEY_DRAFT, "");
                int videoNew = bundle.getInt(KEY_VIDEO_NEW, 0);
                boolean isRead = bundle.getBoolean(KEY_IS_READ, true);
                int count = bundle.getInt(KEY_COUNT, 0);

                String latestTime = "";
                if (timestamp != 0) {
                    latestTime = CalenderUtil.getLatestTime(timestamp);
                } else if (matchTime != 0) {
                    latestTime = CalenderUtil.getLatestTime(matchTime);
                }
                holder.binding.setLatestTime(latestTime);
                // Remark name wins over name. Both are sent only when they changed, so an absent
                // key leaves the shown text alone.
                if (!TextUtils.isEmpty(remarkName)) {
                    holder.binding.userName.setText(remarkName);
                } else {
                    if (!TextUtils.isEmpty(name)) {
                        holder.binding.userName.setText(name);
                    }
                }
                // The portrait is reloaded only when its URL changed, which avoids an image
                // flicker on every update.
                if (!TextUtils.isEmpty(portrait)) {
                    BindingAdapters.loadImage(holder.binding.userPortrait, portrait);
                }
                showLastMessageOrDraft(holder, lastMessage, draft);

                showCloseFriendsHour(holder, matchTime, sparkScore);

                // item内容区域背景
                if (isRead) {
                    holder.binding.clMessageContent.setBackground(ContextCompat.getDrawable(holder.binding.clMessageContent.getContext(),
                            R.drawable.selector_white_press));
                } else {
                    holder.binding.clMessageContent.setBackgroundColor(ContextCompat.getColor(holder.binding.clMessageContent.getContext(),
                            R.color.ht_yellow_6th));
                }
                // 未读数显示
                holder.binding.tvDot.setText(String.valueOf(count));
                // 0隐藏，其他显示
                holder.binding.tvDot.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
                // Unlike the full bind, the payload path does not reset the official-team icon or
                // the click listener, since a payload row is already bound.
                holder.binding.ivVideoNew.setVisibility(videoNew > 0 ? View.VISIBLE : View.GONE);

                // Forces the binding to apply now, so the update shows in this frame.
                holder.binding.executePendingBindings();
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MessageListItemViewHolder holder, int position) {
        MatchGroupCard matchGroupCard = getItem(position);
        String latestTime = "";
        if (matchGroupCard.getTimeStamp() != 0) {
            latestTime = CalenderUtil.getLatestTime(matchGroupCard.getTimeStamp());
        } else if (matchGroupCard.getMatchTime() != 0) {
            latestTime = CalenderUtil.getLatestTime(matchGroupCard.getMatchTime());
        }
        holder.binding.setMessageModel(matchGroupCard);
        holder.binding.setLatestTime(latestTime);

        if (matchGroupCard.isRead()) {
            holder.binding.clMessageContent.setBackground(ContextCompat.getDrawable(holder.binding.clMessageContent.getContext(),
                    R.drawable.selector_white_press));
        } else {
            holder.binding.clMessageContent.setBackgroundColor(ContextCompat.getColor(holder.binding.clMessageContent.getContext(),
                    R.color.ht_yellow_6th));
        }
        holder.binding.setClickListener(mClickListener);
        // Group type 2 gets the official badge at the end of the name. The else branch clears it,
        // because holders are recycled.
        if (matchGroupCard.getGroupType() == 2) {
            holder.binding.userName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.icon_team_offical, 0);
        } else {
            holder.binding.userName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        showLastMessageOrDraft(holder, matchGroupCard.getLastMessage(), matchGroupCard.getDraft());

        showCloseFriendsHour(holder, matchGroupCard.getMatchTime(), matchGroupCard.getSparkScore());
        holder.binding.executePendingBindings();
    }

    private void showLastMessageOrDraft(final MessageListItemViewHolder holder,
                                        String lastMessage, String draft) {
        // A non-empty draft replaces the last message and is marked with a coloured prefix.
        if (TextUtils.isEmpty(draft)) {
            holder.binding.tvLastMessage.setText(BusinessUtil.formatLastMessage(lastMessage));
        } else {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("[草稿]")
                    .setForegroundColor(ContextCompat.getColor(holder.binding.tvLastMessage.getContext(),
                            R.color.yellow_5th))
                    .append(draft);
            holder.binding.tvLastMessage.setText(spanUtils.create());
        }
    }

    private void showCloseFriendsHour(final MessageListItemViewHolder holder, long matchTime, long sparkScore) {
        // A zero match time makes the span the whole epoch, so such rows fall into the elapsed
        // branch.
        long timeSpan = System.currentTimeMillis() - matchTime;    // 当前时间 -匹配时间
        // This is int arithmetic widened only after the multiply, so durations past about 596
        // hours overflow. For example, 24 h gives 86,400,000 ms.
        long oneDay = mCloseFriendDuration * 1000 * 60 * 60;

        LogUtils.d("MessageListAdapter showCloseFriendsHour=" + (timeSpan <= oneDay) + ",timeSpan=" + timeSpan + ",oneDay=" + oneDay + ",sparkScore=" + sparkScore + ",score min=" + mSparkScoreMin + ",position=" + holder.getAdapterPosition());
        float progress;
        // The ring shows only while the spark score is below the minimum. The progress is the
        // fraction of the window used, e.g. 12 h of 24 h gives 0.5.
        if (timeSpan <= oneDay && sparkScore < mSparkScoreMin) {
            // 计算百分比
            progress = (1.0f * timeSpan) / oneDay;
            // A negative span from a future match time is not clamped, only values above 1.
            if (progress > 1) {
                progress = 1;
            }
            holder.binding.lav24hour.setProgress(progress);
            holder.binding.lav24hour.setVisibility(View.VISIBLE);
        } else if (timeSpan > oneDay && sparkScore < mSparkScoreMin) {
            holder.binding.lav24hour.setProgress(1);
            holder.binding.lav24hour.setVisibility(View.VISIBLE);
        } else {
            holder.binding.lav24hour.setProgress(0);
            holder.binding.lav24hour.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The differ can read as null here while the field initializer is still running.
        return mAsyncDiffer == null ? 0 : mAsyncDiffer.getCurrentList().size();
    }

    /**
     * The list is diffed in the background. getCurrentList changes only after the diff finishes,
     * so the result must not be read right after this call.
     */
    public void submitList(List<MatchGroupCard> list) {
        mAsyncDiffer.submitList(list);
    }

    public List<MatchGroupCard> getCurrentData() {
        return mAsyncDiffer.getCurrentList();
    }

    public MatchGroupCard getItem(int position) {
        // Out-of-range positions return null; callers such as onBindViewHolder do not check for
        // it.
        if (mAsyncDiffer != null && position >= 0 && position < mAsyncDiffer.getCurrentList().size()) {
            return mAsyncDiffer.getCurrentList().get(position);
        }
        return null;
    }

    static class MessageListItemViewHolder extends RecyclerView.ViewHolder {
        RecyclerItemMessageBinding binding;

        MessageListItemViewHolder(RecyclerItemMessageBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    private static class MatchGroupDiffCallback extends DiffUtil.ItemCallback<MatchGroupCard> {

        @Override
        public boolean areItemsTheSame(@NonNull MatchGroupCard oldItem, @NonNull MatchGroupCard newItem) {
            // Item identity uses MatchGroupCard.equals, so its equals must compare identity only,
            // or a content change looks like a remove plus an insert.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull MatchGroupCard oldItem, @NonNull MatchGroupCard newItem) {
            return oldItem.contentSame(newItem);
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull MatchGroupCard oldItem, @NonNull MatchGroupCard newItem) {
            // Times, counts, read state, the message and the draft are always sent. The name,
            // remark and portrait are sent only when they changed.
            Bundle diff = new Bundle();
            diff.putLong(KEY_TIMESTAMP, newItem.getTimeStamp());
            diff.putLong(KEY_MATCH_TIME, newItem.getMatchTime());
            diff.putLong(KEY_UPDATE_TIME, newItem.getUpdateTime());
            diff.putString(KEY_LAST_MESSAGE, newItem.getLastMessage());
            diff.putBoolean(KEY_IS_READ, newItem.isRead());
            diff.putInt(KEY_COUNT, newItem.getCount());
            diff.putInt(KEY_VIDEO_NEW, newItem.getVideoNew());
            diff.putLong(KEY_SPARK_SCORE, newItem.getSparkScore());
            // Assumes getName, getRemarkName and getPortrait on the old item are never null.
            if (!oldItem.getName().equals(newItem.getName())) {
                diff.putString(KEY_NAME, newItem.getName());
            }
            if (!oldItem.getRemarkName().equals(newItem.getRemarkName())) {
                diff.putString(KEY_REMARK_NAME, newItem.getRemarkName());
            }
            if (!oldItem.getPortrait().equals(newItem.getPortrait())) {
                diff.putString(KEY_PORTRAIT, newItem.getPortrait());
            }
            diff.putString(KEY_DRAFT, newItem.getDraft());
            return diff;
        }
    }


    /**
     * Listeners are attached when the holder is created, so a listener set after rows exist
     * reaches only holders created later.
     */
    private void bindClickListener(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        final View view = viewHolder.itemView;
        if (mOnItemClickListener != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter argument is null because this is not a BaseQuickAdapter. The
                    // layout position is read at click time, not when the holder is bound.
                    mOnItemClickListener.onItemClick(null, view, viewHolder.getLayoutPosition());
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return mOnItemLongClickListener.onItemLongClick(null, view, viewHolder.getLayoutPosition());
                }
            });
        }
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemLongClickListener(BaseQuickAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }
}
