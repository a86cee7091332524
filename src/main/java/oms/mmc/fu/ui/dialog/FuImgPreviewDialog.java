/*
 * A centered XPopup dialog that previews an amulet image with the user's info drawn over it and
 * lets the user save it. onCreate loads the image into the effect view. Tapping the image closes
 * the dialog. Tapping the wallpaper icon closes the dialog, captures the effect view as a bitmap
 * and hands that bitmap to the callback given at construction. toggle shows the dialog through a
 * new XPopup builder, shifted down by 48 dp.
 */
package oms.mmc.fu.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.jvm.functions.Function1;

import com.lxj.xpopup.XPopup;
import app.core.ResourceUtils;
import kotlin.Unit;
import app.core.ViewShotHelper;

import oms.mmc.fu.R;
import oms.mmc.fu.bean.AmuletDetailUserInfoBean;
import oms.mmc.fu.view.SingleFuEffectView;

@StabilityInferred(parameters = 0)
public final class FuImgPreviewDialog extends CenterPopupView {

    private final String fuImageUrl;
    private final AmuletDetailUserInfoBean fuUserInfo;
    private final Function1<Bitmap, Unit> clickSaveCallback;

    public FuImgPreviewDialog(
            Context context,
            String fuImageUrl,
            AmuletDetailUserInfoBean fuUserInfo,
            final Function1<? super Bitmap, Unit> clickSaveCallback) {
        super(context);
        this.fuImageUrl = fuImageUrl;
        this.fuUserInfo = fuUserInfo;
        // The cast narrows the wildcard so the stored callback can be invoked with a Bitmap; any
        // function accepting a supertype of Bitmap also accepts a Bitmap.
        this.clickSaveCallback = (Function1<Bitmap, Unit>) clickSaveCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final FuImgPreviewDialog dialog = this;

        final SingleFuEffectView fuEffectView = (SingleFuEffectView) findViewById(R.id.FuPreviewDialogFuEffectView);
        fuEffectView.setFuImage(fuImageUrl);
        // The preview shows the user info with its animation.
        fuEffectView.bindUserInfo(fuUserInfo, true);
        // Tapping the image itself closes the preview without saving anything.
        fuEffectView.setOnClickListener(v -> dismissOnClick(dialog, v));

        ImageView ivSetWallpaper = (ImageView) findViewById(R.id.FuPreviewDialogIvSetWallpaper);
        ivSetWallpaper.setOnClickListener(v -> saveWallpaper(dialog, fuEffectView, v));
    }

    @Override
    public void toggle() {
        BasePopupView popupView = new XPopup.Builder(getContext()).asCustom(this);
        // Moves the popup 48 dp below its centred position before showing it.
        popupView.setTranslationY(ResourceUtils.dpToPx(48.0F));
        popupView.show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fy_dialog_fu_preview;
    }

    private static final void dismissOnClick(FuImgPreviewDialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void saveWallpaper(FuImgPreviewDialog dialog, final SingleFuEffectView fuEffectView, View view) {
        dialog.dismiss();
        // The lambda given to shot ignores its argument, so only the returned bitmap is used; when
        // shot returns null the save callback is never called.
        Bitmap shotBitmap = ViewShotHelper.shot(fuEffectView, bitmap -> kotlin.Unit.INSTANCE);
        if (shotBitmap != null) {
            dialog.clickSaveCallback.invoke(shotBitmap);
        }
    }
}
