package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the app's web pages: lets a page pick files through the system chooser, which
 * the hosting screen starts (Launcher) and whose result it hands back through onActivityResult.
 */
public class BaseWebChromeClient extends WebChromeClient {

    public static final int REQUEST_CODE_FILE_CHOOSER = 0x2710;

    /**
     * Starts the chooser from the screen or fragment that gets the result.
     */
    public interface Launcher {
        void startActivityForResult(Intent intent, int requestCode);
    }

    protected final Activity activity;
    protected final Launcher launcher;
    private ValueCallback<Uri[]> filePathCallback;

    public BaseWebChromeClient(Activity activity, Launcher launcher) {
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        try {
            launcher.startActivityForResult(fileChooserParams.createIntent(), REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
            this.filePathCallback = null;
            filePathCallback.onReceiveValue(null);
        }
        return true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        filePathCallback = null;
    }
}
