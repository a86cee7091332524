/*
 * Handles the open-apply button on an OpenApplyPage. After the blocked-click guard it commits
 * input and validates the form before checking the agreement box. On success it shows a loading
 * dialog, records an event and starts one of two flows, each tagging the page with a different
 * requestCode.
 */
package app.core;

import android.view.View;

final class PayApplyClickListener implements View.OnClickListener {
    final OpenApplyPage page;

    PayApplyClickListener(OpenApplyPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        if (page.isClickBlocked()) {
            return;
        }
        OpenApplyPage pay = page;
        pay.inputForm.commitInput();
        FormValidator.Result result = pay.inputForm.validate();
        if (!result.isValid()) {
            pay.showError(result.content);
            return;
        }
        if (pay.agreementCheck != null && !pay.agreementCheck.isChecked()) {
            pay.showError(pay.agreementCheck.getHint());
            return;
        }
        pay.loadingDialog.show(LocaleStrings.instance.uiText41);
        ProtocolPage.trackEvent(pay.context, pay.pageName + "_open_apply");
        // hasAccount picks the branch. Existing accounts call openExisting and store 104.
        // Otherwise the action parameter and the validated content go to the presenter and 102 is
        // stored.
        if (pay.hasAccount) {
            pay.openExisting();
            pay.requestCode = 104;
        } else {
            String action = ParamReader.getString(pay.config.actionParams, "action");
            pay.presenter.openApply(action, result.content);
            pay.requestCode = 102;
        }
    }
}
