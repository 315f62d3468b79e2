/*
 * Draws one danmaku item on a canvas each time execute is called. Each call first computes the
 * item's next start position and may mark it dead. It then paints the background, avatar, avatar
 * ring, level text and message text in that order, so later parts cover earlier ones. One lazily
 * created TextPaint and one RectF are shared by every step, so each step sets the text size, color
 * or style it needs before drawing. Parts are vertically centred in the channel height, but type 1
 * items align their text and background to the bottom of the avatar. Two flags let callers skip
 * drawing for every item or only for priority-50 items.
 */
package com.zenritia.dianxin.common.widget.danmuku.model.painter

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils

import com.zenritia.dianxin.common.widget.danmuku.model.DanMuModel
import com.zenritia.dianxin.common.widget.danmuku.model.channel.DanMuChannel
import com.zenritia.dianxin.common.widget.danmuku.model.utils.PaintUtils

import kotlin.math.ceil

open class DxDanMuPainter : IDanMuPainter {
    /**
     * When set, only items whose priority is 50 are skipped. hideAll skips drawing for every item.
     * Neither flag stops positions from being computed.
     */
    private var hide: Boolean = false
    private var hideAll: Boolean = false

    protected val paint: TextPaint by lazy {
        PaintUtils.getPaint()
    }
    protected val rectF: RectF = RectF()

    /**
     * Example: with x=10, speed=5 and width=20, 10-5=5 is greater than -20, so startPositionX
     * becomes 5. With x=-18, -23 is at or below -20, so the item dies and startPositionX is not
     * updated.
     */
    protected fun layout(danMuView: DanMuModel, danMuChannel: DanMuChannel) {
        if (danMuView.x - danMuView.speed <= -danMuView.width) {
            danMuView.isAlive = false
        } else {
            danMuView.startPositionX = danMuView.x - danMuView.speed
        }
    }

    /**
     * Items that are not moving keep their current startPositionX.
     */
    private fun onLayout(danMuView: DanMuModel, danMuChannel: DanMuChannel) {
        if (danMuView.isMoving) {
            layout(danMuView, danMuChannel)
        }
    }

    protected fun draw(canvas: Canvas, danMuView: DanMuModel, danMuChannel: DanMuChannel) {
        // The background is drawn first so that the avatar and text appear on top of it.
        if (danMuView.textBackground != null) {
            drawTextBackground(danMuView, canvas, danMuChannel)
        }
        if (danMuView.avatar != null) {
            drawAvatar(danMuView, canvas, danMuChannel)
        }
        if (danMuView.avatarStrokes) {
            drawAvatarStrokes(danMuView, canvas, danMuChannel)
        }
        if (!TextUtils.isEmpty(danMuView.levelText)) {
            drawLevelText(danMuView, canvas, danMuChannel)
        }
        if (!TextUtils.isEmpty(danMuView.text)) {
            drawText(danMuView, canvas, danMuChannel)
        }
    }

    private fun drawAvatar(danMuView: DanMuModel, canvas: Canvas, danMuChannel: DanMuChannel) {
        // This centres the avatar in the channel. Example: y=100, channel height 60 and
        // avatarHeight 40 give a top of 100+30-20=110.
        val top: Float = (danMuView.y.toInt() + danMuChannel.height / 2 - danMuView.avatarHeight / 2).toFloat()
        val left: Float = danMuView.x + danMuView.marginLeft
        rectF.set(
            left.toInt().toFloat(),
            top,
            (left + danMuView.avatarWidth).toInt().toFloat(),
            top + danMuView.avatarHeight
        )
        // A null source rect draws the whole bitmap, scaled into rectF.
        canvas.drawBitmap(danMuView.avatar!!, null, rectF, paint)
    }

    private fun drawAvatarStrokes(danMuView: DanMuModel, canvas: Canvas, danMuChannel: DanMuChannel) {
        val cx: Float = danMuView.x + danMuView.marginLeft + danMuView.avatarWidth / 2
        val cy: Float = danMuView.y + danMuChannel.height / 2
        // Color and style are set here because the paint is shared; the text steps reset them to
        // FILL and their own colors before drawing.
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        canvas.drawCircle(cx.toInt().toFloat(), cy.toInt().toFloat(), (danMuView.avatarHeight / 2).toFloat(), paint)
    }

    private fun drawLevelText(danMuView: DanMuModel, canvas: Canvas, danMuChannel: DanMuChannel) {
        if (TextUtils.isEmpty(danMuView.levelText)) {
            return
        }
        paint.textSize = danMuView.levelTextSize
        paint.color = danMuView.levelTextColor
        paint.style = Paint.Style.FILL
        // Subtracting half the sum of ascent and descent moves the baseline so the glyphs are
        // centred. Example: centre 130, ascent -20 and descent 6 give a baseline of 130+10-3=137.
        val cy: Float =
            (danMuView.y.toInt() + danMuChannel.height / 2).toFloat() - paint.ascent() / 2 - paint.descent() / 2
        // The level text is anchored halfway across the level bitmap width, which sits after the
        // avatar and levelMarginLeft.
        val left: Float =
            danMuView.x + danMuView.marginLeft + danMuView.avatarWidth + danMuView.levelMarginLeft + danMuView.levelBitmapWidth / 2
        canvas.drawText(danMuView.levelText.toString(), left.toInt().toFloat(), cy, paint)
    }

    private fun drawText(danMuView: DanMuModel, canvas: Canvas, danMuChannel: DanMuChannel) {
        if (danMuView.type == 1) {
            drawVipText(danMuView, canvas, danMuChannel)
        } else {
            drawNormalText(danMuView, canvas, danMuChannel)
        }
    }

    private fun drawNormalText(danMuView: DanMuModel, canvas: Canvas, danMuChannel: DanMuChannel) {
        if (TextUtils.isEmpty(danMuView.text)) {
            return
        }
        paint.textSize = danMuView.textSize
        paint.color = danMuView.textColor
        paint.style = Paint.Style.FILL
        // The layout width is the desired width rounded up, so the text stays on one line unless
        // it contains line breaks.
        val textLayout = StaticLayout(
            danMuView.text,
            paint,
            ceil(StaticLayout.getDesiredWidth(danMuView.text, paint).toDouble()).toInt(),
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f,
            true
        )
        // The text starts after the avatar, the level area and textMarginLeft.
        val left: Float = danMuView.x + danMuView.marginLeft + danMuView.avatarWidth + danMuView.levelMarginLeft + danMuView.levelBitmapWidth + danMuView.textMarginLeft
        val top: Float = (danMuView.y.toInt() + danMuChannel.height / 2 - textLayout.height / 2).toFloat()
        // StaticLayout draws at the origin, so the canvas is translated first and then restored so
        // later drawing is not shifted.
        canvas.save()
        canvas.translate(left.toInt().toFloat(), top)
        textLayout.draw(canvas)
        canvas.restore()
    }

    private fun drawVipText(danMuView: DanMuModel, canvas: Canvas, danMuChannel: DanMuChannel) {
        if (TextUtils.isEmpty(danMuView.text)) {
            return
        }
        paint.textSize = danMuView.textSize
        paint.color = danMuView.textColor
        paint.style = Paint.Style.FILL
        val textLayout = StaticLayout(
            danMuView.text,
            paint,
            ceil(
                StaticLayout.getDesiredWidth(danMuView.text, paint)
                    .toDouble()
            ).toInt(),
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true
        )
        val left: Float = danMuView.x + danMuView.marginLeft + danMuView.avatarWidth + danMuView.levelMarginLeft + danMuView.levelBitmapWidth + danMuView.textMarginLeft
        // The text's bottom lines up with the bottom of the centred avatar. Example: y=100,
        // channel height 60, avatarHeight 40 and text height 24 give 100+10+40-24=126, so the text
        // ends at 150, the same as the avatar.
        val top: Float = (danMuView.y.toInt() + (danMuChannel.height - danMuView.avatarHeight) / 2 + danMuView.avatarHeight - textLayout.height).toFloat()
        canvas.save()
        canvas.translate(left.toInt().toFloat(), top)
        textLayout.draw(canvas)
        canvas.restore()
    }

    private fun drawTextBackground(danMuView: DanMuModel, canvas: Canvas, danMuChannel: DanMuChannel) {
        if (danMuView.type == 1) {
            drawVipTextBackground(danMuView, canvas, danMuChannel)
        } else {
            drawNormalTextBackground(danMuView, canvas, danMuChannel)
        }
    }

    private fun drawNormalTextBackground(danMuView: DanMuModel, canvas: Canvas, danMuChannel: DanMuChannel) {
        // The text size is set here, because the text style is otherwise set only later in
        // drawText; the background width follows this item's text size.
        paint.textSize = danMuView.textSize
        val textLayout = StaticLayout(
            danMuView.text,
            paint,
            ceil(StaticLayout.getDesiredWidth(danMuView.text, paint).toDouble()).toInt(),
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true
        )
        // The background is the text height plus the top and bottom padding, and it is centred in
        // the channel.
        val textBackgroundHeight: Int =
            textLayout.height + danMuView.textBackgroundPaddingTop + danMuView.textBackgroundPaddingBottom
        val top: Float = (danMuView.y + (danMuChannel.height - textBackgroundHeight) / 2).toFloat()
        // The background begins textBackgroundMarginLeft before the avatar's right edge. The right
        // edge adds that margin back, plus the level area, the text width and the right padding.
        val left: Float =
            danMuView.x + danMuView.marginLeft + danMuView.avatarWidth - danMuView.textBackgroundMarginLeft
        val r: Float =
            (left + danMuView.levelMarginLeft + danMuView.levelBitmapWidth + danMuView.textMarginLeft + danMuView.textBackgroundMarginLeft + textLayout.width + danMuView.textBackgroundPaddingRight).toInt()
                .toFloat()
        val bottom = top + textBackgroundHeight
        val rect = Rect(left.toInt(), top.toInt(), r.toInt(), bottom.toInt())
        // The drawable's bounds are overwritten on every draw, so one drawable follows the item as
        // it moves.
        danMuView.textBackground!!.bounds = rect
        danMuView.textBackground!!.draw(canvas)
    }

    private fun drawVipTextBackground(danMuView: DanMuModel, canvas: Canvas, danMuChannel: DanMuChannel) {
        // Only the text size matters here, because this paint is used just to measure the text
        // width.
        paint.textSize = danMuView.textSize
        val textLayout = StaticLayout(
            danMuView.text,
            paint,
            ceil(StaticLayout.getDesiredWidth(danMuView.text, paint).toDouble()).toInt(),
            Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true
        )
        // The VIP background has no vertical padding and uses the same bottom as drawVipText, so
        // it fits the text exactly.
        val textBackgroundHeight = textLayout.height
        val bottom: Float = danMuView.y + (danMuChannel.height - danMuView.avatarHeight) / 2 + danMuView.avatarHeight
        val top: Float = bottom - textBackgroundHeight
        // Unlike the normal background, the left edge also adds textBackgroundPaddingLeft.
        val left: Float =
            danMuView.x + danMuView.marginLeft + danMuView.textBackgroundPaddingLeft + danMuView.avatarWidth - danMuView.textBackgroundMarginLeft
        val r =
            (left + danMuView.levelMarginLeft + danMuView.levelBitmapWidth + danMuView.textMarginLeft + danMuView.textBackgroundMarginLeft + textLayout.width + danMuView.textBackgroundPaddingRight).toInt()

        val rect = Rect(left.toInt(), top.toInt(), r, (textBackgroundHeight + top).toInt())
        danMuView.textBackground!!.bounds = rect
        danMuView.textBackground!!.draw(canvas)
        // The badge's right edge sits textBackgroundPaddingRight inside the background's right
        // edge. Its bottom is at top + textBackgroundPaddingTop, so it sticks up above the
        // background by superBitmapHeight - textBackgroundPaddingTop.
        if (danMuView.superBitmap != null) {
            rectF.set(
                r.toFloat() - danMuView.textBackgroundPaddingRight - danMuView.superBitmapWidth,
                top - danMuView.superBitmapHeight + danMuView.textBackgroundPaddingTop,
                r.toFloat() - danMuView.textBackgroundPaddingRight,
                top + danMuView.textBackgroundPaddingTop
            )
            canvas.drawBitmap(danMuView.superBitmap!!, null, rectF, paint)
        }
    }

    override fun requestLayout() {
        //NOP
    }

    override fun setAlpha(alpha: Int) {
        //NOP
    }

    override fun hideNormal(hide: Boolean) {
        this.hide = hide
    }

    override fun hideAll(hideAll: Boolean) {
        this.hideAll = hideAll
    }

    override fun execute(canvas: Canvas, danMuView: DanMuModel, danMuChannel: DanMuChannel) {
        // A speed whose integer part is 0, such as 0.5, marks the item dead, yet it is still
        // positioned and drawn during this call.
        if (danMuView.speed.toInt() == 0) {
            danMuView.isAlive = false
        }
        // Positions are computed before the hide checks, so hidden items keep moving and still die
        // once they leave on the left.
        onLayout(danMuView, danMuChannel)
        if (hideAll) {
            return
        }
        if (danMuView.priority == 50 && hide) {
            return
        }
        draw(canvas, danMuView, danMuChannel)
    }
}
