/*
 * Deletes a single file or a whole directory tree and, for each file removed, asks the media
 * scanner to refresh its entry. delete picks deleteFile or deleteDirectory by what the path
 * currently is. deleteDirectory recurses through both and removes the directory itself only after
 * every child is gone. Each step logs its outcome and reports success as a boolean rather than
 * throwing.
 */
package com.torremex.hccraftsman.emp.emputils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import java.io.File;

public class DeleteFileUtil {
    /**
     * 删除文件或目录
     * @param filePath 被删除文件或目录的路径
     * @return 删除成功返回true，否则返回false
     */
    public static boolean delete(final Context context, final String filePath) {
        // A missing path returns false before any media update is attempted.
        File file = new File(filePath);
        if (!file.exists()) {
            LogUtil.e("删除文件失败:" + filePath + "不存在！");
            return false;
        } else {
            if (file.isFile()) {
                return deleteFile(context, filePath);
            } else {
                return deleteDirectory(context, filePath);
            }
        }
    }

    /**
     * 删除单个文件
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true，否则返回false
     */
    public static boolean deleteFile(final Context context, final String filePath) {
        boolean flag = false;
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                // The media store is notified only after the file is actually gone from disk.
                updateMediaStore(context, filePath);
                LogUtil.e("删除单个文件" + filePath + "成功！");
                flag = true;
            }else {
                LogUtil.e("删除单个文件" + filePath + "失败！");
            }
        } else {
            LogUtil.e("删除单个文件失败：" + filePath + "不存在！");
        }
        return flag;
    }

    /**
     * 删除目录及目录下的文件
     * @param dir 要删除的目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    public static boolean deleteDirectory(Context context, String dir) {
        // A trailing separator is appended so the path names a directory, e.g. a/b becomes a/b/.
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }
        File dirFile = new File(dir);
//如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            LogUtil.e("删除目录失败：" + dir + "不存在！");
            return false;
        }
        boolean flag = true;
//删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // The loop stops at the first child that fails to delete. Children already deleted stay
        // deleted, and the directory itself is then kept.
        for (int i = 0; i < files.length; i++) {
//删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(context, files[i].getAbsolutePath());
                if (!flag) break;
            } //删除子目录
            else if (files[i].isDirectory()) {
                flag = deleteDirectory(context, files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) {
            LogUtil.e("删除目录失败！");
            return false;
        }
//删除当前目录
        if (dirFile.delete()) {
            LogUtil.e("删除目录" + dir + "成功！");
            return true;
        } else {
            return false;
        }
    }

    public static void updateMediaStore(final Context context, final String filePath) {
        // From KitKat on, the exact path is scanned and the Uri the scan returns is rebroadcast as
        // a scan request. Older versions instead broadcast ACTION_MEDIA_MOUNTED for the parent
        // directory, which makes the scanner walk that whole folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(context, new String[]{filePath}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {

                        @Override
                        public void onScanCompleted(final String path, final Uri uri) {
                            final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            mediaScanIntent.setData(uri);
                            context.sendBroadcast(mediaScanIntent);
                        }
                    });
        } else {
            final Intent intent;
            final File file = new File(new File(filePath).getParent());
            intent = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(file.getAbsoluteFile()));
            context.sendBroadcast(intent);
        }
    }


}
