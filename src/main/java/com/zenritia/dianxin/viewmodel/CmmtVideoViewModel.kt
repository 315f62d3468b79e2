/*
 * Posts video comments, replies to comments and coin-count requests through mApiRepository. Each
 * result arrives in its own lazily created LiveData. A video comment is sent from
 * commentVideoModel, which callers must set first. A reply, in contrast, takes all of its data as
 * arguments.
 */
package com.zenritia.dianxin.viewmodel

import com.zenritia.dianxin.model.CommentModel
import com.zenritia.dianxin.model.CommentVideoModel
import com.zenritia.dianxin.model.ProfileCoin
import com.zenritia.dianxin.repository.lifecyle.ResourceLiveData

class CmmtVideoViewModel : DataViewModel() {
  val commentLiveData by lazy { ResourceLiveData<CommentVideoModel>() }
  val replyLiveData by lazy { ResourceLiveData<CommentModel>() }
  val coinCountLiveData by lazy { ResourceLiveData<ProfileCoin>() }

  var commentVideoModel: CommentVideoModel? = null

  var isHomeState: Boolean = false

  // 评论视频
  var videoId: String?= null
  // 回复评论
  var replyUserId: String?= null
  var replyCmmtId: String?= null
  var replyNickname: String?= null

  fun commentVideo(input: String, superContent: String) {
    // Does nothing while commentVideoModel is null. The input is written into the shared model
    // before sending, so it stays there for later calls.
    commentVideoModel?.let {
      it.content = input
      it.superContent = superContent
      mApiRepository.commentVideo(commentLiveData, it)
    }
  }

  // 获取用户币
  fun getCoinCount() {
    mApiRepository.getCoinCount(coinCountLiveData)
  }

  // 回复别人评论
  fun replyComment(videoId: String, replyUserId: String, replyCmmtId: String, replyContent: String, replyName: String) {
    mApiRepository.replyComment(replyLiveData, videoId, replyUserId, replyCmmtId, replyContent, replyName)
  }

}
