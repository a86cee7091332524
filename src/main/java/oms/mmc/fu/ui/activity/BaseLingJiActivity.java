package oms.mmc.fu.ui.activity;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the amulet screens.
 */
public class BaseLingJiActivity extends AppCompatActivity {

    public Activity getActivity() {
        return this;
    }
}
