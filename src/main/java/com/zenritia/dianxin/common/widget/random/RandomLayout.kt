/*
 * Places adapter-supplied child views at random, mostly non-overlapping spots, with the first item
 * centred, and then fades them in one after another. Setting the adapter or an adapter change
 * notification rebuilds the children and an Item per child, and sets resetAdapter. The next
 * onMeasure then picks positions, onLayout places every child from its Item and clears the flag.
 * Animation start can be requested before the adapter is ready: calledAnimatorSetStart remembers
 * the request, and addViewsForAdapter honours it once its views and animators exist.
 */
package com.zenritia.dianxin.common.widget.random

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import kotlin.random.Random

/**
 * 随机布局
 */
class RandomLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "RandomLayout"
    }

    var adapter: RandomAdapter? = null
        set(value) {
            // Unregister from the old adapter first so its later notifications no longer rebuild
            // this layout.
            field?.unregisterDataSetObserver(dataSetObserver)
            field = value
            field?.run {
                registerDataSetObserver(dataSetObserver)
                addViewsForAdapter(this)
            }
        }

    /**
     * Stays false while children are being rebuilt, so that startAnimation only starts the set
     * once it holds the new animators.
     */
    private var adapterPrepared = false
    private var calledAnimatorSetStart = false

    var canCenterItemAnim = false

    /**
     * Positions are only regenerated on the first measure after a rebuild, so later measure passes
     * keep items where they are.
     */
    private var resetAdapter = false //是否复位适配器（稍后重绘）
    private val itemList by lazy { mutableListOf<Item>() }

    var animatorFactory: AnimatorFactory = DefaultAnimatorFactory()
    private var animSet = AnimatorSet()

    var animDuration = 300.toLong()
    var animInterpolator = OvershootInterpolator()

    private val dataSetObserver = DefaultDataSetObserver()

    private val cachedHolder by lazy { SparseArray<RandomViewHolder>() }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Usually a no-op, because addViewsForAdapter already filled itemList with one Item per
        // child.
        this.initItems(childCount)
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)

            if (resetAdapter) {
                val item = itemList[i]
                val width = childView.measuredWidth
                val height = childView.measuredHeight
                item.width = width
                item.height = height
                // Item 0 gets type -1 in addViewsForAdapter and is centred, for example (500 -
                // 100) / 2 = 200 for a 100 px child in a 500 px layout.
                if (i == 0 && item.type == -1) {
                    item.x = (measuredWidth - width) / 2
                    item.y = (measuredHeight - height) / 2
                } else {
                    generateStartPosition(item, i, width, height)
                }
            }
        }
    }

    /**
     * 生成一个zone内不和其他子view重叠的位置
     */
    private fun generateStartPosition(item: Item, index: Int, width: Int, height: Int) {
        //当前坐标是否和集合里面其他坐标有重叠
        var count = 0
        // Tries at most 20 random spots; the 20th spot is kept without an overlap check, so
        // crowded layouts can still overlap.
        while (true) {
            randomStartPosition(item, width, height)
            if (++count >= 20) {
                Log.d(TAG, "while count >=20 break.")
                break
            }
            if (hasOverlappingItem(item, index)) {
                continue
            }
            break
        }
    }

    /**
     * 当前坐标是否和集合里面其他坐标有重叠
     */
    private fun hasOverlappingItem(item: Item, index: Int): Boolean {
        // Compares against every other item, including ones later in the list that still hold
        // their previous coordinates during this measure pass.
        itemList.forEachIndexed { i, it ->
            if (i != index) {
                if (item.isOverlapping(it)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 随机生成坐标
     */
    private fun randomStartPosition(item: Item, width: Int, height: Int) {
        // Random.nextInt needs the upper bound to be greater than the lower one, so a child wider
        // or taller than the space inside the padding is placed at the padding edge.
        item.x = Random.nextInt(paddingLeft, maxOf(paddingLeft + 1, measuredWidth - width - paddingRight))
        item.y = Random.nextInt(paddingTop, maxOf(paddingTop + 1, measuredHeight - height - paddingBottom))
    }

    /**
     * Relies on itemList having at least childCount entries, which onMeasure's initItems
     * guarantees.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val item = itemList[i]
            childView.layout(item.left(), item.top(), item.right(), item.bottom())
        }

        if (resetAdapter) {
            resetAdapter = false
        }
    }

    /**
     * 初始化item值
     */
    private fun initItems(count: Int) {
        // An existing list that is long enough is kept; otherwise it is rebuilt with zeroed
        // positions and a random type of 0 or 1.
        if (itemList.size >= count) {
            return
        }
        itemList.clear()
        for (i in 0 until count) {
            val item = Item(0, 0, Random.nextInt(0, 2), 0, 0)
            itemList.add(item)
        }
    }

    private fun addViewsForAdapter(adapter: RandomAdapter) {
        adapterPrepared = false
        resetAdapter = true

        val arr = ArrayList<Animator>()

        removeAllViewsInLayout()
        itemList.clear()

        // Kotlin's Random.nextInt(from, until) excludes until and throws unless getMaxLevel() is
        // greater than getMinLevel().
        val itemCount = adapter.getItemCount()
        for (i in 0 until itemCount) {
            var type = -1
            //第一个item是中心项
            if (i != 0) {
                type = Random.nextInt(adapter.getMinLevel(), adapter.getMaxLevel())
            }
            var item = Item(0, 0, type, 0, 0)

            //缓存机制
            var holder = cachedHolder[i]
            // Holders are cached by position and reused only when the cached itemType matches the
            // new random type.
            if (holder == null || holder.itemType != item.type) {
                holder = adapter.createViewHolder(this, item.type)
                cachedHolder.put(i, holder)
            }
            itemList.add(item)
            holder.itemView.id = i
            // Calls the superclass directly because this class's own addView and addViewInLayout
            // overrides throw.
            super.addViewInLayout(holder.itemView, i, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), false)
            adapter.bindViewHolder(holder, i)
            // While canCenterItemAnim is false, each non-centre item starts hidden and gets an
            // animator that reveals it.
            if (!canCenterItemAnim) {
                if (type != -1) {
                    holder.itemView.alpha = 0f
                    arr.add(animatorFactory.createAnimator(holder.itemView))
                }
            }
        }
        requestLayout()
        initAnimatorSet(arr)
        adapterPrepared = true
        // A startAnimation call made before or during the rebuild is carried out here.
        if (calledAnimatorSetStart) {
            startAnimation()
        }
    }

    private fun initAnimatorSet(arr: ArrayList<Animator>) {
        // Cancels any running set before replacing it.
        animSet.cancel()
        animSet = AnimatorSet()
        // The animators run one after another, and AnimatorSet applies the duration to each. Four
        // items at 300 ms therefore finish about 500 + 1200 = 1700 ms after start.
        animSet.playSequentially(arr)
        animSet.duration = animDuration
        animSet.interpolator = animInterpolator
        animSet.startDelay = 500
    }

    /**
     * Children may only come from the adapter; internal code bypasses this through
     * super.addViewInLayout.
     */
    override fun addView(child: View, index: Int, params: LayoutParams) {
        throw UnsupportedOperationException("You must use setAdapter to add views.")
    }

    override fun addViewInLayout(child: View, index: Int, params: LayoutParams, preventRequestLayout: Boolean): Boolean {
        throw UnsupportedOperationException("You must use setAdapter to add views.")
    }

    /**
     * The request is recorded even when the adapter is not ready, and a set that is already
     * running is left alone.
     */
    fun startAnimation() {
        calledAnimatorSetStart = true
        if (adapterPrepared) {
            if (animSet.isRunning) {
                return
            }
            animSet.start()
        }
    }

    fun cancelAnimation() {
        animSet.cancel()
    }

    override fun onDetachedFromWindow() {
        if (animSet.isRunning) {
            animSet.cancel()
        }
        // Cached holders are dropped, so the next rebuild creates new view holders.
        cachedHolder.clear()
        super.onDetachedFromWindow()
    }

    interface AnimatorFactory {
        fun createAnimator(child: View): ObjectAnimator
    }

    class DefaultAnimatorFactory : AnimatorFactory {
        override fun createAnimator(child: View): ObjectAnimator {
            // Each child scales from half size to full size while fading in from transparent.
            val pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.5F, 1F)
            val pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.5F, 1F)
            val pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0F, 1F)
            return ObjectAnimator.ofPropertyValuesHolder(child, pvhAlpha, pvhScaleX, pvhScaleY)
        }
    }

    inner class DefaultDataSetObserver : RandomAdapterDataObserver() {

        /**
         * Any general data change rebuilds every child and gives each item a new type and
         * position.
         */
        override fun onChanged() {
            adapter?.apply {
                addViewsForAdapter(this)
            }
        }

        /**
         * Reuses the existing Item, so the child keeps its position and type.
         */
        override fun onItemChanged(position: Int, payload: Any?) {
            adapter?.apply {
                var holder = cachedHolder[position]
                val item = itemList[position]

                // A holder created here is fully bound, stored in the cache and its view replaces
                // the child shown at that position; a payload is applied on top of that bind.
                if (holder == null) {
                    holder = adapter!!.createViewHolder(this@RandomLayout, item.type)
                    bindViewHolder(holder, position)
                    cachedHolder.put(position, holder)
                    holder.itemView.id = position
                    this@RandomLayout.removeViewAt(position)
                    super@RandomLayout.addViewInLayout(holder.itemView, position, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), false)
                    this@RandomLayout.requestLayout()
                }
                payload?.let {
                    holder.addItemChangedPayload(it)
                }
                bindViewHolder(holder, position)
            }
        }
    }
}
