/*
 * Returns the remote-config keys, API paths and agreement page URLs for the bounty screens, two
 * candidate values per getter. Every getter reads the login state from the community library's
 * singleton on each call, so a value a caller cached before login or logout goes stale afterwards.
 * For the keys and paths, the logged-in variant is the one carrying a gm segment.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velviria.bountycommunity.CommunityLibManager;

@StabilityInferred(parameters=1)
public final class BountyConfigKeys {
    /**
     * Shared instance; the class holds no fields, so every reference gives the same results for
     * the same session state.
     */
    public static final BountyConfigKeys INSTANCE = new BountyConfigKeys();

    private BountyConfigKeys() {
    }

    /**
     * The login check runs per call, so the result follows the live session: logged out gives the
     * plain key, and the same call after login gives the gm key.
     */
    public final String getTeacherHomeConfigKey() {
        if (CommunityLibManager.Companion.getInstance().isLoggedIn()) {
            return "bounty_teacher_home_gm_config";
        }
        return "bounty_teacher_home_config";
    }

    public final String getWithdrawPageConfigKey() {
        if (CommunityLibManager.Companion.getInstance().isLoggedIn()) {
            return "coin_withdraw_page_gm_config";
        }
        return "coin_withdraw_page_config";
    }

    public final String getPayoutInfoPath() {
        if (CommunityLibManager.Companion.getInstance().isLoggedIn()) {
            return "/appone/gm/payouts/info";
        }
        return "/appone/payouts/info";
    }

    public final String getWithdrawRecordConfigKey() {
        if (CommunityLibManager.Companion.getInstance().isLoggedIn()) {
            return "coin_withdraw_record_gm_config";
        }
        return "coin_withdraw_record_config";
    }

    public final String getPayoutRecordPath() {
        if (CommunityLibManager.Companion.getInstance().isLoggedIn()) {
            return "/appone/gm/payouts/record";
        }
        return "/appone/payouts/record";
    }

    public final String getConsumerAgreementConfigKey() {
        if (CommunityLibManager.Companion.getInstance().isLoggedIn()) {
            return "consumer_agreement_gm_config";
        }
        return "consumer_agreement_config";
    }

    /**
     * The two recharge URLs differ in host as well as in page, so a caller that caches or compares
     * by host must allow for both.
     */
    public final String getRechargeProtocolUrl() {
        if (CommunityLibManager.Companion.getInstance().isLoggedIn()) {
            return "https://protocol.site-one.example/app/rechargeft.html";
        }
        return "https://protocol.site-two.example/app/recharge.html";
    }

    public final String getQuestionRewardConfigKey() {
        if (CommunityLibManager.Companion.getInstance().isLoggedIn()) {
            return "question_reward_gm_config";
        }
        return "question_reward_config";
    }

    public final String getRuleIntroduceConfigKey() {
        if (CommunityLibManager.Companion.getInstance().isLoggedIn()) {
            return "rule_introduce_gm_config";
        }
        return "rule_introduce_config";
    }

    public final String getIncomeProtocolUrl() {
        if (CommunityLibManager.Companion.getInstance().isLoggedIn()) {
            return "https://protocol.site-two.example/app/incomeGM.html";
        }
        return "https://protocol.site-two.example/app/income.html";
    }

    public final String getTeacherCertifiedConfigKey() {
        if (CommunityLibManager.Companion.getInstance().isLoggedIn()) {
            return "teacher_certified_page_gm_config";
        }
        return "teacher_certified_page_config";
    }

    /**
     * The logged-out key here carries a cn segment rather than simply lacking gm, so the pair
     * differs in more than that one marker.
     */
    public final String getYuanbaoPayListKey() {
        if (CommunityLibManager.Companion.getInstance().isLoggedIn()) {
            return "weldano_gm_yuanbao_pay_list";
        }
        return "weldano_cn_yuanbao_pay_list";
    }

    public final String getYuanbaoWithdrawalProcessConfigKey() {
        if (CommunityLibManager.Companion.getInstance().isLoggedIn()) {
            return "yuanbao_withdrawal_process_gm_config";
        }
        return "yuanbao_withdrawal_process_config";
    }
}
