/*
 * Pay page launcher whose openPayUrl and open both pass straight to launchPayPage, which has an
 * empty body here; overriding launchPayPage in a subclass changes all three entry points at once.
 */
package app.core;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PayLauncher {

    // 默认实现为空
    public void launchPayPage(
            FragmentActivity activity,
            String encryptedData,
            Function2<? super Integer, ? super Intent, Unit> callback) {

    }

    public void openPayUrl(FragmentActivity activity, String url, Function2<? super Integer, ? super Intent, Unit> callback) {
        launchPayPage(activity, url, callback);
    }

    public void open(FragmentActivity activity, String url, Function2<? super Integer, ? super Intent, Unit> callback) {
        launchPayPage(activity, url, callback);
    }
}
