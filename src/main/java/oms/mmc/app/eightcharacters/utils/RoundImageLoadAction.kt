package oms.mmc.app.eightcharacters.utils

import android.app.Activity
import android.widget.ImageView
import core.ImageLoaderManager

/**
 * Loads a String model as a round image; other models are ignored.
 */
internal fun imageLoadRoundAction(defaultImage: Int) = { activity: Activity, model: Any, view: ImageView ->
    if (model is String) {
        // Non-String models fall through and nothing is loaded or shown in the view.
        ImageLoaderManager.getInstance().getImageLoader().loadUrlImageToRound(activity, view, model, defaultImage)
    }
}
