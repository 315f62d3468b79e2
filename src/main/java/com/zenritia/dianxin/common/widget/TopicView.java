/*
 * Compound view that shows a topic's title, prefixed with "#", and its description, plus a close
 * icon and a change button. The layout is inflated into this view in the constructor and the
 * children are found by id. Listeners for the two controls are stored in fields so they can be
 * attached whenever the child views exist, either at once in the setters or again after inflation
 * finishes. A recording flag hides the controls, and a null topic hides the whole view.
 */
package com.zenritia.dianxin.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenritia.dianxin.R;
import com.zenritia.dianxin.model.TopicModel;

public  class TopicView extends ConstraintLayout {

    private ImageView mCloseIv;
    private TextView mChangeTv;

    private TextView mTitleTv;
    private TextView mContentTv;

    private OnClickListener mOnCloseClickListener;
    private OnClickListener mOnChangeClickListener;

    public TopicView(Context context) {
        this(context, null);
    }

    public TopicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is attached with this view as its root, so the ids below are found among its
        // children.
        LayoutInflater.from(context).inflate(R.layout.layout_topic, this);

        mTitleTv = findViewById(R.id.tv_topic_title);
        mContentTv = findViewById(R.id.tv_topic_content);
        mCloseIv = findViewById(R.id.iv_close);
        mChangeTv = findViewById(R.id.tv_topic_change);
    }

    /**
     * The child views are looked up again here, and any stored listeners are attached to them.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mTitleTv = findViewById(R.id.tv_topic_title);
        mContentTv = findViewById(R.id.tv_topic_content);

        mCloseIv = findViewById(R.id.iv_close);
        mChangeTv = findViewById(R.id.tv_topic_change);


        if (mOnCloseClickListener != null) {
            mCloseIv.setOnClickListener(mOnCloseClickListener);
        }

        if (mOnChangeClickListener != null) {
            mChangeTv.setOnClickListener(mOnChangeClickListener);
        }

    }

    public void setRecording(boolean isRecording) {
        // INVISIBLE keeps the controls' space, so the title and content do not shift while
        // recording.
        int visibility = isRecording ? View.INVISIBLE : View.VISIBLE;
        if (mCloseIv != null) {
            mCloseIv.setVisibility(visibility);
        }

        if (mChangeTv != null) {
            mChangeTv.setVisibility(visibility);
        }
    }

    /**
     * A null topic hides the whole view and leaves the old texts in place; otherwise e.g. a name
     * of "abc" shows as "#abc".
     */
    public void setTopic(TopicModel topicModel) {
        if (topicModel == null) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            mTitleTv.setText("#" + topicModel.getTopicName());
            mContentTv.setText(topicModel.getTopicDesc());
        }

    }

    /**
     * The listener is kept so onFinishInflate can attach it again, and is attached now if the icon
     * already exists.
     */
    public void setOnCloseClickListener(OnClickListener onCloseClickListener) {
        mOnCloseClickListener = onCloseClickListener;

        if (mCloseIv != null) {
            mCloseIv.setOnClickListener(mOnCloseClickListener);
        }
    }

    /**
     * Same store-then-attach rule as the close listener, for the change button.
     */
    public void setOnChangeClickListener(OnClickListener onChangeClickListener) {
        mOnChangeClickListener = onChangeClickListener;

        if (mChangeTv != null) {
            mChangeTv.setOnClickListener(mOnChangeClickListener);
        }
    }
}
