/*
 * Web browser activity that changes only its top-left button, so that a tap goes straight to the
 * superclass back handling.
 */
package com.velviria.bountycommunity.base;

import android.widget.Button;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.velviria.cangbaoge.activity.WebBrowserActivity;

@StabilityInferred(parameters = 1)
public final class YuanBaoWebBrowserActivity extends WebBrowserActivity {
    public static final YuanBaoWebBrowserActivity.YuanBaoCompanion companion = new YuanBaoWebBrowserActivity.YuanBaoCompanion(null);

    public static final class YuanBaoCompanion {
        private YuanBaoCompanion() {
        }

        public YuanBaoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    protected void setupTopLeftBottom(Button button) {
        Intrinsics.checkNotNullParameter(button, "button");
        button.setOnClickListener(view -> {
            // Calls WebBrowserActivity's onBackPressed directly, which passes over any
            // onBackPressed override this class might declare.
            YuanBaoWebBrowserActivity.super.onBackPressed();
        });
    }
}
