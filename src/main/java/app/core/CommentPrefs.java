/*
 * Preference-backed flags for whether a comment succeeded and when pan rules were last updated,
 * exposed through one lazily created instance reached via Companion.getInstance().
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

@StabilityInferred(parameters = 1)
public final class CommentPrefs extends PreferenceStore {

    public static final Companion Companion = new Companion(null);

    /**
     * Kotlin lazy with no mode argument synchronizes initialization, so the first getInstance()
     * from any thread creates the only instance.
     */
    private static final Lazy<CommentPrefs> lazyInstance = kotlin.LazyKt.lazy(CommentPrefs::createInstance);

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    private static final CommentPrefs createInstance() {
        return new CommentPrefs();
    }

    public static final class Companion {
        private Companion() {
        }

        public final CommentPrefs getInstance() {
            return (CommentPrefs) getLazyInstance().getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }



    private static final String KEY_IS_COMMENT_SUCCESS = "key_is_comment_success";

    private static final String KEY_LAST_UPDATE_PAN_RULE_TIME = "key_last_update_pan_rule_time"; // 上次更新盘规则时间

    public final boolean isCommentSuccess() {
        // Defaults to false until setCommentSuccess stores a value.
        return getBoolean(KEY_IS_COMMENT_SUCCESS, false);
    }

    public final long getLastPanRuleUpdateTime(){
        // Returns 0 when the key has never been written.
        return getLong(KEY_LAST_UPDATE_PAN_RULE_TIME, 0L);
    }

    public final void setCommentSuccess(boolean z) {
        putBoolean(KEY_IS_COMMENT_SUCCESS, z);
    }

}
