/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface. Each method pairs a
 * path, relative to the base URL of the Retrofit instance that builds it, with query, form or
 * multipart parameters. Each returns an RxJava Single that emits one parsed response or an error.
 * Every method except uploadFile wraps its payload in BaseData. uploadFile instead returns the raw
 * body as a String and posts to a URL the caller passes in. Several methods share a path and
 * differ only in the fields they send, such as user/profile/update, video/video/post and
 * user/client/update, so the server can only tell them apart by which fields are present.
 */
package com.zenritia.dianxin.api;

import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.model.CommentListModel;
import com.zenritia.dianxin.model.CommentModel;
import com.zenritia.dianxin.model.CommentSuccessModel;
import com.zenritia.dianxin.model.ConfirmInviteModel;
import com.zenritia.dianxin.model.DailyModel;
import com.zenritia.dianxin.model.EmotionList;
import com.zenritia.dianxin.model.FeedListModel;
import com.zenritia.dianxin.model.FeedModel;
import com.zenritia.dianxin.model.GiftList;
import com.zenritia.dianxin.model.GiftModel;
import com.zenritia.dianxin.model.GiftRecord;
import com.zenritia.dianxin.model.GiftSuccessModel;
import com.zenritia.dianxin.model.GoodsList;
import com.zenritia.dianxin.model.GoodsModel;
import com.zenritia.dianxin.model.GroupInfoModel;
import com.zenritia.dianxin.model.GuardGoodsModel;
import com.zenritia.dianxin.model.ImgUrlModel;
import com.zenritia.dianxin.model.InterestModel;
import com.zenritia.dianxin.model.InviteInfoModel;
import com.zenritia.dianxin.model.LabelModel;
import com.zenritia.dianxin.model.LikeMatchModel;
import com.zenritia.dianxin.model.LikeMeListModel;
import com.zenritia.dianxin.model.ListModel;
import com.zenritia.dianxin.model.MatchGroupModel;
import com.zenritia.dianxin.model.MatchListRspModel;
import com.zenritia.dianxin.model.MessageSentRspModel;
import com.zenritia.dianxin.model.MusicListModel;
import com.zenritia.dianxin.model.NoVideoModel;
import com.zenritia.dianxin.model.ProfileCoin;
import com.zenritia.dianxin.model.SameCityIntroList;
import com.zenritia.dianxin.model.SuperCmmtTimesModel;
import com.zenritia.dianxin.model.SyncConfigModel;
import com.zenritia.dianxin.model.TCloudSignModel;
import com.zenritia.dianxin.model.TextSampleModel;
import com.zenritia.dianxin.model.TopicInfoModel;
import com.zenritia.dianxin.model.TopicListModel;
import com.zenritia.dianxin.model.TradeModel;
import com.zenritia.dianxin.model.UnMatchModel;
import com.zenritia.dianxin.model.UploadTokenModel;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.model.VerifyVideoModel;
import com.zenritia.dianxin.model.VideoDownloadModel;
import com.zenritia.dianxin.model.VideoModel;
import com.zenritia.dianxin.model.WidgetModel;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit generates the implementation and checks each method's annotations when the method is
 * first parsed. A mistake, such as a form-encoded method without any Field or a multipart method
 * without any Part, is thrown as an exception at that point instead of reaching the server.
 * Retrofit leaves out Query and Field arguments that are null, and skips null MultipartBody.Part
 * arguments. Primitive parameters (int, long, double) cannot be null, so they are always sent;
 * gender 0, for example, still goes out as gender=0. The paths have no leading slash, so Retrofit
 * appends them to the base URL's own path rather than replacing that path.
 */
public interface RemoteService {

    /**
     * Sends new_user as a query parameter on sys/sync/index. Because newUser is an int, it is
     * present on every call: passing 1 requests sys/sync/index?new_user=1, and passing 0 sends
     * new_user=0 rather than dropping the parameter. The parsed body is read as BaseData holding a
     * SyncConfigModel. sync, just below, returns the same type from a different path.
     */
    @GET("sys/sync/index")
    Single<BaseData<SyncConfigModel>> syncConfig(@Query("new_user") int newUser);

    /**
     * Requests sys/sync with no parameters and reads the same BaseData of SyncConfigModel as
     * syncConfig. This is a separate path, not an overload of syncConfig, so the server may answer
     * it differently even though both responses parse into the same model. As with every method
     * here, the Single is only a description of the call until something subscribes to it.
     */
    @GET("sys/sync")
    Single<BaseData<SyncConfigModel>> sync();

    /**
     * Both arguments go out as query parameters, and Retrofit URL-encodes their values. With type
     * "t1" and ext "e1", the request becomes sys/upload/token?type=t1&ext=e1. If either argument
     * is null, Retrofit leaves that parameter out of the URL instead of sending an empty value.
     * The result is parsed as an UploadTokenModel wrapped in BaseData.
     */
    @GET("sys/upload/token")
    Single<BaseData<UploadTokenModel>> getUploadToken(@Query("type") String type, @Query("ext") String ext);

    // 腾讯云签名
    @GET("sys/tcloud/sign")
    Single<BaseData<TCloudSignModel>> getTCloudSign();

    // 上传文件
    @Multipart
    @POST
    Single<String> uploadFile(@Url String url
            , @Part MultipartBody.Part parameter
            , @Part MultipartBody.Part media_name
            , @Part MultipartBody.Part class_id
            , @Part MultipartBody.Part sub_app_id
            , @Part MultipartBody.Part title
            , @Part MultipartBody.Part description
            , @Part MultipartBody.Part expire_after
            , @Part MultipartBody.Part cos_bucket_name
            , @Part MultipartBody.Part cos_bucket_region
            , @Part MultipartBody.Part cover_media_name
            , @Part MultipartBody.Part media_file
            , @Part MultipartBody.Part cover_media_file);

    // 发送验证码
    @FormUrlEncoded
    @POST("user/mobile/send-vcode")
    Single<BaseData<String>> sendVerifyCode(@Field("nation_code") int nationCode, @Field("mobile") String mobile);

    // 授权登录
    @GET("user/user/auth")
    Single<BaseData<UserModel>> auth();

    // 推荐视频列表
    @GET("recommend/feed/list")
    Single<BaseData<FeedListModel>> getRecommendVideos(@Query("pn") int pn, @Query("ps") int ps);

    // 同城视频介绍页
    @GET("recommend/same-city-feed/intro")
    Single<BaseData<SameCityIntroList>> getSameCityIntro();

    // 同城视频列表
    @GET("recommend/same-city-feed/list")
    Single<BaseData<FeedListModel>> getSameCityRecommendVideos(@Query("pn") int pn, @Query("ps") int ps);

    // 关注列表
    @GET("video/list/follower-timeline")
    Single<BaseData<ListModel<DailyModel>>> getSubscribeList(@Query("pn") int pn, @Query("ps") int ps);

    // 密友列表
    @GET("video/list/friend-timeline")
    Single<BaseData<ListModel<DailyModel>>> getCloseFriendList(@Query("pn") int pn, @Query("ps") int ps);

    // 最近喜欢我的列表
    @GET("user/relation/like-me-recent")
    Single<BaseData<LikeMeListModel>> getLikeMeRecent(@Query("pn") int pn, @Query("ps") int ps);

    // 喜欢我的列表(个人中心)
    @GET("user/relation/like-me")
    Single<BaseData<LikeMeListModel>> getLikeMeRecentForUserCenter(@Query("ps") int ps);

    // 举报
    @FormUrlEncoded
    @POST("user/report/tipoff")
    Single<BaseData<String>> tipOff(@Field("to_user_id") String toUserId, @Field("video_id") String videoId, @Field("comment_id") String commentId, @Field("type") int type, @Field("reason") String reason);

    // 关注动作
    @FormUrlEncoded
    @POST("user/relation/follow")
    Single<BaseData<String>> follow(@Field("user_id") String userId, @Field("video_id") String videoId);

    /**
     * Overload of the follow method above, posting to the same user/relation/follow path with only
     * user_id in the form body. Retrofit parses each overload on its own, so the two do not
     * conflict. Because null fields are skipped, calling the two-argument version with a null
     * videoId produces the same body as this one: user "u1" gives user_id=u1 from either method.
     */
    @FormUrlEncoded
    @POST("user/relation/follow")
    Single<BaseData<String>> follow(@Field("user_id") String userId);

    // 取消关注动作
    @FormUrlEncoded
    @POST("user/relation/unfollow")
    Single<BaseData<String>> unfollow(@Field("user_id") String userId);

    // 推荐中标记不感兴趣
    @GET("recommend/user/uninterested")
    Single<BaseData<UserModel>> unInterestedForRecommend(@Query("user_id") String userId);

    // 评论视频
    @FormUrlEncoded
    @POST("video/comment/submit")
    Single<BaseData<CommentSuccessModel>> commentVideo(@Field("video_id") String videoId, @Field("content") String content, @Field("super_content") String superContent, @Field("from") String from);

    // 回复评论
    @FormUrlEncoded
    @POST("video/comment/reply")
    Single<BaseData<CommentSuccessModel>> replyComment(@Field("video_id") String videoId, @Field("user_id") String userId, @Field("comment_id") String commentId, @Field("content") String content);

    // 删除视频评论
    @FormUrlEncoded
    @POST("video/comment/delete")
    Single<BaseData<String>> deleteVideoComment(@Field("video_id") String videoId, @Field("comment_id") String commentId);

    // 查询用户信息
    @GET("user/profile/info")
    Single<BaseData<UserModel>> getUserInfo(@Query("user_id") String userId);

    // 获取匹配列表
    @GET("user/match/list")
    Single<BaseData<MatchListRspModel>> getMatchList(@Query("pn") int pn, @Query("ps") int ps);

    // 喜欢动作
    @FormUrlEncoded
    @POST("user/relation/like")
    Single<BaseData<LikeMatchModel>> like(@Field("to_user_id") String toUserId, @Field("video_id") String videoId);

    // 同城喜欢动作
    @FormUrlEncoded
    @POST("user/same-city/like")
    Single<BaseData<LikeMatchModel>> sameCityLike(@Field("to_user_id") String toUserId, @Field("video_id") String videoId);

    // 取消喜欢动作
    @FormUrlEncoded
    @POST("user/relation/unlike")
    Single<BaseData<LikeMatchModel>> unlike(@Field("to_user_id") String toUserId, @Field("video_id") String videoId);

    // 取消同城喜欢动作
    @FormUrlEncoded
    @POST("user/same-city/unlike")
    Single<BaseData<LikeMatchModel>> sameCityUnlike(@Field("to_user_id") String toUserId, @Field("video_id") String videoId);

    // 更新用户信息
    @FormUrlEncoded
    @POST("user/profile/update")
    Single<BaseData<String>> updateUserInfo(@Field("nick_name") String nickName,
                                            @Field("gender") int gender,
                                            @Field("avatar") String avatar,
                                            @Field("signature") String signature,
                                            @Field("birthday") long birthday,
                                            @Field("job") String job,
                                            @Field("home") String home,
                                            @Field("bg_img") String bgImg);

    // 更新头像
    @FormUrlEncoded
    @POST("user/profile/update")
    Single<BaseData<String>> updateAvatar(@Field("avatar") String avatar);

    // 更新性别
    @FormUrlEncoded
    @POST("user/profile/update")
    Single<BaseData<String>> updateGender(@Field("gender") int gender);

    // 删除视频
    @FormUrlEncoded
    @POST("video/video/delete")
    Single<BaseData<String>> deleteVideo(@Field("video_id") String videoId);

    // 查询订单交易结果
    @GET("order/trade/query")
    Single<BaseData<TradeModel>> queryTrade(@Query("order_id") String orderId);

    // 获取有效的超级评论次数
    @GET("user/profile/super-comment-valid")
    Single<BaseData<SuperCmmtTimesModel>> getSuperCmmtTimes();

    // 创建订单
    @FormUrlEncoded
    @POST("order/trade/create")
    Single<BaseData<TradeModel>> createTrade(@Field("goods_id") String goodsId, @Field("pay_source") String paySource);

    // 设置填写完整的标签
    @FormUrlEncoded
    @POST("user/profile/set-label-full")
    Single<BaseData<Object>> setLabelsFull(@Field("type") String type, @Field("text") String text);

    // 拉评论列表
    @GET("video/comment/list")
    Single<BaseData<ListModel<CommentModel>>> getCommentList(@Query("video_id") String videoId, @Query("pn") int pn, @Query("ps") int ps, @Query("from") String from);

    // 拉评论列表
    @GET("video/comment/list")
    Single<BaseData<CommentListModel>> getStartCommentList(@Query("video_id") String videoId, @Query("pn") int pn, @Query("ps") int ps, @Query("from") String from);

    // 取消匹配状态
    @FormUrlEncoded
    @POST("user/match/cancel")
    Single<BaseData<UnMatchModel>> cancelMatch(@Field("user_id") String userId);

    // 拉礼物列表
    @GET("order/gift/list")
    Single<BaseData<GiftList<GiftModel>>> getGiftList(@Query("pn") int pn, @Query("ps") int ps, @Query("from") String from);

    // 确认验证视频
    @FormUrlEncoded
    @POST("recommend/same-city-feed/confirm-verify-video")
    Single<BaseData<String>> confirmVerifyVideo(@Field("to_user_id") String toUserId);

    // 拉用户视频列表
    @GET("video/list/person")
    Single<BaseData<FeedListModel>> getUserVideoList(@Query("user_id") String userId, @Query("pn") int pn, @Query("ps") int ps, @Query("from") String from);

    // 发私信
    @FormUrlEncoded
    @POST("message/chat/commit")
    Single<BaseData<MessageSentRspModel>> sendMessage(@Field("group_id") String groupId, @Field("group_type") int groupType, @Field("content") String content, @Field("msg_type") int msgType);

    // 查询视频信息
    @GET("video/info/detail")
    Single<BaseData<FeedModel>> getVideoInfoById(@Query("video_id") String videoId);

    // 获取默认标签
    @GET("user/profile/default-label")
    Single<BaseData<ListModel<InterestModel>>> getDefaultLabels(@Query("type") String type, @Query("user_id") String userId);

    // 获取标签
    @GET("user/profile/label")
    Single<BaseData<LabelModel>> getUserLabels(@Query("user_id") String userId);

    // 推荐关注用户列表
    @GET("recommend/user/follow-list")
    Single<BaseData<ListModel<UserModel>>> getRecommendFollowUserList();

    // 获取匹配信息
    @GET("user/match/info")
    Single<BaseData<MatchGroupModel>> getMatchInfoByUserId(@Query("user_id") String userId);

    // 获取匹配信息
    @GET("user/match/info")
    Single<BaseData<MatchGroupModel>> getMatchInfoByGroupId(@Query("group_id") String groupId);

    // 设置备注名
    @FormUrlEncoded
    @POST("user/match/set-remark")
    Single<BaseData<Object>> setRemarkName(@Field("user_id") String userId, @Field("remark_name") String remarkName);

    // 更新用户注册信息
    @FormUrlEncoded
    @POST("user/profile/update")
    Single<BaseData<String>> updateRegisterInfo(@Field("gender") int gender, @Field("nick_name") String nickName, @Field("birthday") long birthday);

    // 请求视频审核
    @FormUrlEncoded
    @POST("video/video/request-audit")
    Single<BaseData<String>> requestAudit(@Field("video_id") String videoId);

    // 获取安全视频验证内容
    @GET("user/profile/verify-video")
    Single<BaseData<VerifyVideoModel>> getVerifyVideo(@Query("user_id") String userId);

    // 更新经纬度到服务器
    @FormUrlEncoded
    @POST("user/client/update")
    Single<BaseData<String>> updateLocation(@Field("lng") double lng, @Field("lat") double lat);

    // 更新pushId到服务器
    @FormUrlEncoded
    @POST("user/client/update")
    Single<BaseData<String>> updateClientId(@Field("client_id") String clientId);

    // 聊天输入开始
    @FormUrlEncoded
    @POST("message/chat/input-start")
    Single<BaseData<Object>> inputStart(@Field("group_id") String groupId, @Field("to_user_id") String toUserId);

    // 拉封面无视频时推荐列表
    @GET("common/conf/base-cover")
    Single<BaseData<NoVideoModel>> fetchNoFeed();

    // 发布长图文视频
    @FormUrlEncoded
    @POST("video/video/post")
    Single<BaseData<VideoModel>> publishNormalLongImgVideo(@Field("video_type") int videoType,
                                                           @Field("title") String title,
                                                           @Field("video_cover") String videoCover,
                                                           @Field("music_id") String musicId,
                                                           @Field("video_duration") long videoDuration);

    // 发布视频
    @FormUrlEncoded
    @POST("video/video/post")
    Single<BaseData<VideoModel>> publishNormalVideo(@Field("video_type") int videoType,
                                                    @Field("music_id") String musicId,
                                                    @Field("title") String title,
                                                    @Field("video_cover") String videoCover,
                                                    @Field("video_uri") String videoUri,
                                                    @Field("video_duration") long videoDuration,
                                                    @Field("video_size") long videoSize,
                                                    @Field("file_id") String fileId,
                                                    @Field("padding_img") String paddingImg,
                                                    @Field("topic_id") String topicId);

    // 发布图文视频
    @FormUrlEncoded
    @POST("video/video/post")
    Single<BaseData<VideoModel>> publishNormalPicVideo(@Field("video_type") int videoType,
                                                       @Field("music_id") String musicId,
                                                       @Field("title") String title,
                                                       @Field("video_cover") String videoCover,
                                                       @Field("video_uri") String videoUri,
                                                       @Field("video_duration") long videoDuration,
                                                       @Field("video_size") long videoSize,
                                                       @Field("image_num") int imageNum,
                                                       @Field("file_id") String fileId);

    // 发布快速文字视频
    @FormUrlEncoded
    @POST("video/video/post")
    Single<BaseData<VideoModel>> publishQuickTextVideo(@Field("video_type") int videoType,
                                                       @Field("title") String title,
                                                       @Field("video_cover") String videoCover,
                                                       @Field("music_id") String musicId,
                                                       @Field("video_duration") long videoDuration,
                                                       @Field("is_first") int isFirst);

    // 发布文字视频
    @FormUrlEncoded
    @POST("video/video/post")
    Single<BaseData<VideoModel>> publishNormalTextVideo(@Field("video_type") int videoType,
                                                        @Field("music_id") String musicId,
                                                        @Field("desc") String desc,
                                                        @Field("video_cover") String videoCover,
                                                        @Field("video_duration") long videoDuration,
                                                        @Field("sample_id") String sampleId);

    // 发布音频视频
    @FormUrlEncoded
    @POST("video/video/post")
    Single<BaseData<VideoModel>> publishNormalAudioVideo(@Field("video_type") int videoType,
                                                         @Field("music_id") String musicId,
                                                         @Field("desc") String desc,
                                                         @Field("video_cover") String videoCover,
                                                         @Field("video_uri") String videoUri,
                                                         @Field("video_duration") int videoDuration,
                                                         @Field("video_size") long videoSize,
                                                         @Field("music_volume") int musicVolume,
                                                         @Field("topic_id") String topicId);

    // 拉话题
    @GET("topic/info/list")
    Single<BaseData<TopicListModel>> getTopicListByVideoType(@Query("video_type") int videoType, @Query("category") int category, @Query("pn") int pn, @Query("ps") int ps);

    // 拉随机话题
    @GET("topic/info/random")
    Single<BaseData<TopicInfoModel>> getRandomTopicByVideoType(@Query("video_type") int videoType, @Query("category") int category);

    // 查询视频下载地址
    @GET("video/info/wmvideo")
    Single<BaseData<VideoDownloadModel>> getVideoDownloadUrl(@Query("video_id") String videoId);

    // 查询水印封面下载地址
    @GET("video/info/wmcover")
    Single<BaseData<VideoDownloadModel>> getWaterMarkCoverDownloadUrl(@Query("video_id") String videoId);

    // 查询音乐列表
    @GET("music/info/music-list")
    Single<BaseData<MusicListModel>> getMusicList(@Query("category_id") int categoryId, @Query("pn") int pn, @Query("ps") int ps);

    // 查询填充图片列表
    @GET("video/conf/padding-img-list")
    Single<BaseData<ListModel<ImgUrlModel>>> getPaddingVideoImgList(@Query("pn") int pn, @Query("ps") int ps, @Query("video_type") int videoType);

    // 搜索音乐
    @GET("music/info/search")
    Single<BaseData<MusicListModel>> searchMusicByName(@Query("music_name") String musicName);

    // 查询随机填充图片信息
    @GET("video/conf/padding-img-list")
    Single<BaseData<ImgUrlModel>> getRandomPaddingVideoImg(@Query("random") int random, @Query("video_type") int video_type);

    // 确认分享
    @FormUrlEncoded
    @POST("user/active/share")
    Single<BaseData<Object>> confirmShareImageToAddLikeCount(@Field("code_version") String codeVersion);

    // 查询陪伴礼
    @GET("order/guard/list")
    Single<BaseData<GoodsList<GuardGoodsModel>>> getGuardGoodsList();

    // 获取小组件列表
    @GET("user/conf/widget-list")
    Single<BaseData<ListModel<WidgetModel>>> getWidgetList(@Query("pn") int pn, @Query("ps") int ps);

    // 发送陪伴礼物
    @FormUrlEncoded
    @POST("order/guard/send")
    Single<BaseData<GiftSuccessModel>> sendGuard(@Field("guard_id") String guardId, @Field("to_user_id") String toUserId, @Field("group_id") String groupId);

    // 拒绝陪伴礼物
    @FormUrlEncoded
    @POST("order/guard/refuse")
    Single<BaseData<String>> refuseGuard(@Field("group_id") String groupId, @Field("to_user_id") String toUserId);

    // 提交视频播放
    @FormUrlEncoded
    @POST("video/video/play")
    Single<BaseData<String>> videoPlay(@Field("video_id") String videoId);

    /**
     * Posts group_id as the only form field to message/game/dice, and the reply is read as
     * BaseData of a String. With groupId "g1", the form body is group_id=g1. Since this method has
     * exactly one field, a null groupId leaves the body without any fields at all.
     */
    @FormUrlEncoded
    @POST("message/game/dice")
    Single<BaseData<String>> playDice(@Field("group_id") String groupId);

    // 拉谁喜欢我商品列表
    @GET("order/goods/who-like-me-list")
    Single<BaseData<GoodsList<GoodsModel>>> getHeartGoodsList();

    // 拉金币商品列表
    @GET("order/goods/coin-list")
    Single<BaseData<GoodsList<GoodsModel>>> getCoinGoodsList();

    // 拉vip商品列表
    @GET("order/goods/vip-list")
    Single<BaseData<GoodsList<GoodsModel>>> getSvipGoodsList();

    // 拉金币数据
    @GET("user/profile/coin")
    Single<BaseData<ProfileCoin>> getCoinCount();

    // 送礼物
    @FormUrlEncoded
    @POST("order/gift/send")
    Single<BaseData<GiftSuccessModel>> sendGift(@Field("gift_id") String giftId, @Field("to_user_id") String toUserId, @Field("from") String recordFrom);

    // 提交答题完成
    @FormUrlEncoded
    @POST("user/active/ai-test")
    Single<BaseData<String>> aiTestFinish(@Field("code_version") String codeVersion);

    // 小组件更新
    @FormUrlEncoded
    @POST("user/profile/widget-update")
    Single<BaseData<String>> updateWidget(@Field("widget_id") String widgetId);

    // 人脸检测成功
    @FormUrlEncoded
    @POST("user/face/detect-ok")
    Single<BaseData<String>> faceDetectSuccess(@Field("face_uri") String faceUri);

    // 查询礼物记录
    @GET("user/gift/record")
    Single<BaseData<GiftRecord>> getGiftRecord();

    // 获取文本示例
    @FormUrlEncoded
    @POST("video/text/sample")
    Single<BaseData<TextSampleModel>> getTextSample(@Field("code_version") String codeVersion);

    // 请求转盘
    @FormUrlEncoded
    @POST("message/turntable/request")
    Single<BaseData<String>> requestTurntable(@Field("group_id") String groupId);

    // 确认转盘
    @FormUrlEncoded
    @POST("message/turntable/confirm")
    Single<BaseData<String>> confirmTurntable(@Field("group_id") String groupId, @Field("game_id") String gameId);

    // 发布转盘
    @FormUrlEncoded
    @POST("message/turntable/publish")
    Single<BaseData<String>> publishTurntable(@Field("group_id") String groupId, @Field("game_id") String gameId);

    // 回复转盘
    @FormUrlEncoded
    @POST("message/turntable/answer")
    Single<BaseData<String>> answerTurntable(@Field("group_id") String groupId, @Field("game_id") String gameId, @Field("status") int status);

    // 关闭转盘
    @FormUrlEncoded
    @POST("message/turntable/close")
    Single<BaseData<String>> closeTurntable(@Field("group_id") String groupId, @Field("game_id") String gameId);

    // 拉表情列表
    @GET("message/conf/emotion-list")
    Single<BaseData<List<EmotionList>>> getEmotionList();

    // 拉群聊信息
    @GET("message/group/info")
    Single<BaseData<GroupInfoModel>> getGroupInfo(@Query("group_id") String groupId, @Query("group_type") int groupType);

    // 拉群聊信息
    @GET("message/group/info")
    Single<BaseData<GroupInfoModel>> getGroupInfoById(@Query("group_id") String groupId);

    // 聊天游戏
    @FormUrlEncoded
    @POST("message/game/answer-me")
    Single<BaseData<String>> chatGameAnswerMe(@Field("group_id") String groupId);

    // 拉取通知
    @FormUrlEncoded
    @POST("notify/notify/fetch")
    Single<BaseData<Object>> fetchNotify(@Field("last_notify_id") int lastNotifyId);

    // 通知上报成功
    @FormUrlEncoded
    @POST("notify/notify/achieve")
    Single<BaseData<Object>> notifyAchieved(@Field("notify_id") String notifyId);

    // 获取邀请信息
    @GET("user/active/invite-info")
    Single<BaseData<InviteInfoModel>> getInviteInfo();

    // 确认邀请码
    @FormUrlEncoded
    @POST("user/active/confirm-invite")
    Single<BaseData<ConfirmInviteModel>> confirmInviteCode(@Field("invite_code") String inviteCode);
}
