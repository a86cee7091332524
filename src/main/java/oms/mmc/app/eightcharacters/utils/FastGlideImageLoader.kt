/*
 * Implements ImageLoaderContract with Glide, and plays SVGA animations through SvgaLoader inside a
 * supplied container. Each entry point except isCached first returns silently when
 * ActivityStateChecker reports the activity finished or destroyed. It then hands the activity,
 * model and view to a GlideHelper method, whose lambda receives the host, resolved model and
 * target that the Glide request is built from. Plain and GIF loads show the default image both as
 * placeholder and on error. loadImageImmediate and loadImageAuto choose a path by the model's
 * string suffix, and loadImageAuto delegates to loadGif or loadImage, each of which checks the
 * activity again.
 */
package oms.mmc.app.eightcharacters.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGAImageView
import glideloader.GlideHelper
import loaderapi.ImageLoaderContract

class FastGlideImageLoader : ImageLoaderContract {

    override fun loadImage(activity: Activity?, model: Any?, view: ImageView?, defaultImage: Int) {
        if (ActivityStateChecker.isFinishedOrDestroyed(activity)) {
            return
        }
        GlideHelper.loadSafe(activity, model, view) { host, resolvedModel, target ->
            Glide.with(host)
                .load(resolvedModel)
                .apply(
                    RequestOptions()
                        .placeholder(defaultImage)
                        .error(defaultImage)
                )
                .into(target)
        }
    }

    /**
     * Fills Glide's cache for the model at IMMEDIATE priority without binding any view.
     */
    override fun preloadImage(activity: Activity?, model: Any?) {
        if (ActivityStateChecker.isFinishedOrDestroyed(activity)) {
            return
        }
        GlideHelper.preloadSafe(activity, model) { host, resolvedModel ->
            Glide.with(host)
                .load(resolvedModel)
                .apply(
                    RequestOptions()
                        .priority(Priority.IMMEDIATE)
                )
                .preload()
        }
    }

    override fun loadImageImmediate(
        activity: Activity?,
        model: Any?,
        view: ImageView?,
        target: FrameLayout?,
        defaultImage: Int
    ) {
        if (ActivityStateChecker.isFinishedOrDestroyed(activity)) {
            return
        }
        // Suffix checks are case-sensitive and apply to Strings only: "a.gif" takes the GIF branch
        // and "a.svga" the SVGA branch, while "a.GIF" or a non-String model such as a resource id
        // falls through to the plain load at the end.
        if (model is String && model.endsWith(".gif")) {
            // Shows the ImageView and empties and hides the container, so an SVGA player left in
            // the same container by an earlier call stops showing.
            GlideHelper.loadIntoContainer(activity, model, view, target) { host, resolvedModel, loadView, svgaView ->
                loadView.visibility = View.VISIBLE
                svgaView.removeAllViews()
                svgaView.visibility = View.GONE
                Glide.with(host)
                    .asGif()
                    .load(resolvedModel)
                    .apply(
                        RequestOptions()
                            .placeholder(defaultImage)
                            .error(defaultImage)
                            .priority(Priority.IMMEDIATE)
                    )
                    .into(loadView)
            }
        } else if (model is String && model.endsWith(".svga")) {
            // Hides the ImageView and gives the container one fresh SVGAImageView that fills it,
            // since -1 is MATCH_PARENT for both sides; clearing the container first keeps repeated
            // calls from stacking players.
            GlideHelper.loadIntoContainer(activity, model, view, target) { host, resolvedModel, loadView, svgaView ->
                loadView.visibility = View.GONE
                svgaView.removeAllViews()
                svgaView.visibility = View.VISIBLE
                val svgaImageView = SVGAImageView(host)
                svgaView.addView(svgaImageView, ViewGroup.LayoutParams(-1, -1))
                val svgaLoader = SvgaLoader(host)
                svgaLoader.load(
                    resolvedModel,
                    svgaImageView,
                    object : SvgaLoader.SvgLoadListener {
                        override fun onStart() {
                            loadView.visibility = View.GONE
                            svgaView.visibility = View.VISIBLE
                        }

                        override fun onError() {

                        }

                        override fun onComplete() {

                        }
                    })
            }
        } else {
            GlideHelper.loadSafe(activity, model, view) { host, resolvedModel, loadView ->
                Glide.with(host)
                    .load(resolvedModel)
                    .apply(
                        RequestOptions()
                            .placeholder(defaultImage)
                            .error(defaultImage)
                            .priority(Priority.IMMEDIATE)
                    )
                    .into(loadView)
            }
        }
    }

    /**
     * Defers entirely to the contract's default behaviour.
     */
    override fun isCached(activity: Activity?, model: Any?, callback: ((Boolean) -> Unit)?) {
        super.isCached(activity, model, callback)
    }

    /**
     * submit() returns a future, and get() blocks the running thread until Glide finishes, so the
     * callback runs on whichever thread runs this lambda.
     */
    override fun getCacheImageAsDrawable(activity: Activity?, model: Any?, callback: (Drawable) -> Unit) {
        if (ActivityStateChecker.isFinishedOrDestroyed(activity)) {
            return
        }
        GlideHelper.preloadSafe(activity, model) { host, resolvedModel ->
            try {
                val target = Glide.with(host)
                    .load(resolvedModel)
                    .apply(
                        RequestOptions()
                            .priority(Priority.IMMEDIATE)
                    )
                    .submit()
                callback.invoke(target.get())
            } catch (e: Exception) {
                // Any failure from the load or from get() is only logged, and the callback is then
                // never called.
                Log.e(javaClass.simpleName, e.message ?: "")
            }
        }
    }

    /**
     * Routes by the same case-sensitive ".gif" suffix as loadImageImmediate, but has no SVGA path.
     */
    override fun loadImageAuto(activity: Activity?, model: Any?, view: ImageView?, defaultImage: Int) {
        if (ActivityStateChecker.isFinishedOrDestroyed(activity)) {
            return
        }
        if (model is String && model.endsWith(".gif")) {
            loadGif(activity, model, view, defaultImage)
        } else {
            loadImage(activity, model, view, defaultImage)
        }
    }

    /**
     * asGif forces GIF decoding, so a model that is not a GIF ends in the error image.
     */
    fun loadGif(activity: Activity?, model: Any?, view: ImageView?, defaultImage: Int) {
        if (ActivityStateChecker.isFinishedOrDestroyed(activity)) {
            return
        }
        GlideHelper.loadSafe(activity, model, view) { host, resolvedModel, target ->
            Glide.with(host)
                .asGif()
                .load(resolvedModel)
                .apply(
                    RequestOptions()
                        .placeholder(defaultImage)
                        .error(defaultImage)
                )
                .into(target)
        }
    }
}
