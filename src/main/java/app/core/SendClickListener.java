/*
 * Click handler for sending. It ignores clicks while the owner is busy. It then validates the
 * form, showing the validator's text as an error when the result is invalid, and runs the optional
 * extra check. Only then does it show a loading view, send the validated text and notify the
 * owner.
 */
package app.core;

import android.view.View;

final class SendClickListener implements View.OnClickListener {

    final ProtocolOwner owner;

    SendClickListener(final ProtocolOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (owner.isBusy()) {
            return;
        }
        owner.validator.validate();
        final FormValidator.Result result = owner.validator.getResult();
        if (!result.isValid()) {
            owner.showError(result.text);
            return;
        }
        if (owner.extraCheck != null && !owner.extraCheck.isPassed()) {
            owner.showError(owner.extraCheck.getErrorMessage());
            return;
        }
        final String text = result.text;
        owner.loadingView.show(LocaleStrings.instance.sendingText);
        owner.sender.send(text);
        owner.onSubmitted();
    }
}
