/*
 * Loads SVGA animations with one SVGAParser and plays them in SVGAImageView targets. preload and
 * load decode from assets and cache decoded entities in memory by name, so a second load of the
 * same name plays without decoding. loadFromUrl decodes from a network URL through UrlLoadCallback
 * and caches nothing. Playback reports onStart, shows the view and starts the animation; a decode
 * failure in load or loadFromUrl hides the view and reports onFailed.
 */
package app.core;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.net.URL;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class SvgaManager {
  private Context context;

  private SVGAParser parser;

  public static final int STABILITY;

  static {
    STABILITY = 8;
  }

  /**
   * Filled by preload and load and never cleared, so decoded animations stay in memory for the
   * life of the manager.
   */
  private final HashMap<String, SVGAVideoEntity> entityCache = new HashMap<String, SVGAVideoEntity>();


  public interface PlaybackCallback {
  void onStart();
  void onComplete();
  void onFailed();
}

  public SvgaManager(Context context) {
  this.context = context;
  this.parser = new SVGAParser(context);
}


  public final void preload(String url) {
  // A null name is ignored, and a failed decode is dropped without notice, leaving nothing cached.
  if (url == null) {
  return;
}

  SVGAParser parser = this.parser;
  if (parser == null) {
  return;
}

  parser.decodeFromAssets(url, new SVGAParser.ParseCompletion() {
  @Override
  public void onError() {}

  @Override
  public void onComplete(SVGAVideoEntity videoItem) {
    entityCache.put(url, videoItem);
  }
}, null);
}



  public final void load(String url, SVGAImageView targetImageView, PlaybackCallback callback) {
  // The adapter is set before decoding, so onComplete fires when playback finishes, whether the
  // entity came from the cache or from a fresh decode.
  targetImageView.setCallback(new LoadCallbackAdapter(callback));

  Function1<SVGAVideoEntity, Unit> onLoaded = entity -> playEntity(callback, targetImageView, entity);

  final SVGAVideoEntity cached = entityCache.get(url);

  if (cached != null) {
    onLoaded.invoke(cached);
  } else {
    SVGAParser parser = this.parser;
    if (parser != null) {
    // 调用 Parser
    parser.decodeFromAssets(url, new SVGAParser.ParseCompletion() {
    @Override
    public void onError() {
        targetImageView.setVisibility(View.GONE);
        if (callback != null) {
        callback.onFailed();
    }
  }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        // 缓存
        entityCache.put(url, svgaVideoEntity);

        // 播放
      onLoaded.invoke(svgaVideoEntity);
    }
  }, null);
    }
  }
}


  public final void loadFromUrl(String url, SVGAImageView targetImageView, PlaybackCallback callback) {
  // A malformed URL makes new URL throw; the exception is only printed, and no callback method
  // runs.
  targetImageView.setCallback(new PreloadCallbackAdapter(callback));
  try {
  SVGAParser parser = this.parser;
  if (parser != null) {
  parser.decodeFromURL(new URL(url), new UrlLoadCallback(callback, targetImageView), null);
}
} catch (Exception e) {
  e.printStackTrace();
}
}



  public static final class HttpCacheInstaller {
  private HttpCacheInstaller() {}

  public void install(Context context) {
  try {
  File cacheDir = new File(context.getApplicationContext().getCacheDir(), "http");
  // The limit is 1024 * 1024 * 128 = 134217728 bytes, kept in an http folder under the app cache
  // directory.
  HttpResponseCache.install(cacheDir, 1024L * 1024 * 128);
} catch (Exception e) {
  e.printStackTrace();
}
}

  public HttpCacheInstaller(DefaultConstructorMarker marker) {
  this();
}
  }

  private static Unit playEntity(
          PlaybackCallback callback,
          SVGAImageView targetImageView,
          SVGAVideoEntity entity
  ) {
    // 开始
    if (callback != null) {
      callback.onStart();
    }

    targetImageView.setVisibility(View.VISIBLE);
    targetImageView.setImageDrawable(new SVGADrawable(entity));
    targetImageView.startAnimation();
    return Unit.INSTANCE;
  }
  public static final HttpCacheInstaller installer = new HttpCacheInstaller(null);
}
