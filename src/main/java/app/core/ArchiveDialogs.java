/*
 * Forwards reload and dialog requests to whichever of the two BaZi analysis activities the given
 * context is. Each method checks the context with instanceof and calls that activity's own method.
 * Contexts of any other type are ignored without error. The class is used through its single
 * INSTANCE, because the constructor is private.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.bazi.ui.activity.BaZiAnalysisActivity;
import com.wz.platform.bazi.ui.activity.BaZiAnalysisMingShuActivity;

@StabilityInferred(parameters = 1)
public final class ArchiveDialogs {

    /**
     * The only instance; callers reach the methods through it.
     */
    public static final ArchiveDialogs INSTANCE = new ArchiveDialogs();

    private ArchiveDialogs() {
        super();
    }

    /**
     * Asks the analysis activity to reload its analysis; nothing happens for other contexts.
     */
    public final void reloadAnalysis(Context context) {
        if (context instanceof BaZiAnalysisActivity) {
            ((BaZiAnalysisActivity) context).reloadAnalysis();
        } else if (context instanceof BaZiAnalysisMingShuActivity) {
            ((BaZiAnalysisMingShuActivity) context).reloadAnalysis();
        }
    }

    /** The comment guide of the BaZi analysis activity the context is; other contexts are ignored. */
    public final void showGuideDialog(Context context) {
        if (context instanceof BaZiAnalysisActivity) {
            ((BaZiAnalysisActivity) context).showGuideDialog();
        } else if (context instanceof BaZiAnalysisMingShuActivity) {
            ((BaZiAnalysisMingShuActivity) context).showCommentDialog();
        }
    }

    /** The unlock (pay) offer of the BaZi analysis activity the context is; other contexts are ignored. */
    public final void showOpenVipDialog(Context context) {
        if (context instanceof BaZiAnalysisActivity) {
            ((BaZiAnalysisActivity) context).showUnlockDialog();
        } else if (context instanceof BaZiAnalysisMingShuActivity) {
            ((BaZiAnalysisMingShuActivity) context).showPayDialog();
        }
    }

    /**
     * Asks the analysis activity to reload its result; nothing happens for other contexts.
     */
    public final void reloadResult(Context context) {
        if (context instanceof BaZiAnalysisActivity) {
            ((BaZiAnalysisActivity) context).reloadResult();
        } else if (context instanceof BaZiAnalysisMingShuActivity) {
            ((BaZiAnalysisMingShuActivity) context).reloadResult();
        }
    }
}
