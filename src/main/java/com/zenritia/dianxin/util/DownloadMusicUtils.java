/*
 * Maps a MusicModel's uri to audio-cache file names and decides whether it must be downloaded.
 * Every name starts from the MD5 of the uri. The bare hash lives in the audio cache root, the hash
 * plus dx lives in the download subfolder, and the hash plus dx.cache is the cache name that
 * renameCacheMusic turns into the final one.
 */
package com.zenritia.dianxin.util;

import com.blankj.utilcode.util.FileUtils;
import com.zenritia.dianxin.library.base.util.DataKeeper;
import com.zenritia.dianxin.library.base.util.MD5Util;
import com.zenritia.dianxin.model.MusicModel;
import com.zenritia.dianxin.repository.executor.AppExecutors;

public class DownloadMusicUtils {

    public static final String MUSIC_FILE_SUFFIX  = "dx";
    public static final String MUSIC_FILE_CACHE_SUFFIX = ".cache";


    private DownloadMusicUtils(){ }


    /**
     * 是否需要下载音乐
     */
    public static boolean needDownloadMusic(MusicModel musicModel){
        // Null means nothing to download. Otherwise the result is true whenever the hashed file is
        // missing from the download folder. A bare-hash file in the root is then deleted on the
        // disk IO executor rather than reused.
        if (musicModel == null){
            return false;
        }
        //兼容老版本音频缓存文件逻辑
        String fileName = getOldMusicFileName(musicModel);
        //判断新版本音频缓存是否存在
        String filePath = getMusicFilePath(musicModel);
        if (!FileUtils.isFileExists(filePath)){
            //清除老版本音频缓存文件
            String oldFilePath = DataKeeper.getCacheAudioPath()+fileName;
            if (FileUtils.isFileExists(oldFilePath)){
                AppExecutors.runOnDiskIO(() -> FileUtils.delete(DataKeeper.getCacheAudioPath()+fileName));
            }
            return true;
        }
        return false;
    }




    /**
     * 获取音乐缓存目录
     */
    public static String getCacheMusicDir(){
        String musicDir = DataKeeper.getCacheAudioPath() + "download";
        // Creates the folder if needed on every call, so getMusicFilePath has this side effect
        // too.
        FileUtils.createOrExistsDir(musicDir);
        return musicDir;
    }

    /**
     * 获取音乐文件名,主要兼容老版本,建议使用 getMusicFilePath
     */
    public static String getOldMusicFileName(MusicModel musicModel){
        //兼容老版本音频缓存文件逻辑
        return MD5Util.MD5(musicModel.uri);
    }

    /**
     * 获取音乐全路径
     */
    public static String getMusicFilePath(MusicModel musicModel){
        //兼容老版本音频缓存文件逻辑
        String fileName = getOldMusicFileName(musicModel) + DownloadMusicUtils.MUSIC_FILE_SUFFIX;
        return getCacheMusicDir() +"/"+fileName;
    }

    /**
     * 获取缓存中的文件名
     */
    public static String getCacheMusicFileName(MusicModel musicModel){
        //兼容老版本音频缓存文件逻辑
        return getOldMusicFileName(musicModel) + MUSIC_FILE_SUFFIX + MUSIC_FILE_CACHE_SUFFIX;
    }


    /**
     * 将音乐文件重命名为去掉扩展名后的文件名，失败时返回原路径
     */
    public static String renameCacheMusic(String filePath){
        // FileUtils.rename takes a bare name, not a path. For example, xdx.cache becomes xdx in
        // the same folder. If the rename fails, the input path is returned unchanged.
        String destFilePath = filePath;
        String newName = FileUtils.getFileNameNoExtension(filePath);
        if (FileUtils.rename(filePath, newName)){
            String pathDir = FileUtils.getDirName(filePath);
            destFilePath = pathDir +"/"+newName;
        }
        return destFilePath;
    }

}
