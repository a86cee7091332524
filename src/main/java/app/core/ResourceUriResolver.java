/*
 * Coil Mapper that turns a drawable resource id into an android.resource Uri, returning null for
 * ids the app's resources do not know.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.DrawableRes;

import coil.map.Mapper;
import coil.request.Options;

public final class ResourceUriResolver implements Mapper<Object, Uri> {
    /**
     * getResourceEntryName throws NotFoundException for an unknown id, which is caught and treated
     * as invalid.
     */
    private final boolean isResourceValid(@DrawableRes int drawableRes, Context context) {
        boolean z;
        try {
            z = context.getResources().getResourceEntryName(drawableRes) != null;
        } catch (Resources.NotFoundException unused) {
            z = false;
        }
        return z;
    }

    @Override
    public Uri map(Object data, Options options) {
        // data must be a Number; anything else throws ClassCastException.
        return resourceUri(((Number) data).intValue(), options);
    }

    public Uri resourceUri(@DrawableRes int drawableRes, Options options) {
        if (!isResourceValid(drawableRes, options.getContext())) {
            return null;
        }
        return Uri.parse("android.resource://" + options.getContext().getPackageName() + '/' + drawableRes);
    }
}
