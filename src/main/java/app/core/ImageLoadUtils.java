package app.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Image-loading helpers: the with* forms run a load only when all its parts are there (a null
 * activity, model, view or container skips it and gives null).
 */
public final class ImageLoadUtils {

    private ImageLoadUtils() {
    }

    public static <A, P, R> R withActivity(A activity, P model, Function2<? super A, ? super P, ? extends R> load) {
        if (activity == null || model == null) {
            return null;
        }
        return load.invoke(activity, model);
    }

    public static <A, P, V, R> R withView(A activity, P model, V view, Function3<? super A, ? super P, ? super V, ? extends R> load) {
        if (activity == null || model == null || view == null) {
            return null;
        }
        return load.invoke(activity, model, view);
    }

    public static <A, P, V, C, R> R withContainer(A activity, P model, V view, C container,
                                                  Function4<? super A, ? super P, ? super V, ? super C, ? extends R> load) {
        if (activity == null || model == null || view == null || container == null) {
            return null;
        }
        return load.invoke(activity, model, view, container);
    }

    /** Loads the image at the URL into the view. */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
