/*
 * Static cache of typefaces. Asset font files are loaded with Typeface.createFromAsset and stored
 * under their file name, and lookups read only that map. Names that start with "http" go to
 * fetchRemoteTypeface, which returns null and stores nothing. The map is created on the first load
 * or fetch.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.ArrayMap;

import java.util.Map;

public class FontCache {

    /**
     * Stays null until the first load or fetch, so getCachedTypeface returns null before then.
     */
    private static Map<String, Typeface> typefaces;
    /**
     * Static and mutable; both the default lookup and the preload use whatever name it holds.
     */
    private static String defaultFontName = "dream_songti_w27.ttf";

    // 加载字体文件
    public static Typeface loadTypeface(Context context, String fileNameOrUrl) {
        if (typefaces == null) {
            typefaces = new ArrayMap<>();
        }
        // Any name beginning with "http", including "https", takes this branch.
        if (fileNameOrUrl.startsWith("http")) {
            // 网络地址交给远程字体处理
            return fetchRemoteTypeface(fileNameOrUrl);
        } else {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fileNameOrUrl);
            // Each call reads the asset again and replaces any entry already cached under that
            // name.
            typefaces.put(fileNameOrUrl, typeface);
            return typeface;
        }
    }


    // 远程字体暂未实现，始终返回 null
    public static Typeface fetchRemoteTypeface(String url) {
        if (typefaces == null) {
            typefaces = new ArrayMap<>();
        }
        return null;
    }


    // 获取字体
    public static Typeface getCachedTypeface(String fileName) {
        return typefaces == null ? null : typefaces.get(fileName);
    }

    // 获取默认字体
    public static Typeface getDefaultTypeface() {
        return getCachedTypeface(defaultFontName);
    }

    // 加载默认字体
    public static void preloadDefaultTypeface() {
        // getDefaultTypeface only reads the cache, so it returns null until this has run.
        loadTypeface(AppContextHolder.current().getContext(), defaultFontName);
    }

}
