/*
 * Click handler for an ActionSheet that hides the sheet. Unless the resolved flag is already
 * FLAG_2, it also clears any selection, switches the sheet's flag to FLAG_2 and moves it to step
 * 2.
 */
package app.core;

import android.view.View;

final class ChooseClickListener implements View.OnClickListener {
    final ActionSheet owner;

    ChooseClickListener(ActionSheet owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (ConfigResolver.resolve(this.owner.context, this.owner.state) == AlmanacFlags.FLAG_2) {
            this.owner.hide();
            this.owner.hide();
            return;
        }
        this.owner.hide();
        ActionSheet actionSheet = this.owner;
        // A selected state is cleared here, so step 2 begins with nothing selected.
        if (actionSheet.state.selected) {
            actionSheet.hide();
            this.owner.state.selected = false;
        }
        this.owner.state.flag = AlmanacFlags.FLAG_2;
        this.owner.setStep(2);
    }
}
