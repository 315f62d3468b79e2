/*
 * Builds DanMuModel items from CommentModel records and hands them to an IDanMuParent. Each
 * addDanMu overload goes through createDanMuView, stamps the caller's custom2 tag, then passes a
 * list through jumpQueue or a single item through add. Only the application context is kept, and
 * only weakly; once it is gone, createDanMuView returns null and nothing is added. The touch
 * listener is copied into each model as it is built, so setOnDanMuTouchCallBackListener and
 * release affect only models built afterwards.
 */
package com.zenritia.dianxin.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.facebook.fresco.helper.Phoenix;
import com.facebook.fresco.helper.utils.CircleBitmapTransform;
import com.zenritia.dianxin.R;
import com.zenritia.dianxin.common.widget.danmuku.model.DanMuModel;
import com.zenritia.dianxin.common.widget.danmuku.model.utils.DimensionUtil;
import com.zenritia.dianxin.common.widget.danmuku.view.IDanMuParent;
import com.zenritia.dianxin.common.widget.danmuku.view.OnDanMuTouchCallBackListener;
import com.zenritia.dianxin.model.CommentModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DanMuHelper {

    private OnDanMuTouchCallBackListener mOnDanMuTouchCallBackListener;
    /**
     * Weak reference to the application context; every build reads it again and stops when it has
     * been cleared.
     */
    private WeakReference<Context> mContextReference;

    public DanMuHelper(Context context){
        mContextReference = new WeakReference<>(context.getApplicationContext());
    }

    public void release(){
        // Models built earlier keep the listener they were given; this only stops later models
        // from getting it.
        mOnDanMuTouchCallBackListener = null;
    }

    /**
     * A null parent or list adds nothing. Items that fail to build are dropped, and the rest, even
     * an empty list, go to the parent in one jumpQueue call, all with the same custom2.
     */
    public void addDanMu(IDanMuParent parent, List<CommentModel> list, String custom2){
        if (parent == null || list == null){
            return;
        }
        List<DanMuModel> danMuModels = new ArrayList<>();
        DanMuModel danMuModel;
        for (CommentModel model : list){
            danMuModel = createDanMuView(model);
            if (danMuModel != null){
                danMuModel.setCustom2(custom2);
                danMuModels.add(danMuModel);
            }
        }

        parent.jumpQueue(danMuModels);
    }


    /**
     * 添加到弹幕队列
     * @param parent 弹幕控制器
     * @param model 弹幕数据
     * @param custom2 区分弹幕来源
     */
    public void addDanMu(IDanMuParent parent, CommentModel model, String custom2){
        // A null model adds nothing. A built model goes to the parent through add, not jumpQueue.
        if (model == null){
            return;
        }
        DanMuModel danMuModel = createDanMuView(model);
        if (danMuModel != null){
            danMuModel.setCustom2(custom2);
            parent.add(danMuModel);
        }
    }

    /**
     * 添加到弹幕队列
     * @param parent 弹幕控制器
     * @param content 弹幕数据
     * @param custom2 弹幕来源
     * @param nickname 发消息者的昵称
     */
    public void addDanMu(IDanMuParent parent, String content, String custom2, String nickname){
        // Null or empty content adds nothing. Otherwise the text and nickname are wrapped with
        // CommentModel.create and follow the single-item path.
        if (parent == null || TextUtils.isEmpty(content)){
            return;
        }
        CommentModel model = CommentModel.create(content, nickname);
        DanMuModel danMuModel = createDanMuView(model);
        if (danMuModel != null){
            danMuModel.setCustom2(custom2);
            parent.add(danMuModel);
        }
    }


    /**
     * Builds a model without adding it to any parent. It returns null once the context reference
     * has been cleared.
     */
    public DanMuModel getDanMuViewByComment(CommentModel model){
        return createDanMuView(model);
    }

    /**
     * 弹幕效果
     */
    private DanMuModel createDanMuView(CommentModel model) {
        // The application context may have been collected; returning null here is what lets every
        // caller skip the item.
        Context context = mContextReference.get();
        if (context == null){
            return null;
        }
        DanMuModel danMuModel = new DanMuModel();
        danMuModel.setId(model.commentId);
        danMuModel.setCustom(model.userId);
        danMuModel.setDisplayType(1);
        danMuModel.setPriority(50);
        //左边留了30dp空
        danMuModel.marginLeft = DimensionUtil.dpToPx(context, 30);
        //  设置此条弹幕可点击
        danMuModel.enableTouch(true);
        // 设置点击回调
        danMuModel.setOnTouchCallBackListener(mOnDanMuTouchCallBackListener);
        danMuModel.textSize = DimensionUtil.spToPx(context, 12);
        danMuModel.textMarginLeft = DimensionUtil.dpToPx(context, 5);

        // An empty superContent gives the plain style: a 20-size avatar request, and the text
        // colour from model.color or a default white. Otherwise type 1 is used, with a 30-size
        // request, no avatar stroke, an extra 20dp bitmap and a colour chosen by VIP status.
        if (TextUtils.isEmpty(model.superContent)){

            setDanMuAvatar(context, danMuModel, model.avatar, 20);

            if (TextUtils.isEmpty(model.color)) {
                danMuModel.textColor = ContextCompat.getColor(context, R.color.ht_white_1st);
            }else{
                // parseColor throws IllegalArgumentException on a malformed color string; the
                // default color is used then.
                try {
                    danMuModel.textColor = Color.parseColor(model.color);
                } catch (IllegalArgumentException e) {
                    danMuModel.textColor = ContextCompat.getColor(context, R.color.ht_white_1st);
                }
            }

            danMuModel.textBackground = ContextCompat.getDrawable(context, R.drawable.corners_danmu);
        }else {

            danMuModel.setType(1);

            setDanMuAvatar(context, danMuModel, model.avatar, 30);

            danMuModel.avatarStrokes = false;
            danMuModel.superBitmapHeight = danMuModel.superBitmapWidth = DimensionUtil.dpToPx(context, 20);
            // The bitmap is decoded from the resource id that model.getSuperContentRes() returns,
            // on the calling thread.
            danMuModel.superBitmap = BitmapFactory.decodeResource(context.getResources(), model.getSuperContentRes());

            if (model.isVip()){
                danMuModel.textColor = ContextCompat.getColor(context, R.color.ht_purple_4rd);
            }else {
                danMuModel.textColor = ContextCompat.getColor(context, R.color.ht_white_1st);
            }
            danMuModel.textBackground = ContextCompat.getDrawable(context, R.drawable.corners_danmu);
        }

        // This step must stay after the colour branches, because the span reads
        // danMuModel.textColor.
        if (TextUtils.isEmpty(model.source)){
            danMuModel.text = model.content;
        }else {
            SpanUtils spanUtils = new SpanUtils();
            // setSpans applies to the most recently appended segment, so only the source in
            // full-width parentheses gets the VerticalCenterSpan; the content stays plain.
            spanUtils.append(model.content).append("（" + model.source + "）")
                    .setSpans(new VerticalCenterSpan(8, danMuModel.textColor));
            danMuModel.text = spanUtils.create();
        }
        danMuModel.textBackgroundMarginLeft = DimensionUtil.dpToPx(context, 23);
        danMuModel.textBackgroundPaddingLeft = DimensionUtil.dpToPx(context, 5);
        danMuModel.textBackgroundPaddingTop = DimensionUtil.dpToPx(context, 5);
        danMuModel.textBackgroundPaddingBottom = DimensionUtil.dpToPx(context, 5);
        danMuModel.textBackgroundPaddingRight = DimensionUtil.dpToPx(context, 15);

        return danMuModel;
    }

    private void setDanMuAvatar(Context context, DanMuModel danMuModel, String url, int avatarSize) {
        // The displayed avatar box is always 20dp on both sides; avatarSize only sets the width
        // and height of the Phoenix request.
        danMuModel.avatarWidth = danMuModel.avatarHeight = DimensionUtil.dpToPx(context, 20);
        Phoenix.with(context)
                .setUrl(url)
                .setWidth(avatarSize)
                .setHeight(avatarSize)
                .setResult(it -> danMuModel.avatar = CircleBitmapTransform.transform(it))
                .load();
    }

    /**
     * Applies only to models created after this call.
     */
    public void setOnDanMuTouchCallBackListener(OnDanMuTouchCallBackListener onDanMuTouchCallBackListener) {
        mOnDanMuTouchCallBackListener = onDanMuTouchCallBackListener;
    }
}
