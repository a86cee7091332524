/*
 * Singleton over the key-value storage inherited from BasePreferences, holding certification
 * flags, a commit check info string, a community identity number, an evaluation draft JSON, an
 * archives record and a balance. Getters return the stored value or a default: an empty string for
 * text entries, 0 for community identity and false for both flags. String setters reject null
 * through Kotlin intrinsics checks before writing.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

/**
 * 个人身份本地存储
 */
@StabilityInferred(parameters = 1)
public final class IdentityState extends BasePreferences {
    public static final IdentityState INSTANCE = new IdentityState();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private IdentityState() {
    }

    public final String getCommitCheckInfo() {
        String data = getString("user_commit_check_info", "");
        // Throws if the inherited getString yields null, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        return data;
    }

    public final int getCommunityIdentity() {
        return getInt("current_community_identity", 0);
    }

    public final String getEvaluationDraft() {
        String data = getString("evaluation_draft_model", "");
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        return data;
    }

    public final boolean isCommitCertified() {
        return getBoolean("user_is_commit_certified", false);
    }

    public final boolean isGotCertified() {
       return getBoolean("user_is_got_certified", false);
    }

    public final void setCommitCheckInfo(String info) {
        Intrinsics.checkNotNullParameter(info, "info");
        putString("user_commit_check_info", info);
    }

    public final void setCommunityIdentity(int identity) {
        putInt("current_community_identity", identity);
    }

    public final void setEvaluationDraft(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        putString("evaluation_draft_model", json);
    }

    /**
     * The archives record and the balance setters have no matching getter in this class.
     */
    public final void setArchivesInfoRecord(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        putString("user_archives_info_record", value);
    }

    public final void setCommitCertified(boolean b) {
        putBoolean("user_is_commit_certified", b);
    }

    public final void setGotCertified(boolean b) {
        putBoolean("user_is_got_certified", b);
    }

    public final void setYuanbaoBalance(double value) {
        putDouble("yuanbao_balance_count", value);
    }
}
