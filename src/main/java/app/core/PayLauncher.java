package app.core;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public class PayLauncher {

    // 默认实现为空
    public void launchPayPage(
            FragmentActivity activity,
            String encryptedData,
            Function2<Integer, Intent, Unit> callback) {

    }
}
