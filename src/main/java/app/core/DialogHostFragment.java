/*
 * DialogFragment that shows a Dialog handed to newInstance and forwards cancel events to an
 * optional listener. onCreateDialog returns the stored dialog. When none is stored, it returns a
 * placeholder and turns dialog display off.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogHostFragment extends DialogFragment {
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog dialog;
    @Nullable
    private Dialog fallbackDialog;

    @NonNull
    public static DialogHostFragment newInstance(@NonNull Dialog dialog2, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        DialogHostFragment dialogFragment = new DialogHostFragment();
        Dialog mDialog = ErrorUtils.checkNotNull(dialog2, "Cannot display null dialog");
        // The dialog's own listeners are cleared so cancellation is reported through this
        // fragment's onCancel, which forwards to the stored listener.
        mDialog.setOnCancelListener(null);
        mDialog.setOnDismissListener(null);
        dialogFragment.dialog = mDialog;
        if (onCancelListener != null) {
            dialogFragment.cancelListener = onCancelListener;
        }
        return dialogFragment;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        // The dialog field lives only in memory, so a fragment rebuilt by the framework arrives
        // here with null. In that case display is switched off, and a blank AlertDialog is created
        // once, cached and returned to satisfy the non-null contract.
        if (dialog == null) {
            setShowsDialog(false);
            if (fallbackDialog == null) {
                fallbackDialog = new AlertDialog.Builder(ErrorUtils.requireNonNull(getActivity())).create();
            }
            return this.fallbackDialog;
        }
        return this.dialog;
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String str) {
        super.show(fragmentManager, str);
    }
}
