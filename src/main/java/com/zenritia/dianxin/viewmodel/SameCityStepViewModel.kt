/*
 * Runs a same-city flow of a verification step and a gift step. Each request hands a repository
 * call the LiveData that receives its result. An RxJava one-second countdown drives verification,
 * and its remaining seconds live in a field so it can be paused and resumed; once it reaches zero,
 * neither start call restarts it.
 */
package com.zenritia.dianxin.viewmodel

import com.zenritia.dianxin.model.GiftList
import com.zenritia.dianxin.model.GiftModel
import com.zenritia.dianxin.model.GiftSuccessModel
import com.zenritia.dianxin.model.ScMatchSuccess
import com.zenritia.dianxin.model.VerifyVideoModel
import com.zenritia.dianxin.repository.lifecyle.BindLiveData
import com.zenritia.dianxin.repository.lifecyle.ResourceListData
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SameCityStepViewModel : DataViewModel() {
    companion object {
        const val STEP_VERIFY = 0
        const val STEP_GIFT = 1

        private const val DEFAULT_VERIFY = 5L
    }

    var scMatch: ScMatchSuccess? = null
    var currentStep = STEP_VERIFY

    val verifyVideoLiveData by lazy { ResourceLiveData<VerifyVideoModel>() }
    val confirmVerifyVideoLiveData by lazy { ResourceLiveData<String>() }
    val giftListLiveData by lazy { ResourceListData<GiftModel, GiftList<GiftModel>>() }
    val sendGiftLiveData by lazy { ResourceLiveData<GiftSuccessModel>() }

    private var verifyDisposable: Disposable? = null
    /**
     * Remaining seconds. It is updated on each tick and set to 0 on completion, which turns both
     * start calls into no-ops.
     */
    private var currentVerifyCountDown: Long = DEFAULT_VERIFY

    val verifyCountDownLiveData by lazy { BindLiveData<Long>() }


    fun getVerifyVideo(userId: String) {
        mApiRepository.getVerifyVideo(verifyVideoLiveData, userId)
    }

    fun confirmVerifyVideo(userId: String) {
        mApiRepository.confirmVerifyVideo(confirmVerifyVideoLiveData, userId)
    }

    /**
     * Restarts from the full default, not from a paused value.
     */
    fun startVerifyCountDown() {
        if (currentVerifyCountDown <= 0) return
        startVerifyCountDown(DEFAULT_VERIFY)
    }

    fun resumeVerifyCountDown() {
        val current = currentVerifyCountDown
        if (current <= 0) {
            // Republishes 0 so observers still see the finished state.
            verifyCountDownLiveData.value = 0L
            return
        }
        startVerifyCountDown(current)
    }

    fun pauseVerifyCountDown() {
        // Leaves currentVerifyCountDown at its last tick, so resume continues from there.
        verifyDisposable?.dispose()
    }

    private fun startVerifyCountDown(count: Long) {
        // Disposing first keeps two timers from ticking at once.
        verifyDisposable?.dispose()
        // Emits 1 to count, the first with no delay. With count 5, observers see 5 on subscribe,
        // then 4, 3, 2, 1, 0.
        verifyDisposable = Flowable.intervalRange(1L, count, 0L, 1L, TimeUnit.SECONDS, Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { verifyCountDownLiveData.postValue(count) }
            .doOnNext { aLong ->
                val current = count - aLong
                currentVerifyCountDown = current
                verifyCountDownLiveData.value = current
            }.doOnComplete {
                currentVerifyCountDown = 0
            }.subscribe()
    }

    fun getGiftList() {
        // Always requests page 1 with 20 items.
        mApiRepository.getGiftList(giftListLiveData, 1, 20)
    }

    fun sendGift(gift: GiftModel, toUserId: String) {
        mApiRepository.sendGift(sendGiftLiveData, gift.giftId, toUserId)
    }
}
