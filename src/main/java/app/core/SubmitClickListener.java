/*
 * Handles the submit tap of an ActionSheet. It commits and validates the optional secondary input,
 * then the primary input, then the optional primary and secondary checks, and stops at the first
 * failure, showing its error. On success it joins the texts with a comma, shows progress, records
 * an apply event and submits, either directly or to submitTarget when options.extra is non-empty.
 */
package app.core;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    final ActionSheet sheet;

    SubmitClickListener(ActionSheet actionSheet) {
        this.sheet = actionSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ignores taps while a submission is already in progress.
        if (this.sheet.isSubmitting()) {
            return;
        }
        // Stays empty when there is no secondary input.
        String str = "";
        if (this.sheet.secondaryInput != null) {
            this.sheet.secondaryInput.commit();
            FormInput.Result result = this.sheet.secondaryInput.getResult();
            // An invalid result carries its error message in text, which is shown in place of
            // submitting.
            if (!result.isValid()) {
                this.sheet.showError(result.text);
                return;
            }
            str = result.text;
        }
        this.sheet.primaryInput.commit();
        FormInput.Result primaryResult = this.sheet.primaryInput.getResult();
        if (!primaryResult.isValid()) {
            this.sheet.showError(primaryResult.text);
        } else if (this.sheet.primaryCheck != null && !this.sheet.primaryCheck.isSatisfied()) {
            ActionSheet actionSheet = this.sheet;
            actionSheet.showError(actionSheet.primaryCheck.getHint());
        } else if (this.sheet.secondaryCheck != null && !this.sheet.secondaryCheck.isSatisfied()) {
            ActionSheet actionSheet2 = this.sheet;
            actionSheet2.showError(actionSheet2.secondaryCheck.getHint());
        } else {
            String str2 = primaryResult.text;
            if (ProtocolPage.isNotEmpty(str)) {
                // The primary text comes first: primary "a" with secondary "b" is submitted as
                // "a,b".
                str2 = str2 + "," + str;
            }
            this.sheet.progress.show(LocaleStrings.instance.uiText41);
            // The event name is the sheet's eventPrefix with "_apply" appended.
            ProtocolPage.onEvent(this.sheet.context, this.sheet.eventPrefix + "_apply");
            String extra = this.sheet.options.extra;
            // A null or empty extra takes the direct submit path; any other value routes the text
            // to submitTarget.
            if (extra == null || extra.length() <= 0) {
                this.sheet.submit(str2);
            } else {
                ActionSheet actionSheet3 = this.sheet;
                actionSheet3.submitWith(actionSheet3.submitTarget, str2);
            }
        }
    }
}
