/*
 * Shows a horizontal row of profile tags for a user: gender with age, constellation, job, home and
 * a checkable VIP tag. The init block inflates the tag layout into this LinearLayout, and
 * onFinishInflate then looks up the child views and sets the spacing between them. Every setter
 * runs the same per-field checks, which hide a tag when its string is empty. The setters differ
 * only in how they treat the VIP tag.
 */
package com.zenritia.dianxin.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.zenritia.dianxin.R
import com.zenritia.dianxin.common.annotation.GenderTypeDes
import com.zenritia.dianxin.model.UserModel

class UserTagsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * These fields are assigned only in onFinishInflate, so calling any setter before that runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mGenderAgeTv: TextView
    private lateinit var mConstellationTv: TextView
    private lateinit var mJobTv: TextView
    private lateinit var mHomeTv: TextView
    private lateinit var mSvipTv: CheckedTextView

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context)
            .inflate(R.layout.layout_user_tags, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mGenderAgeTv = findViewById<TextView>(R.id.tv_gender_age)!!
        mConstellationTv = findViewById<TextView>(R.id.tv_constellation)!!
        mJobTv = findViewById<TextView>(R.id.tv_job)!!
        mHomeTv = findViewById<TextView>(R.id.tv_home)!!
        mSvipTv = findViewById<CheckedTextView>(R.id.tv_svip)!!
        // With SHOW_DIVIDER_MIDDLE, LinearLayout draws dividers only between visible children, so
        // a GONE tag leaves no extra gap.
        showDividers = SHOW_DIVIDER_MIDDLE
        // The fill is transparent, so the divider only adds 8dp of horizontal space between tags;
        // in a horizontal layout the divider width is what sets the gap.
        val drawable = ShapeDrawable(RectShape())
        drawable.paint.color = Color.TRANSPARENT
        drawable.intrinsicWidth = ConvertUtils.dp2px(8f)
        drawable.intrinsicHeight = ConvertUtils.dp2px(20f)
        dividerDrawable = drawable
    }

    /**
     * The VIP tag's visibility is left unchanged here and only its checked state follows the user.
     */
    fun setUser(user: UserModel) {
        checkAndShowGenderAge(user.gender, user.age)
        checkAndShowConstellation(user.constellation)
        checkAndShowJob(user.job)
        checkAndShowHome(user.home)
        mSvipTv.isChecked = user.isVip()
    }

    /**
     * The VIP tag is shown only for VIP users, so when it is visible it is always checked.
     */
    fun setOtherUser(user: UserModel) {
        checkAndShowGenderAge(user.gender, user.age)
        checkAndShowConstellation(user.constellation)
        checkAndShowJob(user.job)
        checkAndShowHome(user.home)
        if (user.isVip()) {
            mSvipTv.visibility = View.VISIBLE
            mSvipTv.isChecked = user.isVip()
        } else {
            mSvipTv.visibility = View.GONE
        }
    }

    /**
     * The VIP tag is always hidden in this variant.
     */
    fun setVideoUser(user: UserModel) {
        checkAndShowGenderAge(user.gender, user.age)
        checkAndShowConstellation(user.constellation)
        checkAndShowJob(user.job)
        checkAndShowHome(user.home)
        mSvipTv.visibility = View.GONE
    }

    private fun checkAndShowGenderAge(gender: Int, age: String) {
        // An empty age hides the whole tag, whatever the gender is.
        if (age.isEmpty()) {
            mGenderAgeTv.visibility = View.GONE
        } else {
            mGenderAgeTv.visibility = View.VISIBLE
            // Any gender value other than GenderTypeDes.MALE gets the female icon.
            val iconRes = if (gender == GenderTypeDes.MALE) R.drawable.icon_gender_male else R.drawable.icon_gender_female
            // The icon is placed at the start side, which is the right side in right-to-left
            // layouts.
            mGenderAgeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                iconRes, 0, 0, 0
            )
            mGenderAgeTv.text = age
        }
    }

    private fun checkAndShowConstellation(constellation: String) {
        if (constellation.isEmpty()) {
            mConstellationTv.visibility = View.GONE
        } else {
            mConstellationTv.visibility = View.VISIBLE
            mConstellationTv.text = constellation
        }
    }

    private fun checkAndShowJob(job: String) {
        if (job.isEmpty()) {
            mJobTv.visibility = View.GONE
        } else {
            mJobTv.visibility = View.VISIBLE
            mJobTv.text = job
        }
    }

    private fun checkAndShowHome(home: String) {
        if (home.isEmpty()) {
            mHomeTv.visibility = View.GONE
        } else {
            mHomeTv.visibility = View.VISIBLE
            mHomeTv.text = home
        }
    }
}
