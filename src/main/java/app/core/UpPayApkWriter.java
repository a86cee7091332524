/*
 * Writes a byte array to UPPay/UPPayPluginEx.apk under the external storage root, creating the
 * folder and the file when needed and replacing any earlier contents, then returns whether the
 * write worked.
 */
package app.core;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 把 apk 文件byte 写入存储的
 */
public final class UpPayApkWriter {

    /**
     * @return 写入成功 true
     */
    public static boolean writeApkToStorage(byte[] data) {
        boolean result = true;

        // 新建目录
        File sdcardDir = Environment.getExternalStorageDirectory();

        File uppayDir = new File(sdcardDir, "UPPay");

        // The result of mkdir is not checked; if the folder is missing, creating the file below
        // throws and the method returns false.
        uppayDir.mkdir();

        File apkFile = new File(uppayDir, "UPPayPluginEx.apk");

        try {
            apkFile.createNewFile();
            OutputStream outputStream = new FileOutputStream(apkFile);
            outputStream.write(data);
            outputStream.close();
        } catch (IOException e) {
            android.util.Log.e("uppay", "write2file error!!!!");
            e.printStackTrace();
            result = false;
        }

        return result;
    }
}
