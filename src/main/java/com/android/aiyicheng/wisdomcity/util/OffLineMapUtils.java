/*
 * Builds and returns the offline map folder path amapsdk/offlineMap under external storage, ending
 * in "/". It creates each missing folder on the way. If storage is not mounted, it returns an
 * empty string.
 */
package com.android.aiyicheng.wisdomcity.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 *地图工具类
 */

public class OffLineMapUtils {
    public static String getSdCacheDir(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            File file = Environment.getExternalStorageDirectory();
            /**
             * 设置离线地图存储文件夹
             */
            File amapFile = new File(file, "amapsdk");
            // mkdir creates one level only, so the parent folder must exist before the child.
            if (!amapFile.exists()) {
                amapFile.mkdir();
            }
            /**
             * 设置离线地图存储文件夹
             */
            File soure = new File(amapFile, "offlineMap");
            if (!soure.exists()) {
                soure.mkdir();
            }
            return soure.toString() + "/";
        }

        return "";
    }
}
