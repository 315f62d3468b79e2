/*
 * Int codes for the outcome of a same-city like: waiting, success, or one of four failure kinds.
 * The source-retained @IntDef only guides lint, and the values stay plain ints at runtime.
 */
package com.zenritia.dianxin.common.annotation

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@IntDef(SameCityLikeState.WAITING, SameCityLikeState.SUCCESS, SameCityLikeState.FAILURE, SameCityLikeState.FAILURE_MAX, SameCityLikeState.FAILURE_FACE_DETECT, SameCityLikeState.FAILURE_RE_FACE_DETECT)
annotation class SameCityLikeState {

    companion object {
        const val WAITING = 0
        const val SUCCESS = 1
        const val FAILURE = 2
        const val FAILURE_MAX = 3
        const val FAILURE_FACE_DETECT = 4
        const val FAILURE_RE_FACE_DETECT = 5
    }
}
