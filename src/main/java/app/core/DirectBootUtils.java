/*
 * Reports whether the current user's storage is unlocked, that is, whether the device has left
 * direct boot. A positive answer is cached in the volatile userUnlocked flag and read without
 * locking. Otherwise checkUserUnlocked queries UserManager under the class lock, which also guards
 * the cached manager.
 */
package app.core;

import android.content.Context;
import android.os.UserManager;
import android.util.Log;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class DirectBootUtils {
    @GuardedBy("DirectBootUtils.class")
    @Nullable
    private static UserManager userManager = null;
    /**
     * isApiAtLeast24 returns true, so this starts false and a real check is needed on first use.
     */
    private static volatile boolean userUnlocked = !isApiAtLeast24();

    private DirectBootUtils() {
    }

    @ChecksSdkIntAtLeast(api = 24)
    public static boolean isApiAtLeast24() {
        return true;
    }

    public static boolean isInDirectBoot(Context context) {
        return isApiAtLeast24() && !checkUserUnlocked(context);
    }

    public static boolean isUserUnlocked(Context context) {
        return !isApiAtLeast24() || checkUserUnlocked(context);
    }

    @RequiresApi(24)
    private static boolean checkUserUnlocked(Context context) {
        boolean result = true;
        boolean unlocked = false;
        // Fast path once an earlier call has seen the user unlocked; nothing ever sets the flag
        // back to false.
        if (userUnlocked) {
            return true;
        }
        synchronized (DirectBootUtils.class) {
            // Checked again under the lock, since another thread may have set the flag while this
            // one waited.
            if (!userUnlocked) {
                int i = 1;
                // At most two attempts are made. A NullPointerException from UserManager discards
                // the cached manager and retries; if both attempts throw, the result is false.
                while (true) {
                    if (i > 2) {
                        break;
                    }
                    if (userManager == null) {
                        userManager = context.getSystemService(UserManager.class);
                    }
                    UserManager manager = userManager;
                    // Without a UserManager, the user is treated as unlocked.
                    if (manager == null) {
                        unlocked = true;
                        break;
                    }
                    try {
                        // A user that is not running also counts as unlocked.
                        unlocked = manager.isUserUnlocked() || !manager.isUserRunning(android.os.Process.myUserHandle());
                        break;
                    } catch (NullPointerException e) {
                        Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
                        userManager = null;
                        i++;
                    }
                }
                // Only a true result is cached and releases the manager. A false result leaves
                // both in place, so the next call queries again.
                if (unlocked) {
                    userManager = null;
                }
                if (unlocked) {
                    userUnlocked = true;
                }
                result = unlocked;
            }
        }
        return result;
    }
}
