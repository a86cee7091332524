/*
 * Shows an introduction page for one compass, chosen by the "compassTag" and "compassUrl"
 * arguments. loadData closes the host activity when no tag is given. Otherwise it fetches the
 * description into contentText and loads the image, whose centered square crop is posted to
 * compassIcon on the main thread. It also labels changeText according to an unlock check taken
 * once at load time. Clicking changeText ends the activity with one of two result codes, first
 * preparing the image through ImageManager when the check passed.
 */
package com.wz.platform.compass.modules.smart.ui.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.compass.R;
import com.wz.platform.compass.bean.CompassIntroduceBean;
import com.wz.platform.compass.databinding.FragmentHdCompassIntroduceBinding;
import com.wz.platform.pay.user.SettlementManager;

import app.core.AppChecker;
import app.core.CompassRepository;
import app.core.ImageManager;
import kotlin.jvm.internal.Intrinsics;
import app.core.ThreadUtils;
import kotlin.Unit;

import oms.mmc.fast.base.BaseFastFragment;

@StabilityInferred(parameters = 1)
public final class HdCompassIntroduceFragment extends BaseFastFragment<FragmentHdCompassIntroduceBinding> {
    /**
     * The repository callback may deliver a null item, and showDesc handles that case.
     */
    private final void observeDesc(String tag) {
        CompassRepository.getInstance().fetchCompassIntroduce(tag, (item) -> {
            return showDesc(HdCompassIntroduceFragment.this, item);
        });
    }

    private static final Unit showDesc(HdCompassIntroduceFragment this$0, CompassIntroduceBean item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentHdCompassIntroduceBinding fragmentHdCompassIntroduceBinding = this$0.getViewBinding();
        TextView textView = fragmentHdCompassIntroduceBinding.contentText;
        // A null item sets null text, which leaves contentText empty instead of throwing.
        textView.setText(item != null ? item.getDesc() : null);
        return Unit.INSTANCE;
    }

    @Override
    protected void loadData() {
        Bundle bundle = getArguments();
        String compassUrl = bundle != null ? bundle.getString("compassUrl") : null;
        // A missing URL becomes an empty string, so the image calls and the click lambda get a
        // non-null value and the checkNotNullParameter in the click handler passes.
        final String compassUrl2 = compassUrl == null ? "" : compassUrl;
        Bundle bundle2 = getArguments();
        String compassTag = bundle2 != null ? bundle2.getString("compassTag") : null;
        // Without a tag nothing can be fetched, so the activity is closed. Both branches return,
        // so none of the setup below runs.
        if (compassTag == null || compassTag.length() == 0) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
                return;
            }
            return;
        }
        observeDesc(compassTag);
        ImageManager imageManager = ImageManager.Companion.get();
        // The callback only crops the bitmap; the view update is posted separately through
        // runOnMain.
        imageManager.showImage(_mActivity, compassUrl2, (bitmap) -> {
            return cropSquareAndShow(HdCompassIntroduceFragment.this, bitmap);
        });
        // The check is taken once. The label and the click behavior share this snapshot, so an
        // unlock during the page's lifetime shows only after loadData runs again.
        final boolean z = SettlementManager.Companion.getInstance().isUnlocked("weldano_luopan") || AppChecker.hasFullAccess();
        if (z) {
            FragmentHdCompassIntroduceBinding fragmentHdCompassIntroduceBinding = getViewBinding();
            TextView textView = fragmentHdCompassIntroduceBinding.changeText;
            int i = R.string.compass_introduce_change;
            textView.setText(i);
        } else {
            FragmentHdCompassIntroduceBinding fragmentHdCompassIntroduceBinding2 = getViewBinding();
            TextView textView2 = fragmentHdCompassIntroduceBinding2.changeText;
            int i2 = R.string.compass_introduce_unlock;
            textView2.setText(i2);
        }
        FragmentHdCompassIntroduceBinding fragmentHdCompassIntroduceBinding3 = getViewBinding();
        fragmentHdCompassIntroduceBinding3.changeText.setOnClickListener((view) -> {
            onUnlockClick$lambda$2(z, compassUrl2, this, view);
            return;
        });
    }

    private static final Unit cropSquareAndShow(HdCompassIntroduceFragment this$0, Bitmap it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");

        // 左右间隔 1/8
        // 截图后，大小应该是 原图宽度的 3/4
        int leftRightEmptySize = it.getWidth() / 8;

        // For a width of 800 the offset is 100 and the side is 600, so the crop spans x 100 to 700
        // and y 0 to 600. For a width of 10 it is 1 and 7 (7.5 truncated).
        int targetSize = (int) ((float) it.getWidth() / 4.0f * 3);

        // Bitmap.createBitmap throws if the region exceeds the source, so the image must be at
        // least three quarters as tall as it is wide.
        final Bitmap scaleBmp = Bitmap.createBitmap(it, leftRightEmptySize, 0, targetSize, targetSize);
        Intrinsics.checkNotNullExpressionValue(scaleBmp, "createBitmap(...)");
        // Only the ImageView update is moved to the main thread; the cropping above runs on
        // whichever thread delivered the bitmap.
        ThreadUtils.runOnMain(this$0, target -> {
            return showCroppedIcon(scaleBmp, target);
        });
        return Unit.INSTANCE;
    }

    private static final Unit showCroppedIcon(Bitmap scaleBmp, HdCompassIntroduceFragment runOnUi) {
        Intrinsics.checkNotNullParameter(scaleBmp, "$scaleBmp");
        Intrinsics.checkNotNullParameter(runOnUi, "$this$runOnUi");
        ImageView imageView = runOnUi.getViewBinding().compassIcon;
        imageView.setImageBitmap(scaleBmp);
        return Unit.INSTANCE;
    }

    private static final void onUnlockClick$lambda$2(boolean z, final String $compassUrl, final HdCompassIntroduceFragment this$0, View it) {
        Intrinsics.checkNotNullParameter($compassUrl, "$compassUrl");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (z) {
            ImageManager imageManager;
            // The image is preloaded only when it is not cached yet. The empty completion callback
            // means setImageConfig and finish do not wait for the preload.
            if (!ImageManager.Companion.get().isCached($compassUrl)) {
                imageManager = ImageManager.Companion.get();
                imageManager.preloadImage($compassUrl, () -> {
                    return onUnlockClick$lambda$2$lambda$1();
                });
            }
            imageManager = ImageManager.Companion.get();
            imageManager.setImageConfig($compassUrl, 3);
            Activity activity2 = this$0.getActivity();
            if (activity2 != null) {
                // The caller tells the two paths apart by result code: 10093 after the image has
                // been configured, 10094 when the check failed.
                activity2.setResult(10093);
                activity2.finish();
            }
        } else {
            Activity activity = this$0.getActivity();
            if (activity != null) {
                activity.setResult(10094);
                activity.finish();
            }
        }
    }

    /**
     * Empty completion callback passed to preloadImage.
     */
    private static final Unit onUnlockClick$lambda$2$lambda$1() {
        return Unit.INSTANCE;
    }

    @Override
    protected FragmentHdCompassIntroduceBinding createViewBinding() {
        // Inflates with the fragment's own layout inflater and no parent view.
        FragmentHdCompassIntroduceBinding inflate = FragmentHdCompassIntroduceBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
