/*
 * Plays queued effect keys one at a time on a FallingView. addSuperContent enqueues a key and
 * tries to start it. pollSuperContent starts the next key only when the view reports it has
 * finished and the queue is not empty. onCompleted, registered with the view in the constructor,
 * makes the view non-clickable and pulls the next key. With isInterceptTouchEvent set, the view
 * stays clickable while an effect runs. finishAndClear stops the view and discards pending keys.
 */
package com.zenritia.dianxin.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.falling.FallingView;
import com.zenritia.dianxin.common.widget.falling.OnFallingCompleteListener;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

public class FallingDelegate implements OnFallingCompleteListener {

    private FallingView mFallingView;
    /**
     * Unbounded FIFO queue, so offer never rejects a key.
     */
    private BlockingQueue<String> mSuperContentQueue = new LinkedBlockingDeque<>();
    private boolean mIsInterceptTouchEvent;


    public FallingDelegate(FallingView fallingView, boolean isInterceptTouchEvent){
        mFallingView = fallingView;
        mFallingView.setOnFallingCompleteListener(this);
        mIsInterceptTouchEvent = isInterceptTouchEvent;
    }

    public FallingDelegate(FallingView fallingView){
        this(fallingView,false);
    }


    @Override
    public void onCompleted() {
        mFallingView.setClickable(false);
        LogUtils.d("FallingView setClickable false");
        pollSuperContent();
    }


    public void addSuperContent(String superContent){
        if (TextUtils.isEmpty(superContent)){
            return;
        }

        mSuperContentQueue.offer(superContent);
        pollSuperContent();
    }

    private void pollSuperContent(){
        // While an effect is still running, the key just stays queued; onCompleted picks it up
        // later.
        if (!mFallingView.isFallingFinished() || mSuperContentQueue.isEmpty()){
            return;
        }

        String superContent = mSuperContentQueue.poll();
        if (TextUtils.isEmpty(superContent)){
            return;
        }
        mFallingView.setFallingDrawableRes(getFallingResBySuperContent(superContent));
        mFallingView.startFalling();
        if (mIsInterceptTouchEvent){
            mFallingView.setClickable(true);
        }
    }

    private int getFallingResBySuperContent(String superContent){
        // Six known keys map to drawables; any other key falls back to the mua drawable.
        if ("mua".equals(superContent)){
            return R.drawable.icon_super_content_mua;

        }else if ("hand".equals(superContent)){
            return R.drawable.icon_super_content_hand;

        }else if ("heart".equals(superContent)){
            return R.drawable.icon_super_content_heart;

        }else if ("star".equals(superContent)){
            return R.drawable.icon_super_content_star;

        }else if ("rose".equals(superContent)){
            return R.drawable.icon_super_content_rose;

        }else if ("love".equals(superContent)){
            return R.drawable.icon_super_content_love;

        }else {
            return R.drawable.icon_super_content_mua;
        }
    }

    public void finishAndClear(){
        // Pending keys are discarded, not played.
        mFallingView.stopFalling();
        mSuperContentQueue.clear();
    }

}
