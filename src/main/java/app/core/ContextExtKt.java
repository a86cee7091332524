/*
 * Context helpers that find a Lifecycle by unwrapping ContextWrapper layers, load drawables that
 * throw instead of returning null, and check a runtime permission. getXmlDrawableOrThrow first
 * confirms that the XML resource holds at least one element, then hands off to
 * getResourceDrawableOrThrow with the context's theme. Each helper works only from its arguments.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.XmlRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ContextExtKt {


    /**
     * 沿ContextWrapper向上查找LifecycleOwner，找不到时返回null
     */
    public static final Lifecycle findLifecycle(Context context) {

        // Stops at the first LifecycleOwner found. An Application context unwraps to a base
        // context that is neither an owner nor a wrapper, so it yields null.
        while (!(context instanceof LifecycleOwner)) {
            if (context instanceof ContextWrapper) {
                context = (((ContextWrapper) context).getBaseContext());
            } else {
                return null;
            }
        }

        return (((LifecycleOwner) context).getLifecycle());
    }

    /**
     * 通过指定的资源ID获取[Drawable]，获取不到时抛出[IllegalStateException]
     */
    public static Drawable getDrawableOrThrow(Context context, @DrawableRes int id) {
        Drawable drawable = AppCompatResources.getDrawable(context, id);
        if (drawable == null) {
            throw new IllegalStateException("Invalid resource ID: " + id);
        } else {
            return drawable;
        }
    }

    /**
     * Same contract as getDrawableOrThrow, but the caller picks the Resources and theme.
     */
    public static Drawable getResourceDrawableOrThrow(Resources res, @DrawableRes int id, Resources.Theme theme) {
        Drawable drawable = ResourcesCompat.getDrawable(res, id, theme);
        if (drawable == null) {
            throw new IllegalStateException("Invalid resource ID: " + id);
        } else {
            return drawable;
        }


    }

    public static Drawable getXmlDrawableOrThrow(Context context, Resources res, @DrawableRes @XmlRes int id) throws XmlPullParserException, IOException {
        XmlPullParser parser = res.getXml(id);
        int type;
        // The empty body only moves the parser forward, stopping at the first start tag or at the
        // end of the document.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            // 遍历 XML 文件，直到找到第一个开始标签（START_TAG）
        }
        // A document with no elements throws here instead of returning a drawable.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found.");
        }
        // The parser serves only for this check; the drawable itself is loaded again by id.
        return getResourceDrawableOrThrow(res, id, context.getTheme());
    }


    /**
     * 检查当前环境是否具有指定的权限。
     *
     * @param permission 待检查的权限，如android.Manifest.permission.CAMERA。
     * @return 如果当前环境具有指定的权限，返回true；否则，返回false。
     */
    public static boolean hasPermission(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
