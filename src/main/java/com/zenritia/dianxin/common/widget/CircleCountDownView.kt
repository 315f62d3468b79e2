/*
 * Draws a round stroke centred in the view in one of two modes: a rotating 324-degree arc used as
 * an endless spinner, or a progress arc that an animator shrinks from a full circle to nothing
 * over countDownDuration. Two ObjectAnimators drive the public degree and progress properties by
 * name, and each setter posts an invalidate so onDraw repaints. startRotate and startCountDown
 * each set type, cancel whichever animator is running and start their own. When the countdown
 * ends, both registered end callbacks fire, and detaching cancels both animators.
 */
package com.zenritia.dianxin.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.IntDef
import androidx.core.view.ViewCompat
import com.zenritia.dianxin.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class CircleCountDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyleAttrs: Int = 0) : View(context, attrs, defStyleAttrs) {

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(TYPE_LOADING, TYPE_PROGRESS)
    annotation class Type

    private var countDownEndListener: OnCountDownEndListener? = null
    /**
     * Lambda form of the end callback, kept alongside the interface listener and invoked before
     * it.
     */
    private var countDownEndInvoker: (() -> Unit)? = null

    /**
     * rotateAnimator writes this through its setter by the name "degree", so the public setter
     * must keep that name.
     */
    var degree = 0F
        set(value) {
            field = value
            ViewCompat.postInvalidateOnAnimation(this);
        }
    private var radius = 0F
    @Type
    var type = TYPE_LOADING
        set(@Type value) {
            field = value
            ViewCompat.postInvalidateOnAnimation(this)
        }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Copied into paint only during init and read by onSizeChanged for the radius.
     */
    var strokeWidth = dp2Px(2f)

    /**
     * Fraction of a full circle drawn in TYPE_PROGRESS mode; 0.9 sweeps 324 degrees.
     */
    var progress = 0.9F
        set(value) {
            field = value
            ViewCompat.postInvalidateOnAnimation(this)
        }

    /** 倒计时动画时长 */
    var countDownDuration: Long = 5000L
        set(value) {
            field = value
            // Assigning this after the animator is created is what replaces the duration
            // set at creation.
            countDownAnimator.duration = countDownDuration
        }

    /** 不定时动画时长 */
    var rotateDuration: Long = 2000L
        set(value) {
            field = value
            // Reading rotateAnimator here creates it lazily if needed, so the new duration applies
            // either way.
            rotateAnimator.duration = rotateDuration
        }

    var color = Color.BLACK
        set(value) {
            field = value
            paint.color = color
            ViewCompat.postInvalidateOnAnimation(this)
        }

    init {
        initAttrs(context, attrs)
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Runs only when inflated with attributes; a missing attribute falls back to black and 2dp.
     */
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        attrs?.run {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleCountDownView)
            color = typedArray.getColor(R.styleable.CircleCountDownView_circleColor, Color.BLACK)
            strokeWidth = typedArray.getDimension(R.styleable.CircleCountDownView_circleStrokeWidth, dp2Px(2f))
            typedArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the stroke is inset on each side so the stroke stays inside the view; for a 100x80
        // view with a 4px stroke, radius is (80-4)/2 = 38.
        radius = (Math.min(w, h) - strokeWidth) / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rect is centred on the origin because the canvas is translated to the view centre
        // just below.
        rectF.set(-radius, -radius, radius, radius)
        canvas?.run {
            translate(width / 2F, height / 2F)
            // Saved after the translate, so restore only undoes the rotation.
            save()
            if (type == TYPE_PROGRESS) {
                // Starts at the top and sweeps counterclockwise; progress 0.5 draws the left half
                // of the circle.
                drawArc(rectF, -90F, -360.0F * progress, false, paint)
            } else {
                rotate(degree)
                // Starts 15 degrees before the top and covers 324 degrees, leaving a 36-degree gap
                // that spins as the canvas rotates.
                drawArc(rectF, -90F - 15F, -360F + 36F, false, paint)
            }
            restore()
        }
    }

    /** dp转px */
    private fun dp2Px(dp: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    private val rectF = RectF()

    /** 动画 */
    private val countDownAnimator: ObjectAnimator by lazy {
        // The animator finds setProgress by this name string, so renaming the property breaks the
        // animation.
        ObjectAnimator.ofFloat(this, "progress", 1F, 0F)
            .apply {
                duration = countDownDuration
                interpolator = LinearInterpolator()
                addListener(createAnimatorListener())
            }
    }
    private val rotateAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(this, "degree", 0F, 360F)
            .apply {
                duration = rotateDuration
                // Repeats until cancelled. No interpolator is set, so each turn uses the animator
                // default, not a constant speed.
                repeatCount = ObjectAnimator.INFINITE
            }
    }

    private fun createAnimatorListener(): AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // Both callbacks fire on every end, and either may be unset.
            countDownEndInvoker?.invoke()
            countDownEndListener?.onCountDownEnd()
        }
    }

    /** 播放动画 */
    fun startRotate() {
        type = TYPE_LOADING
        if (countDownAnimator.isRunning) {
            // Listeners go first because cancel() also triggers onAnimationEnd, which would report
            // an interrupted countdown as finished.
            countDownAnimator.removeAllListeners()
            countDownAnimator.cancel()
        }
        if (rotateAnimator.isRunning) {
            rotateAnimator.cancel()
        }
        rotateAnimator.start()
    }


    fun startCountDown() {
        type = TYPE_PROGRESS
        if (rotateAnimator.isRunning) {
            rotateAnimator.cancel()
        }
        if (countDownAnimator.isRunning) {
            countDownAnimator.removeAllListeners()
            countDownAnimator.cancel()
        }
        // Restores the end listener removed by startRotate, an earlier restart or detaching;
        // getListeners is null once all are removed.
        if (countDownAnimator.listeners == null || countDownAnimator.listeners.size == 0) {
            countDownAnimator.addListener(createAnimatorListener())
        }
        countDownAnimator.start()
    }

    interface OnCountDownEndListener {
        fun onCountDownEnd()
    }

    fun setCountDownEndListener(listener: OnCountDownEndListener) {
        this.countDownEndListener = listener
    }

    fun setCountDownEndListener(listener: () -> Unit) {
        this.countDownEndInvoker = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing listeners before cancelling keeps the end callbacks from firing after detach.
        rotateAnimator.removeAllListeners()
        countDownAnimator.removeAllListeners()
        rotateAnimator.cancel()
        countDownAnimator.cancel()
    }

    companion object {
        const val TYPE_LOADING = 0
        const val TYPE_PROGRESS = 1
    }
}
