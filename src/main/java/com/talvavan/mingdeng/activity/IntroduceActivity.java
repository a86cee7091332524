/*
 * Shows a static instruction screen from the activity_introduce layout: its title bar's left view
 * closes the page, the title reads the md_shuoming string and the right title view is hidden.
 */
package com.talvavan.mingdeng.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvavan.mingdeng.R;

/**
 * 说明页面
 */
public class IntroduceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);

        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.qfmdTitleNameView)).setText(R.string.md_shuoming);
        findViewById(R.id.qfmdTitleRightView).setVisibility(View.GONE);

    }
}
