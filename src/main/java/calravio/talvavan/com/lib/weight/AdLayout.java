package calravio.talvavan.com.lib.weight;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import calravio.talvavan.com.lib.model.CalraVioEntity;
import core.ImageLoaderManager;

/**
 * An ad slot: shows the picture of the material bound to it.
 */
public class AdLayout extends FrameLayout {
    private final ImageView imageView;

    public AdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void bindMaterial(Activity activity, CalraVioEntity.MaterialBean material) {
        ImageLoaderManager.getInstance().displayImage(activity, material.getImg_url(), imageView, 0);
    }
}
