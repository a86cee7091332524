package com.velviria.cangbaoge.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the treasure-house screens: reads the intent's data before the subclass builds its
 * views.
 */
public class CbgBaseActivity extends AppCompatActivity {

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadIntentData();
    }

    /**
     * Reads the extras the screen was opened with; runs in onCreate before the subclass's own
     * setup.
     */
    public void loadIntentData() {
    }

    /**
     * Hook for screens that react once their data is in.
     */
    public void onDataLoaded() {
    }
}
