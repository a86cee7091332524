package oms.mmc.fortunetelling.gmpay.eightcharacters;

import android.content.Context;
import java.io.File;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start: on a device ARouter finds its route tables by scanning the
 * APK's dex files; on the JVM they are class files, which this lists instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowRouteTables {
    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        for (URL url : java.util.Collections.list(ShadowRouteTables.class.getClassLoader().getResources(path))) {
            File[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).listFiles() : null;
            for (File f : files == null ? new File[0] : files) {
                if (f.getName().endsWith(".class")) names.add(packageName + "." + f.getName().replace(".class", ""));
            }
        }
        return names;
    }
}
