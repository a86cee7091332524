/*
 * A centered XPopup dialog that shows an animated loading image: onCreate has Glide decode the
 * amulet_loading drawable as a GIF into the layout's ImageView. It holds no state, and showing and
 * dismissing are left to the caller.
 */
package oms.mmc.fu.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;

import oms.mmc.fu.R;

@StabilityInferred(parameters = 1)
public final class LoadingDialog extends CenterPopupView {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ImageView ivLoading = (ImageView) findViewById(R.id.LoadingDialogIvLoading);
        Glide.with(getContext())
                .asGif()
                .load(R.drawable.amulet_loading)
                .into(ivLoading);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fy_loading_dialog;
    }
}
