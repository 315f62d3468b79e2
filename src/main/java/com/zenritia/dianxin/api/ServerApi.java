/*
 * Wraps the app's server endpoints as static RxJava 1 Observable factories built on the bundled
 * OkGo client. Most methods follow one shape: resolve a path through ServiceInfoManager.getUrl,
 * attach query or form parameters, parse the reply with a JsonConvert into a BaseData envelope,
 * and adapt the request with ObservableBody so the caller receives the parsed body. Downloads
 * replace the JSON converter with a FileConvert that writes into a fixed local directory. Uploads
 * chain getUploadToken into uploadAvatar, which posts straight to the storage host named in the
 * token, and then build the file's URL from that token. The class keeps no state of its own, and
 * only updateUserInfo, getUploadToken and notifyFetch read the current token from UserManager.
 */
package com.zenritia.dianxin.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;
import com.zenritia.dianxin.common.ServiceInfoManager;
import com.zenritia.dianxin.library.base.util.DataKeeper;
import com.zenritia.dianxin.library.network.OkGo;
import com.zenritia.dianxin.library.network.adapter.ObservableBody;
import com.zenritia.dianxin.library.network.convert.FileConvert;
import com.zenritia.dianxin.library.network.convert.JsonConvert;
import com.zenritia.dianxin.library.network.convert.StringConvert;
import com.zenritia.dianxin.library.network.request.GetRequest;
import com.zenritia.dianxin.library.network.request.PostRequest;
import com.zenritia.dianxin.library.utils.BitmapUtil;
import com.zenritia.dianxin.model.BackCoverListModel;
import com.zenritia.dianxin.model.BaseData;
import com.zenritia.dianxin.model.CommentListModel;
import com.zenritia.dianxin.model.CommentSuccessModel;
import com.zenritia.dianxin.model.ConfirmInviteModel;
import com.zenritia.dianxin.model.EmotionList;
import com.zenritia.dianxin.model.EmptyModel;
import com.zenritia.dianxin.model.FaceDetectRspModel;
import com.zenritia.dianxin.model.FaceMatchModel;
import com.zenritia.dianxin.model.FeedGenderModel;
import com.zenritia.dianxin.model.FeedListModel;
import com.zenritia.dianxin.model.InterestRspModel;
import com.zenritia.dianxin.model.InviteInfoModel;
import com.zenritia.dianxin.model.LabelModel;
import com.zenritia.dianxin.model.LikeMatchModel;
import com.zenritia.dianxin.model.LikeMeListModel;
import com.zenritia.dianxin.model.MatchListRspModel;
import com.zenritia.dianxin.model.MatchNotifyModel;
import com.zenritia.dianxin.model.MatchedCityModel;
import com.zenritia.dianxin.model.MessageGroupModel;
import com.zenritia.dianxin.model.MessageSentRspModel;
import com.zenritia.dianxin.model.MusicListModel;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.model.NoVideoModel;
import com.zenritia.dianxin.model.RandomMusicModel;
import com.zenritia.dianxin.model.ShareImageModel;
import com.zenritia.dianxin.model.TCloudSignModel;
import com.zenritia.dianxin.model.TagModel;
import com.zenritia.dianxin.model.UnMatchModel;
import com.zenritia.dianxin.model.UploadTokenModel;
import com.zenritia.dianxin.model.UserManager;
import com.zenritia.dianxin.model.UserModel;
import com.zenritia.dianxin.model.VideoDownloadModel;
import com.zenritia.dianxin.model.VideoModel;
import com.zenritia.dianxin.repository.exception.ChainException;
import com.zenritia.dianxin.util.UrlUtil;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Has no fields, so each call builds a fresh request and no two calls share a request object or a
 * result.
 */
public class ServerApi {

    /**
     * Fetches the profile for uid as a GET query. The empty braces after JsonConvert create an
     * anonymous subclass, which records the full generic type BaseData<UserModel> in the class
     * signature despite erasure, where a converter can read it at runtime. Every JSON call in this
     * class uses the same idiom, and dropping the braces would lose that type.
     */
    public static Observable<BaseData<UserModel>> getUserInfo(String uid) {
        return OkGo.<BaseData<UserModel>>get(ServiceInfoManager.getUrl("/user/profile/info"))
                .params("user_id", uid)
                .converter(new JsonConvert<BaseData<UserModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Paged music list for one category. Both ps and pn are passed through unchanged, and this
     * method takes ps before pn, as getRecommendVideos and getUserVideos also do.
     */
    public static Observable<BaseData<MusicListModel>> getMusicList(int categoryId, int ps, int pn) {
        return OkGo.<BaseData<MusicListModel>>get(ServiceInfoManager.getUrl("/music/info/music-list"))
                .params("category_id", categoryId)
                .params("ps", ps)
                .params("pn", pn)
                .converter(new JsonConvert<BaseData<MusicListModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Sends the image at filePath as a file part named file. isMultipart(true) forces a multipart
     * body even though only one part is sent. The File is built from the path without any check
     * here, so callers must pass a path to a readable file.
     */
    public static Observable<BaseData<FaceDetectRspModel>> faceDetect(String filePath) {
        return OkGo.<BaseData<FaceDetectRspModel>>post(ServiceInfoManager.getUrl("/user/face/detect-pic"))
                .isMultipart(true)
                .params("file", new File(filePath))
                .converter(new JsonConvert<BaseData<FaceDetectRspModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Uses the same multipart shape as faceDetect, but calls the compare endpoint and parses the
     * reply into FaceMatchModel.
     */
    public static Observable<BaseData<FaceMatchModel>> faceCompare(String filePath) {
        return OkGo.<BaseData<FaceMatchModel>>post(ServiceInfoManager.getUrl("/user/face/compare"))
                .isMultipart(true)
                .params("file", new File(filePath))
                .converter(new JsonConvert<BaseData<FaceMatchModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Asks the server to send a verification code. nationCode travels as an int, so the country
     * prefix must already be numeric, with no plus sign. The reply is parsed as BaseData<String>.
     */
    public static Observable<BaseData<String>> sendVerifyCode(String mobile, int nationCode) {
        return OkGo.<BaseData<String>>post(ServiceInfoManager.getUrl("/user/mobile/send-vcode"))
                .params("mobile", mobile)
                .params("nation_code", nationCode)
                .converter(new JsonConvert<BaseData<String>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Login is sent as GET, so the mobile number, verification code, birthday, gender and face_uri
     * all travel in the URL query rather than in a body. birthday is a String here, while
     * updateUserInfo takes it as a long.
     */
    public static Observable<BaseData<UserModel>> login(String mobile, int nationCode, String vCode, String birthday,
                                                        int gender, String photoUrl) {
        return OkGo.<BaseData<UserModel>>get(ServiceInfoManager.getUrl("/user/user/login"))
                .params("mobile", mobile)
                .params("nation_code", nationCode)
                .params("vcode", vCode)
                .params("birthday", birthday)
                .params("gender", gender)
                .params("face_uri", photoUrl)
                .converter(new JsonConvert<BaseData<UserModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Posts the whole profile at once, with the UserManager token as a form field. Every field is
     * sent on each call, so a caller that changes one field passes the others as they currently
     * stand.
     */
    public static Observable<BaseData<String>> updateUserInfo(String nickName, String signature, int gender,
                                                              String avatar, long birthday, String job, String home) {
        return OkGo.<BaseData<String>>post(ServiceInfoManager.getUrl("/user/profile/update"))
                .params("token", UserManager.ins().getToken())
                .params("nick_name", nickName)
                .params("signature", signature)
                .params("gender", gender)
                .params("avatar", avatar)
                .params("birthday", birthday)
                .params("job", job)
                .params("home", home)
                .converter(new JsonConvert<BaseData<String>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * First step of the upload flow. The server returns, for one upload of the given type and file
     * extension, the host, dir, key, policy, signature and other fields that uploadAvatar copies
     * into its form. The UserManager token goes in the query.
     */
    public static Observable<BaseData<UploadTokenModel>> getUploadToken(String uploadType, String uploadFileType) {
        return OkGo.<BaseData<UploadTokenModel>>get(ServiceInfoManager.getUrl("/sys/upload/token"))
                .params("type", uploadType)
                .params("ext", uploadFileType)
                .params("token", UserManager.ins().getToken())
                .converter(new JsonConvert<BaseData<UploadTokenModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Posts the file directly to uploadTokenModel.host, not to the app server, as an
     * object-storage form upload whose policy and signature come from the token. The stored object
     * key is dir + key, so dir "avatar/" with key "a1.jpg" stores avatar/a1.jpg.
     * success_action_status is the form field that selects the status code the storage host
     * replies with on success. The reply body is read as a plain String, and both uploadFile and
     * uploadPicture discard it.
     */
    public static Observable<String> uploadAvatar(UploadTokenModel uploadTokenModel, File file) {
        return OkGo.<String>post(uploadTokenModel.host)
                .params("name", uploadTokenModel.key)
                .params("key", uploadTokenModel.dir + uploadTokenModel.key)
                .params("OSSAccessKeyId", uploadTokenModel.accessId)
                .params("success_action_status", 200)
                .params("accessid", uploadTokenModel.accessId)
                .params("host", uploadTokenModel.host)
                .params("policy", uploadTokenModel.policy)
                .params("signature", uploadTokenModel.signature)
                .params("expire", uploadTokenModel.expire)
                .params("dir", uploadTokenModel.dir)
                .params("need_trans_cdn", uploadTokenModel.needTransCdn)
                .params("file", file)
                .converter(new StringConvert())
                .adapt(new ObservableBody<>());
    }

    /**
     * Saves srcUrl into the external pictures directory under fileName. The Observable emits the
     * written File.
     */
    public static Observable<File> downloadPic(String srcUrl, String fileName) {
        return OkGo.<File>get(srcUrl)
                .converter(new FileConvert(PathUtils.getExternalPicturesPath(), fileName))
                .adapt(new ObservableBody<>());
    }

    /**
     * Saves srcUrl under fileName in the directory returned by DataKeeper.getCacheAudioPath, not
     * in an external media directory.
     */
    public static Observable<File> downloadMusic(String srcUrl, String fileName) {
        return OkGo.<File>get(srcUrl)
                .converter(new FileConvert(DataKeeper.getCacheAudioPath(), fileName))
                .adapt(new ObservableBody<>());
    }

    /**
     * Downloads the track, then records its local path on the model the caller passed in. The
     * mapping changes randomMusicModel.musicModel in place and emits that same instance, so any
     * other holder of it sees the new path too. When musicModel is null, it emits a fresh
     * MusicModel with no path set, so subscribers check path before using it. The parameter is
     * final because the anonymous Func1 captures it.
     */
    public static Observable<MusicModel> downloadMusic(final RandomMusicModel randomMusicModel, String srcUrl, String fileName) {
        return downloadMusic(srcUrl, fileName)
                .map(new Func1<File, MusicModel>() {
                    @Override
                    public MusicModel call(File file) {
                        if (randomMusicModel.musicModel != null) {
                            randomMusicModel.musicModel.path = file.getAbsolutePath();
                            return randomMusicModel.musicModel;
                        } else
                            return new MusicModel();
                    }
                });
    }

    /**
     * Saves into the external downloads directory. downloadPic uses the pictures path and
     * downloadMusic the audio cache path instead.
     */
    public static Observable<File> downloadVideo(String srcUrl, String fileName) {
        return OkGo.<File>get(srcUrl)
                .converter(new FileConvert(PathUtils.getExternalDownloadsPath(), fileName))
                .adapt(new ObservableBody<>());
    }

    /**
     * Paged recommendation feed, taking ps before pn. getMatchList, getLikeMeList, getCommentList
     * and the back-cover lists take pn first, so argument order differs between the paged calls.
     */
    public static Observable<BaseData<FeedListModel>> getRecommendVideos(int ps, int pn) {
        return OkGo.<BaseData<FeedListModel>>get(ServiceInfoManager.getUrl("/recommend/feed/list"))
                .params("ps", ps)
                .params("pn", pn)
                .converter(new JsonConvert<BaseData<FeedListModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Requests a random track with no parameters. RandomMusicModel is the type that the
     * three-argument downloadMusic overload takes.
     */
    public static Observable<BaseData<RandomMusicModel>> getRandomMusic() {
        return OkGo.<BaseData<RandomMusicModel>>get(ServiceInfoManager.getUrl("/music/info/random"))
                .converter(new JsonConvert<BaseData<RandomMusicModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Sends no parameters. The whole reply is parsed into TCloudSignModel inside the envelope.
     */
    public static Observable<BaseData<TCloudSignModel>> getTCloudSign() {
        return OkGo.<BaseData<TCloudSignModel>>get(ServiceInfoManager.getUrl("/sys/tcloud/sign"))
                .converter(new JsonConvert<BaseData<TCloudSignModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * like and unLike send the same two fields and parse the same LikeMatchModel reply. They
     * differ only in the endpoint.
     */
    public static Observable<BaseData<LikeMatchModel>> like(String toUserId, String videoId) {
        return OkGo.<BaseData<LikeMatchModel>>post(ServiceInfoManager.getUrl("/user/relation/like"))
                .params("to_user_id", toUserId)
                .params("video_id", videoId)
                .converter(new JsonConvert<BaseData<LikeMatchModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public static Observable<BaseData<LikeMatchModel>> unLike(String toUserId, String videoId) {
        return OkGo.<BaseData<LikeMatchModel>>post(ServiceInfoManager.getUrl("/user/relation/unlike"))
                .params("to_user_id", toUserId)
                .params("video_id", videoId)
                .converter(new JsonConvert<BaseData<LikeMatchModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Publishes a video through the shared /video/video/post endpoint. videoDuration is reduced by
     * integer division by 1000 before sending, so 15500 becomes 15 and any value under 1000
     * becomes 0. publishAudioVideo and publishQuickTextVideo send their duration as given.
     * videoType is chosen by the caller here, while the two other publish methods fix it.
     */
    public static Observable<BaseData<VideoModel>> publishVideo(String topicId, String musicId, String title,
                                                                String desc, String fileId, String videoUri, String
                                                                        videoCover, long videoDuration, long
                                                                        videoSize, int videoType, int imageNum,
                                                                int priority, int isPrivate) {
        return OkGo.<BaseData<VideoModel>>post(ServiceInfoManager.getUrl("/video/video/post"))
                .params("topic_id", topicId)
                .params("music_id", musicId)
                .params("title", title)
                .params("desc", desc)
                .params("file_id", fileId)
                .params("video_uri", videoUri)
                .params("video_cover", videoCover)
                .params("video_duration", videoDuration / 1000)
                .params("video_size", videoSize)
                .params("video_type", videoType)
                .params("image_num", imageNum)
                .params("priority", priority)
                .params("private", isPrivate)
                .converter(new JsonConvert<BaseData<VideoModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Posts to the same endpoint as publishVideo with video_type fixed to 5, and adds
     * music_volume. No topic, description or file_id is sent. duration is sent unchanged, not
     * divided by 1000 as in publishVideo.
     */
    public static Observable<BaseData<VideoModel>> publishAudioVideo(String musicId, String processName, String
            coverUrl, String videoUrl, int duration, long videoSize, int volume) {
        return OkGo.<BaseData<VideoModel>>post(ServiceInfoManager.getUrl("/video/video/post"))
                .params("video_type", 5)
                .params("music_id", musicId)
                .params("title", processName)
                .params("video_cover", coverUrl)
                .params("video_uri", videoUrl)
                .params("video_duration", duration)
                .params("video_size", videoSize)
                .params("music_volume", volume)
                .converter(new JsonConvert<BaseData<VideoModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Posts with video_type fixed to 4 and sends only music, title, cover and duration. No
     * video_uri or size is included.
     */
    public static Observable<BaseData<VideoModel>> publishQuickTextVideo(String musicId, String processName, String
            coverUrl, long duration) {
        return OkGo.<BaseData<VideoModel>>post(ServiceInfoManager.getUrl("/video/video/post"))
                .params("video_type", 4)
                .params("music_id", musicId)
                .params("title", processName)
                .params("video_cover", coverUrl)
                .params("video_duration", duration)
                .converter(new JsonConvert<BaseData<VideoModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Paged list of one user's videos. from is always sent, even when null or empty, unlike
     * getCommentList, which leaves out an empty from.
     */
    public static Observable<BaseData<FeedListModel>> getUserVideos(String uid, int ps, int pn, String from) {
        return OkGo.<BaseData<FeedListModel>>get(ServiceInfoManager.getUrl("/video/list/person"))
                .params("user_id", uid)
                .params("ps", ps)
                .params("pn", pn)
                .params("from", from)
                .converter(new JsonConvert<BaseData<FeedListModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Sends a chat message. The to argument is sent as group_id and is read together with
     * groupType, the same pair getGroupInfo takes.
     */
    public static Observable<BaseData<MessageSentRspModel>> chatCommit(String to, int groupType, String
            content, int msgType) {
        return OkGo.<BaseData<MessageSentRspModel>>post(ServiceInfoManager.getUrl("/message/chat/commit"))
                .params("group_id", to)
                .params("group_type", groupType)
                .params("content", content)
                .params("msg_type", msgType)
                .converter(new JsonConvert<BaseData<MessageSentRspModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Posts the last notification id the client holds, together with the token. lastNotifyID is an
     * int, so ids above Integer.MAX_VALUE cannot be passed.
     */
    public static Observable<BaseData<EmptyModel>> notifyFetch(int lastNotifyID) {
        return OkGo.<BaseData<EmptyModel>>post(ServiceInfoManager.getUrl("/notify/notify/fetch"))
                .params("token", UserManager.ins().getToken())
                .params("last_notify_id", lastNotifyID)
                .converter(new JsonConvert<BaseData<EmptyModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * ids is sent as one notify_id string, so several ids must already be joined in the form the
     * server parses.
     */
    public static Observable<BaseData<EmptyModel>> notifyAchieve(String ids) {
        return OkGo.<BaseData<EmptyModel>>post(ServiceInfoManager.getUrl("/notify/notify/achieve"))
                .params("notify_id", ids)
                .converter(new JsonConvert<BaseData<EmptyModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Paged match list, with pn before ps.
     */
    public static Observable<BaseData<MatchListRspModel>> getMatchList(int pn, int ps) {
        return OkGo.<BaseData<MatchListRspModel>>get(ServiceInfoManager.getUrl("/user/relation/match-list"))
                .params("pn", pn)
                .params("ps", ps)
                .converter(new JsonConvert<BaseData<MatchListRspModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Looks up a message group by the same group_id and group_type pair that chatCommit sends.
     */
    public static Observable<BaseData<MessageGroupModel>> getGroupInfo(String groupId, int groupType) {
        return OkGo.<BaseData<MessageGroupModel>>get(ServiceInfoManager.getUrl("/message/group/info"))
                .params("group_id", groupId)
                .params("group_type", groupType)
                .converter(new JsonConvert<BaseData<MessageGroupModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Reports the client id and the location. pushType goes out as client_id and lon goes out as
     * lng.
     */
    public static Observable<BaseData<String>> clientUpdate(String pushType, double lon, double lat) {
        return OkGo.<BaseData<String>>post(ServiceInfoManager.getUrl("/user/client/update"))
                .params("client_id", pushType)
                .params("lng", lon)
                .params("lat", lat)
                .converter(new JsonConvert<BaseData<String>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Deletes one video by id with a POST. The reply is parsed as BaseData<String>.
     */
    public static Observable<BaseData<String>> deleteVideo(String videoId) {
        return OkGo.<BaseData<String>>post(ServiceInfoManager.getUrl("/video/video/delete"))
                .params("video_id", videoId)
                .converter(new JsonConvert<BaseData<String>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Asks the server for download details of a video. The returned VideoDownloadModel is separate
     * from the raw file download that downloadVideo performs.
     */
    public static Observable<BaseData<VideoDownloadModel>> getVideoDownloadUrl(String videoId) {
        return OkGo.<BaseData<VideoDownloadModel>>get(ServiceInfoManager.getUrl("/video/info/wmvideo"))
                .params("video_id", videoId)
                .converter(new JsonConvert<BaseData<VideoDownloadModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Cancels the match with toUserId and parses the reply into UnMatchModel.
     */
    public static Observable<BaseData<UnMatchModel>> unMatch(String toUserId) {
        return OkGo.<BaseData<UnMatchModel>>post(ServiceInfoManager.getUrl("/user/relation/match-cancel"))
                .params("to_user_id", toUserId)
                .converter(new JsonConvert<BaseData<UnMatchModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * The four tipoff methods share one endpoint and differ only in the fixed type value, 1 to 4,
     * and in whether video_id is sent. This one sends type 1 with just the user and the reason.
     */
    public static Observable<BaseData<String>> tipoffUser(String toUserId, String reason) {
        return OkGo.<BaseData<String>>post(ServiceInfoManager.getUrl("/user/report/tipoff"))
                .params("to_user_id", toUserId)
                .params("reason", reason)
                .params("type", 1)
                .converter(new JsonConvert<BaseData<String>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Same request as tipoffUser, but with type 2.
     */
    public static Observable<BaseData<String>> tipoffIM(String toUserId, String reason) {
        return OkGo.<BaseData<String>>post(ServiceInfoManager.getUrl("/user/report/tipoff"))
                .params("to_user_id", toUserId)
                .params("reason", reason)
                .params("type", 2)
                .converter(new JsonConvert<BaseData<String>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Adds video_id and uses type 3.
     */
    public static Observable<BaseData<String>> tipoffVideo(String toUserId, String reason, String videoId) {
        return OkGo.<BaseData<String>>post(ServiceInfoManager.getUrl("/user/report/tipoff"))
                .params("to_user_id", toUserId)
                .params("reason", reason)
                .params("video_id", videoId)
                .params("type", 3)
                .converter(new JsonConvert<BaseData<String>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Also sends video_id, with type 4. No comment id is included, so the request names only the
     * user and the video.
     */
    public static Observable<BaseData<String>> tipoffComment(String toUserId, String reason, String videoId) {
        return OkGo.<BaseData<String>>post(ServiceInfoManager.getUrl("/user/report/tipoff"))
                .params("to_user_id", toUserId)
                .params("reason", reason)
                .params("video_id", videoId)
                .params("type", 4)
                .converter(new JsonConvert<BaseData<String>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Posts with no parameters and returns BaseData<UserModel>, the same envelope that login and
     * getUserInfo return.
     */
    public static Observable<BaseData<UserModel>> auth() {
        return OkGo.<BaseData<UserModel>>post(ServiceInfoManager.getUrl("/user/user/auth"))
                .converter(new JsonConvert<BaseData<UserModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * The anonymous JsonConvert subclass carries the nested type BaseData<List<EmotionList>>, so
     * the list elements can be parsed as EmotionList rather than as generic maps.
     */
    public static Observable<BaseData<List<EmotionList>>> getEmotionList() {
        return OkGo.<BaseData<List<EmotionList>>>get(ServiceInfoManager.getUrl("/message/conf/emotion-list"))
                .converter(new JsonConvert<BaseData<List<EmotionList>>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * switchStatus is sent as match_notify. getMatchNotifyStatus reads the setting back from the
     * status endpoint.
     */
    public static Observable<BaseData<EmptyModel>> notifySwitch(int switchStatus) {
        return OkGo.<BaseData<EmptyModel>>post(ServiceInfoManager.getUrl("/user/notify/switch"))
                .params("match_notify", switchStatus)
                .converter(new JsonConvert<BaseData<EmptyModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public static Observable<BaseData<MatchNotifyModel>> getMatchNotifyStatus() {
        return OkGo.<BaseData<MatchNotifyModel>>get(ServiceInfoManager.getUrl("/user/notify/status"))
                .converter(new JsonConvert<BaseData<MatchNotifyModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Fetches the labels of the user given by uid.
     */
    public static Observable<BaseData<LabelModel>> getUserLabel(String uid) {
        return OkGo.<BaseData<LabelModel>>get(ServiceInfoManager.getUrl("/user/profile/label"))
                .params("user_id", uid)
                .converter(new JsonConvert<BaseData<LabelModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * type selects which default labels the server returns. getDefaultInterest calls the same
     * endpoint with type fixed to "interest" and parses into InterestRspModel instead of TagModel.
     */
    public static Observable<BaseData<TagModel>> getDefaultTag(String type, String uid) {
        return OkGo.<BaseData<TagModel>>get(ServiceInfoManager.getUrl("/user/profile/default-label"))
                .params("type", type)
                .params("user_id", uid)
                .converter(new JsonConvert<BaseData<TagModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public static Observable<BaseData<InterestRspModel>> getDefaultInterest(String uid) {
        return OkGo.<BaseData<InterestRspModel>>get(ServiceInfoManager.getUrl("/user/profile/default-label"))
                .params("type", "interest")
                .converter(new JsonConvert<BaseData<InterestRspModel>>() {
                })
                .adapt(new ObservableBody<>());
    }


    /**
     * Sends no parameters and parses the reply with the same TagModel that getDefaultTag uses.
     */
    public static Observable<BaseData<TagModel>> getDefaultIndustry() {
        return OkGo.<BaseData<TagModel>>get(ServiceInfoManager.getUrl("/user/profile/default-industry"))
                .converter(new JsonConvert<BaseData<TagModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * setUserLabel and delUserLabel take the same type and text pair, so removing a label means
     * passing the exact text that was set.
     */
    public static Observable<BaseData<EmptyModel>> setUserLabel(String type, String text) {
        return OkGo.<BaseData<EmptyModel>>post(ServiceInfoManager.getUrl("/user/profile/set-label"))
                .params("type", type)
                .params("text", text)
                .converter(new JsonConvert<BaseData<EmptyModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public static Observable<BaseData<EmptyModel>> delUserLabel(String type, String text) {
        return OkGo.<BaseData<EmptyModel>>post(ServiceInfoManager.getUrl("/user/profile/del-label"))
                .params("type", type)
                .params("text", text)
                .converter(new JsonConvert<BaseData<EmptyModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Sends the typed city name as city and returns the server's matches as MatchedCityModel.
     */
    public static Observable<BaseData<MatchedCityModel>> getSuggestionCity(String cityName) {
        return OkGo.<BaseData<MatchedCityModel>>get(ServiceInfoManager.getUrl("/common/suggestion/city"))
                .params("city", cityName)
                .converter(new JsonConvert<BaseData<MatchedCityModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Sends no parameters and reads the base cover settings into NoVideoModel.
     */
    public static Observable<BaseData<NoVideoModel>> getNoVideoCover() {
        return OkGo.<BaseData<NoVideoModel>>get(ServiceInfoManager.getUrl("/common/conf/base-cover"))
                .converter(new JsonConvert<BaseData<NoVideoModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Searches music by name and returns a MusicListModel, the same shape getMusicList returns.
     */
    public static Observable<BaseData<MusicListModel>> searchMusic(String name) {
        return OkGo.<BaseData<MusicListModel>>get(ServiceInfoManager.getUrl("/music/info/search"))
                .params("music_name", name)
                .converter(new JsonConvert<BaseData<MusicListModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Paged comment list with an optional from filter.
     */
    public static Observable<BaseData<CommentListModel>> getCommentList(String videoId, int pn, int ps, String
            from) {
        // Kept in a raw GetRequest variable so the optional parameter can be added between builder
        // steps. The raw type drops the generic argument.
        GetRequest request = OkGo.<BaseData<CommentListModel>>get(ServiceInfoManager.getUrl("/video/comment/list"))
                .params("video_id", videoId)
                .params("pn", pn)
                .params("ps", ps);
        // TextUtils.isEmpty is true for both null and "", so either value leaves out from entirely
        // instead of sending it blank.
        if (!TextUtils.isEmpty(from)) request.params("from", from);
        // The cast restores the GetRequest<BaseData<CommentListModel>> type that the raw variable
        // lost, so adapt can infer Observable<BaseData<CommentListModel>>. The cast is unchecked
        // but matches the type given to OkGo.get above.
        return ((GetRequest<BaseData<CommentListModel>>) request
                .converter(new JsonConvert<BaseData<CommentListModel>>() {
                }))
                .adapt(new ObservableBody<>());
    }

    /**
     * Needs both the video id and the comment id.
     */
    public static Observable<BaseData<EmptyModel>> deleteComment(String videoId, String commentId) {
        return OkGo.<BaseData<EmptyModel>>post(ServiceInfoManager.getUrl("/video/comment/delete"))
                .params("video_id", videoId)
                .params("comment_id", commentId)
                .converter(new JsonConvert<BaseData<EmptyModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Posts video_id and content and parses the reply into CommentSuccessModel.
     */
    public static Observable<BaseData<CommentSuccessModel>> commentVideo(String videoId, String content) {
        return OkGo.<BaseData<CommentSuccessModel>>post(ServiceInfoManager.getUrl("/video/comment/submit"))
                .params("video_id", videoId)
                .params("content", content)
                .converter(new JsonConvert<BaseData<CommentSuccessModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * selectedSex is sent as gender. getFeedGender reads the setting back.
     */
    public static Observable<BaseData<EmptyModel>> setFeedGender(int selectedSex) {
        return OkGo.<BaseData<EmptyModel>>post(ServiceInfoManager.getUrl("/recommend/setting/gender"))
                .params("gender", selectedSex)
                .converter(new JsonConvert<BaseData<EmptyModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    public static Observable<BaseData<FeedGenderModel>> getFeedGender() {
        return OkGo.<BaseData<FeedGenderModel>>get(ServiceInfoManager.getUrl("/recommend/setting/status"))
                .converter(new JsonConvert<BaseData<FeedGenderModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Paged list, with pn before ps.
     */
    public static Observable<BaseData<LikeMeListModel>> getLikeMeList(int pn, int ps) {
        return OkGo.<BaseData<LikeMeListModel>>get(ServiceInfoManager.getUrl("/user/relation/like-me"))
                .params("pn", pn)
                .params("ps", ps)
                .converter(new JsonConvert<BaseData<LikeMeListModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * targetID is sent as group_id and from as to_user_id.
     */
    public static Observable<BaseData<EmptyModel>> inputStart(final String targetID, String from) {
        return OkGo.<BaseData<EmptyModel>>post(ServiceInfoManager.getUrl("/message/chat/input-start"))
                .params("group_id", targetID)
                .params("to_user_id", from)
                .converter(new JsonConvert<BaseData<EmptyModel>>() {
                })
                .adapt(new ObservableBody<>());
    }


    /**
     * Sends uid and from as given and returns InviteInfoModel.
     */
    public static Observable<BaseData<InviteInfoModel>> getInviteInfo(String uid, String from) {
        return OkGo.<BaseData<InviteInfoModel>>get(ServiceInfoManager.getUrl("/user/active/invite-info"))
                .params("user_id", uid)
                .params("from", from)
                .converter(new JsonConvert<BaseData<InviteInfoModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Posts the code as invite_code and parses the reply into ConfirmInviteModel.
     */
    public static Observable<BaseData<ConfirmInviteModel>> confirmInviteCode(String code) {
        return OkGo.<BaseData<ConfirmInviteModel>>post(ServiceInfoManager.getUrl("/user/active/confirm-invite"))
                .params("invite_code", code)
                .converter(new JsonConvert<BaseData<ConfirmInviteModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Reads ShareImageModel from the /sys/sync endpoint, which takes no parameters.
     */
    public static Observable<BaseData<ShareImageModel>> getShareImages() {
        return OkGo.<BaseData<ShareImageModel>>get(ServiceInfoManager.getUrl("/sys/sync"))
                .converter(new JsonConvert<BaseData<ShareImageModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Posts with no parameters. Only the envelope's result tells the caller whether the share was
     * recorded.
     */
    public static Observable<BaseData<EmptyModel>> confirmShareResult() {
        return OkGo.<BaseData<EmptyModel>>post(ServiceInfoManager.getUrl("/user/active/share"))
                .converter(new JsonConvert<BaseData<EmptyModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    // video type 3: text
    public static Observable<BaseData<BackCoverListModel>> getBackCoverRandomForText() {
        return getBackCoverRandom(3);
    }

    // video type 4: audio
    public static Observable<BaseData<BackCoverListModel>> getBackCoverRandomForAudio() {
        return getBackCoverRandom(4);
    }

    /**
     * random=1 is sent instead of pn and ps. The method is private and is called only by the text
     * and audio wrappers, so type is always 3 or 4.
     */
    private static Observable<BaseData<BackCoverListModel>> getBackCoverRandom(int type) {
        return OkGo.<BaseData<BackCoverListModel>>get(ServiceInfoManager.getUrl("/common/conf/back-cover"))
                .params("random", "1")
                .params("video_type", type)
                .converter(new JsonConvert<BaseData<BackCoverListModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Paged counterpart of getBackCoverRandomForText, using video type 3.
     */
    public static Observable<BaseData<BackCoverListModel>> getBackCoverListForText(int pn, int ps) {
        return getBackCoverList(3, pn, ps);
    }

    /**
     * Paged counterpart of getBackCoverRandomForAudio, using video type 4.
     */
    public static Observable<BaseData<BackCoverListModel>> getBackCoverListForAudio(int pn, int ps) {
        return getBackCoverList(4, pn, ps);
    }

    /**
     * Calls the same endpoint as getBackCoverRandom but sends pn and ps instead of random. Only
     * the two wrappers above call it, so videoType is always 3 or 4.
     */
    private static Observable<BaseData<BackCoverListModel>> getBackCoverList(int videoType, int pn, int ps) {
        return OkGo.<BaseData<BackCoverListModel>>get(ServiceInfoManager.getUrl("/common/conf/back-cover"))
                .params("pn", pn)
                .params("ps", ps)
                .params("video_type", videoType)
                .converter(new JsonConvert<BaseData<BackCoverListModel>>() {
                })
                .adapt(new ObservableBody<>());
    }

    /**
     * Uploads any file in three chained steps: get a token, post the file to the storage host,
     * then build the file's URL. A failure at either network step ends the chain through onError,
     * and no URL is emitted.
     */
    public static Observable<String> uploadFile(final File file, String uploadTypeFile, String uploadFileType) {
        return getUploadToken(uploadTypeFile, uploadFileType)
                .flatMap(new Func1<BaseData<UploadTokenModel>, Observable<UploadTokenModel>>() {
                    @Override
                    public Observable<UploadTokenModel> call(BaseData<UploadTokenModel> baseData) {
                        // errno 0 is the success code. Any other value, together with errmsg, is
                        // wrapped in a ChainException.
                        if (baseData.errno == 0) {
                            return Observable.just(baseData.data);
                        } else {
                            return Observable.error(new ChainException(baseData.errno, baseData.errmsg));
                        }
                    }
                })
                .flatMap(new Func1<UploadTokenModel, Observable<String>>() {
                    @Override
                    public Observable<String> call(final UploadTokenModel uploadTokenModel) {
                        // file is final because this inner Func1 captures it from the outer
                        // method. uploadAvatar performs the actual form post.
                        return ServerApi.uploadAvatar(uploadTokenModel, file)
                                .map(new Func1<String, String>() {
                                    @Override
                                    public String call(String ignore) {
                                        // The URL is built from the token, not from the storage
                                        // reply, which is ignored. With host H, dir d/ and key
                                        // k.mp4 it becomes H/d/k.mp4, which matches the dir + key
                                        // object key that uploadAvatar sent. The slash is added
                                        // here, so host must come without a trailing slash.
                                        return uploadTokenModel.host + "/" + uploadTokenModel.dir
                                                + uploadTokenModel.key;
                                    }
                                });
                    }
                });
    }

    /**
     * Follows the same token, upload and URL chain as uploadFile, but image files are compressed
     * before the upload.
     */
    public static Observable<String> uploadPicture(final File file, String uploadTypeFile, String
            uploadFileType) {
        return getUploadToken(uploadTypeFile, uploadFileType)
                .flatMap(new Func1<BaseData<UploadTokenModel>, Observable<UploadTokenModel>>() {
                    @Override
                    public Observable<UploadTokenModel> call(BaseData<UploadTokenModel> baseData) {
                        if (baseData.errno == 0) {
                            return Observable.just(baseData.data);
                        } else {
                            return Observable.error(new ChainException(baseData.errno, baseData.errmsg));
                        }
                    }
                })
                .flatMap(new Func1<UploadTokenModel, Observable<String>>() {
                    @Override
                    public Observable<String> call(final UploadTokenModel uploadTokenModel) {
                        // Stays null unless compression happens, and that null later selects the
                        // original file.
                        String compressFile = null;
                        // Only paths with an image suffix are compressed. Any other file keeps
                        // compressFile null and is uploaded unchanged.
                        if (UrlUtil.isImageSuffix(file.getAbsolutePath())) {
                            // The compressed copy goes to the path returned by
                            // DataKeeper.getUploadCache. Compression runs synchronously inside
                            // flatMap, on whichever thread emits the token, before the upload
                            // request is built.
                            compressFile = DataKeeper.getUploadCache();
                            BitmapUtil.compressPicture(file.getAbsolutePath(), compressFile);
                        }
                        // A non-null compressFile means the compressed copy is sent, while null
                        // sends the original file.
                        return ServerApi.uploadAvatar(uploadTokenModel, compressFile == null ? file : new File
                                (compressFile))
                                .map(new Func1<String, String>() {
                                    @Override
                                    public String call(String ignore) {
                                        // Follows the same URL rule as uploadFile. The file name
                                        // in the URL comes from the token's key, not from the name
                                        // of the compressed or original file.
                                        return uploadTokenModel.host + "/" + uploadTokenModel.dir
                                                + uploadTokenModel.key;
                                    }
                                });
                    }
                });
    }

}
