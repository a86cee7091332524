/*
 * Routed at /compass/upgrade_intro, this screen shows upgrade intro text taken from the online
 * parameter V114_compass_upgrade_dialog_config and emphasises two phrases in it. It calls
 * WebNavigator.open when the bottom text is tapped.
 */
package com.wz.platform.compass.ui.activity;

import android.text.SpannableString;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wz.platform.base.ui.activity.BaseWzFastActivity;
import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.ActivityCompassUpgradeBinding;

import app.core.JsonExtKt;
import app.core.OnlineParamsManager;
import app.core.ResourceUtils;
import app.core.StatusBarHelper;
import kotlin.Unit;
import app.core.ViewClickUtils;
import app.core.WebNavigator;

@StabilityInferred(parameters = 1)
@Route(path = "/compass/upgrade_intro")
public final class CompassUpgradeActivity extends BaseWzFastActivity<ActivityCompassUpgradeBinding> {

    private static final Unit onUpgradeClicked(CompassUpgradeActivity activity, View view) {
        WebNavigator.open(activity);
        return Unit.INSTANCE;
    }

    @Override
    protected void setupViews() {
        StatusBarHelper.applyStatusBarDefault(this, false, false, 6, null);
        // The default JSON carries an empty upgradeContent, so a missing parameter and an empty
        // one both end up at the bundled text below.
        String param = OnlineParamsManager.getInstance().getParam("V114_compass_upgrade_dialog_config", "{\"upgradeContent\":\"\"}");
        // Falls back to the bundled intro text when the online config has no content.
        CharSequence stringField = JsonExtKt.getStringField(param, "upgradeContent", "");
        if (stringField.length() == 0) {
            stringField = getString(R.string.compass_upgrade_intro);
        }
        SpannableString spannableString = new SpannableString(stringField);
        String string = getString(R.string.compass_upgrade_intro_bold1);
        // Passes the phrase from compass_upgrade_intro_bold1 with style 1, the value of
        // Typeface.BOLD; the second call does the same for bold2 on the same spannable.
        ResourceUtils.setStyleSpan(spannableString, string, 1);
        String string2 = getString(R.string.compass_upgrade_intro_bold2);
        ResourceUtils.setStyleSpan(spannableString, string2, 1);
        getViewBinding().upgradeContentText.setText(spannableString);
        AppCompatTextView vUpgradeBottom = getViewBinding().upgradeBottomText;
        // The handler is passed to setOnSingleClick as a Kotlin function, which is why
        // onUpgradeClicked returns Unit.INSTANCE after calling WebNavigator.open.
        ViewClickUtils.setOnSingleClick(vUpgradeBottom, view -> onUpgradeClicked(this, view));
    }

    @Override
    protected ActivityCompassUpgradeBinding createViewBinding() {
        return ActivityCompassUpgradeBinding.inflate(getLayoutInflater());
    }
}
