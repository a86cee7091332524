/*
 * Popup for picking a reward amount from four options and confirming it. onCreate binds the four
 * option views and the confirm view to this dialog's onClick, reads the amount list from an online
 * parameter and writes each amount into its view. onClick maps view ids to selectOption, or for
 * confirm, closes the popup and passes selectedAmount to the callback. selectOption relies on
 * optionViews and amounts lining up by index.
 */
package com.velviria.bountycommunity.question.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.velviria.bountycommunity.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.core.BountyConfigKeys;
import app.core.OnlineParamsManager;
import app.core.ResourceUtils;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class QuestionRewardDialog extends CenterPopupView implements View.OnClickListener {

    private final Function1<Integer, Unit> confirmCallback;
    /**
     * Sent on confirm when no option was tapped, or when the tapped option has no parsed amount.
     * It stays 10 even if the configured first amount is different.
     */
    private int selectedAmount = 10;
    private final ArrayList<TextView> optionViews = new ArrayList<>(4);
    /** 悬赏金额档位 */
    private final ArrayList<Integer> amounts = new ArrayList<>(4);

    public QuestionRewardDialog(Context context,
                                Function1<? super Integer, Unit> confirmCallback) {
        super(context);
        this.confirmCallback = (Function1<Integer, Unit>) confirmCallback;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_question_reward_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv1 = findViewById(R.id.QuestionRewardDialogTvItem1);
        TextView tv2 = findViewById(R.id.QuestionRewardDialogTvItem2);
        TextView tv3 = findViewById(R.id.QuestionRewardDialogTvItem3);
        TextView tv4 = findViewById(R.id.QuestionRewardDialogTvItem4);

        optionViews.add(tv1);
        optionViews.add(tv2);
        optionViews.add(tv3);
        optionViews.add(tv4);

        for (TextView tv : optionViews) {
            tv.setOnClickListener(this);
        }
        findViewById(R.id.QuestionRewardDialogTvConfirm).setOnClickListener(this);

        // 从在线参数读取悬赏金额档位，逗号分隔，默认 "10,20,50,100"
        String configStr = OnlineParamsManager.getInstance().getParam(
                BountyConfigKeys.INSTANCE.getQuestionRewardConfigKey(), "10,20,50,100");
        // Entries are not trimmed, so "10, 20" yields " 20", which toIntOrNull rejects. Each entry
        // that fails to parse becomes 10; for example, "10,abc,50" yields [10, 10, 50].
        Iterable<String> parts = StringsKt.split(configStr, new String[]{","}, false, 0);
        List<Integer> parsed = CollectionsKt.map(parts, new Function1<String, Integer>() {
            @Override
            public Integer invoke(String s) {
                Integer v = StringsKt.toIntOrNull(s);
                return Integer.valueOf(v != null ? v.intValue() : 10);
            }
        });
        amounts.clear();
        amounts.addAll(parsed);

        // 用 amounts 更新 TextView 显示
        for (int i = 0; i < optionViews.size(); i++) {
            if (i < amounts.size()) {
                optionViews.get(i).setText(ResourceUtils.getFormattedString(
                        R.string.question_reward_answer_amount_tip, new Object[]{amounts.get(i)}));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;

        int itemId1 = R.id.QuestionRewardDialogTvItem1;
        int itemId2 = R.id.QuestionRewardDialogTvItem2;
        int itemId3 = R.id.QuestionRewardDialogTvItem3;
        int itemId4 = R.id.QuestionRewardDialogTvItem4;
        int confirmId = R.id.QuestionRewardDialogTvConfirm;

        if (id != null && id.intValue() == itemId1) {
            selectOption(0);
        } else if (id != null && id.intValue() == itemId2) {
            selectOption(1);
        } else if (id != null && id.intValue() == itemId3) {
            selectOption(2);
        } else if (id != null && id.intValue() == itemId4) {
            selectOption(3);
        } else if (id != null && id.intValue() == confirmId) {
            // dismiss() runs before the callback receives the amount.
            dismiss();
            confirmCallback.invoke(selectedAmount);
        }
    }

    /**
     * Disables the chosen view and enables the other three, so the selected option cannot be
     * tapped again. For example, index 2 disables the third view and, with amounts [10,20,50,100],
     * sets selectedAmount to 50.
     */
    private void selectOption(int index) {
        int i = 0;
        for (TextView tv : optionViews) {
            int currentIndex = i++;
            tv.setEnabled(index != currentIndex);
        }

        if (index < amounts.size()) {
            this.selectedAmount = amounts.get(index);
        }
    }
}
