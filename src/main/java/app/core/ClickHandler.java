/*
 * Handles a tap on the form page's action button. It ignores taps while the page is busy and
 * clears old form errors, then either hands off directly or validates the selection and submits it
 * behind a loading view.
 */
package app.core;

import android.view.View;

final class ClickHandler implements View.OnClickListener {
   final FormPage owner;
   ClickHandler(final FormPage outer) {
      super();
      this.owner = outer;
   }

   @Override
   public final void onClick(View view) {
      if (this.owner.isBusy()) {
         return;
      }

      this.owner.form.clearErrors();
      if (this.owner.directMode) {
         FormPage.access$55600(this.owner);
         return;
      }

      // With no selection, nothing happens after the errors are cleared.
      if (this.owner.config.selection != null) {
         FormValidator.Result result = this.owner.form.validate();
         if (!result.isValid()) {
            this.owner.showError(result.message);
            return;
         }

         ProtocolPage.recordEvent(this.owner.context, this.owner.eventPrefix + "_apply");
         this.owner.loadingView.show(LocaleStrings.instance.uiText41);
         FormPage.access$60900(this.owner);
         FormPage page = this.owner;
         page.submit(page.config.selection);
      }
   }
}
