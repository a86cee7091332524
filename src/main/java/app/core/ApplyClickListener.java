/*
 * Handles the apply button on an ApplyPage by running a fixed chain of gates before starting
 * submission. Each failing gate shows a message and stops, so later checks never run. The order
 * is: blocked clicks, the two required checkboxes, the already-applied shortcut, then form
 * validation.
 */
package app.core;

import android.view.View;

final class ApplyClickListener implements View.OnClickListener {
    final ApplyPage page;

    ApplyClickListener(ApplyPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View v) {
        if (page.isClickBlocked()) {
            return;
        }
        ApplyPage apply = page;
        // Input is committed before any check so that validation reads the latest field values.
        apply.inputForm.commitInput();
        if (apply.privacyCheck != null && !apply.privacyCheck.isChecked()) {
            apply.showError(apply.privacyCheck.getHint());
            return;
        }
        if (apply.termsCheck != null && !apply.termsCheck.isChecked()) {
            apply.showError(apply.termsCheck.getHint());
            return;
        }
        // An already-applied page goes straight to handleApplied and skips validation and
        // submission.
        if (apply.applied) {
            apply.handleApplied();
            return;
        }
        // When config.applyInfo is null, the click does nothing further after the checks above.
        if (apply.config.applyInfo != null) {
            FormValidator.Result result = apply.inputForm.getValidation();
            if (!result.isValid()) {
                apply.showError(result.content);
                return;
            }
            ProtocolPage.trackEvent(apply.context, apply.pageName + "_apply");
            apply.loadingDialog.show(LocaleStrings.instance.uiText41);
            apply.prepareApply();
            apply.submitApply(apply.inputForm.getValidation().content, apply.buildExtras());
        }
    }
}
