/*
 * Shows a launch image passed in through the starting Intent and closes itself after a set number
 * of seconds. A tap on the image closes the screen and hands the Intent's action code and content
 * to ActionRouter. onCreate reads the extras, builds the view, wires the click through
 * showLaunchImage and arms the timed close through scheduleFinish. The back key is kept out of the
 * default key handling.
 */
package com.velviria.core.share.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.velviria.core.launch.R;

import app.core.ActionRouter;
import app.core.ModuleRegistry;
import core.LaunchImageHelper;

public class LaunchActivity extends Activity {
    private ImageView imageView;

    /**
     * Posts a delayed finish with a fade transition. The delay is given in seconds, so 3 becomes
     * 3000 ms and 0 closes on the next turn of the message loop. Nothing is posted when the
     * activity is already finishing.
     */
    private void scheduleFinish(int delaySeconds) {
        if (isFinishing()) {
            return;
        }
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                },
                delaySeconds * 1000);
    }

    private void initViews() {
        imageView = findViewById(R.id.mmc_launch_img_main);
    }

    /**
     * The action code reaches the router as its decimal string, so 5 becomes "5", and the
     * registry's config is set as the handler.
     */
    private void startAction(int action, String content) {
        ActionRouter actionRouter = new ActionRouter();
        actionRouter.setHandler(ModuleRegistry.getInstance().getConfig());
        actionRouter.dispatch(this, String.valueOf(action), content);
    }

    private void showLaunchImage(final int action, final String actionContent, String resolvedImagePath) {
        LaunchImageHelper launchImageHelper = new LaunchImageHelper(this);
        imageView.setImageBitmap(launchImageHelper.decodeBitmap(resolvedImagePath));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                startAction(action, actionContent);
            }
        });
    }

    /**
     * 调用初始化方法
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String resolvedImagePath = intent.getStringExtra("img_url");
        if (!new LaunchImageHelper(this).isImageUrlValid(resolvedImagePath)) {
            finish();
        }
        setContentView(R.layout.mmc_launch_guide_layout);
        initViews();
        // Missing extras fall back to action 0 and a show time of 0, and a show time of 0 closes
        // the screen almost at once.
        int action = intent.getIntExtra("action", 0);
        final String actionContent = intent.getStringExtra("actioncontent");
        showLaunchImage(action, actionContent, resolvedImagePath);
        int showTime = intent.getIntExtra("show_time", 0);
        scheduleFinish(showTime);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses return false without reaching super.onKeyDown, while every other key gets
        // the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
