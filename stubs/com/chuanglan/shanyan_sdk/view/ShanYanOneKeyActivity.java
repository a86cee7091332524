// Stand-in for ShanYan's view.ShanYanOneKeyActivity (ShanYan isn't served): the one-key
// authorisation page; bb holds the page that is showing, so the SDK can close it.
package com.chuanglan.shanyan_sdk.view;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ShanYanOneKeyActivity extends Activity {
    public static WeakReference<ShanYanOneKeyActivity> bb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bb = new WeakReference<>(this);
    }
}
