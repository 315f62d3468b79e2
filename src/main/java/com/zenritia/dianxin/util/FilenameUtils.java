/*
 * Extracts file extensions with MimeTypeMap.getFileExtensionFromUrl. Paths are first turned into
 * file URI strings, so local paths and URLs go through the same URL parsing.
 */
package com.zenritia.dianxin.util;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

public class FilenameUtils {

    public static String getExtension(String filepath){
        return getExtension(new File(filepath));
    }

    public static String getExtension(File file){
        // A null File yields an empty string instead of reaching the URI conversion.
        if (file == null) {
            return "";
        }
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
    }

    public static String getExtensionFromUrl(String url){
        return MimeTypeMap.getFileExtensionFromUrl(url);
    }
}
