/*
 * Uploads a local file in two network steps: it first asks the backend for an upload token for a
 * business code and file extension, then posts the file as a multipart form, built from that
 * token's fields, to the token's host. It emits the file's resulting URL. If the file has no
 * extension, a default is taken from the business code. Every failure, whether local, a server
 * error code or a missing token, reaches the caller as an error in the returned Single, mostly as
 * a ChainException.
 */
package com.zenritia.dianxin.repository;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.zenritia.dianxin.model.UploadTokenModel;
import com.zenritia.dianxin.repository.exception.ChainException;
import com.zenritia.dianxin.repository.network.NetworkManager;
import com.zenritia.dianxin.util.FilenameUtils;

import io.reactivex.Single;

import java.io.File;

import okhttp3.MultipartBody;

public class UploadHelper {

    /**
     * A null file fails at once with errno -1 and makes no network call.
     */
    public static Single<String> uploadFile(String bizCode, File uploadFile) {
        if (uploadFile == null) {
            LogUtils.e("upload file is null.");
            return Single.error(new ChainException(-1, "upload file object is null."));
        }

        String fileExt = FilenameUtils.getExtension(uploadFile);
        // A file such as "voice" with no extension and biz "im/audio" is sent as extension "mp4".
        if (TextUtils.isEmpty(fileExt)) {
            fileExt = getExtFromType(bizCode);
        }

        return NetworkManager.remote().getUploadToken(bizCode, fileExt)
                .flatMap(uploadTokenModel -> {
                    // A nonzero errno from the token call becomes a ChainException carrying the
                    // server's own code and message, so realUpload is never called.
                    if (uploadTokenModel.errno != 0) {
                        return Single.error(new ChainException(uploadTokenModel.errno, uploadTokenModel.errmsg));
                    }

                    UploadTokenModel uploadTokenModelRes = uploadTokenModel.data;
                    if (uploadTokenModelRes == null) {
                        return Single.error(new ChainException(-1, "getUpload Token return uploadTokenModel is null."));
                    }

                    LogUtils.d("uploadTokenModel data is =" + uploadTokenModel.data);

                    return Single.zip(Single.just(uploadTokenModelRes.host + "/" + uploadTokenModelRes.dir + uploadTokenModelRes.key),
                            realUpload(uploadFile, uploadTokenModelRes),
                            (url, responseBody) -> url);
                });
    }

    private static Single<String> realUpload(File uploadFile, UploadTokenModel uploadTokenModel) {
        // The form's "key" field is the same dir + key used to build the returned URL, so the two
        // must change together. Every other field is copied from the token as is.
        MultipartBody.Part multipartFile = MultipartBodyHelper.createPart(uploadFile, "file", MultipartBodyHelper.guessMimeType(uploadFile.getName()));

        MultipartBody.Part name = MultipartBody.Part.createFormData("name", uploadTokenModel.key);
        MultipartBody.Part key = MultipartBody.Part.createFormData("key", uploadTokenModel.dir + uploadTokenModel.key);
        MultipartBody.Part OSSAccessKeyId = MultipartBody.Part.createFormData("OSSAccessKeyId", uploadTokenModel.accessId);
        MultipartBody.Part successActionStatus = MultipartBody.Part.createFormData("success_action_status", "200");
        MultipartBody.Part accessId = MultipartBody.Part.createFormData("accessid", uploadTokenModel.accessId);
        MultipartBody.Part host = MultipartBody.Part.createFormData("host", uploadTokenModel.host);
        MultipartBody.Part policy = MultipartBody.Part.createFormData("policy", uploadTokenModel.policy);
        MultipartBody.Part signature = MultipartBody.Part.createFormData("signature", uploadTokenModel.signature);
        MultipartBody.Part expire = MultipartBody.Part.createFormData("expire", uploadTokenModel.expire);
        MultipartBody.Part dir = MultipartBody.Part.createFormData("dir", uploadTokenModel.dir);
        MultipartBody.Part needTransCdn = MultipartBody.Part.createFormData("need_trans_cdn", String.valueOf(uploadTokenModel.needTransCdn));

        return NetworkManager.remote().uploadFile(
                uploadTokenModel.host,
                name,
                key,
                OSSAccessKeyId,
                successActionStatus,
                accessId,
                host,
                policy,
                signature,
                expire,
                dir,
                needTransCdn,
                multipartFile);
    }

    /**
     * Only the two audio codes give "mp4"; every other code, known or not, gives "jpg". biz must
     * not be null, because a switch on a null String throws NullPointerException.
     */
    public static String getExtFromType(String biz) {
        switch (biz) {
            case "dx/audio":
            case "im/audio":
                return "mp4";

            case "dx/avatar":
            case "dx/bg_img":
            case "dx/cover":
            case "im/image":
            default:
                return "jpg";
        }
    }
}
