package listener;

import android.app.Activity;

import calravio.talvavan.com.lib.model.CalraVioEntity;

/**
 * Told which material of a served content block was tapped.
 */
public interface OnMaterialClickListener {
    void onMaterialClick(Activity activity, CalraVioEntity.MaterialBean material);
}
