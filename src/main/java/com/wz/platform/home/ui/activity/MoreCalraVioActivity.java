/*
 * Ad collection list page opened through Companion.start, which puts the page id in the launching
 * Intent under "pageId". getPageTitle returns that id, or an empty string when the extra is
 * absent. configure sets the visible title from a string resource after the base configuration.
 */
package com.wz.platform.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.home.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.ResourceUtils;
import app.core.StatusBarUtils;
import app.core.FastListConfig;
import kotlin.jvm.internal.Intrinsics;

import oms.mmc.bcpage.base.BaseAdCollectionActivity;

@StabilityInferred(parameters = 1)
public final class MoreCalraVioActivity extends BaseAdCollectionActivity {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public String getPageTitle() {
        String stringExtra = getIntent().getStringExtra("pageId");
        // Never returns null: a missing extra becomes "".
        return stringExtra == null ? "" : stringExtra;
    }

    @Override
    protected void configure(FastListConfig fastListConfig) {
        Intrinsics.checkNotNullParameter(fastListConfig, "config");
        // super runs first, so the resource title set next replaces whatever title the base
        // configuration applied.
        super.configure(fastListConfig);
        fastListConfig.setTitle(ResourceUtils.getString(R.string.home_more_calravio));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.setup(this);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * pageId must be non-null, or the check throws. The Intent is started from the given
         * Context as is, without extra flags.
         */
        public final void start(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "pageId");
            Intent intent = new Intent(context, MoreCalraVioActivity.class);
            intent.putExtra("pageId", str);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
