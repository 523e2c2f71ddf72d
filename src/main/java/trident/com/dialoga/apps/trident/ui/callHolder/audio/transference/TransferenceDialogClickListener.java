/*
 * One click listener class serves several buttons of TransferenceDialog. The action index given at
 * construction fixes which dialog method or static handler a click reaches.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference;

import android.view.View;

// Routes clicks on the dialog's views to the handler selected by action.
public final class TransferenceDialogClickListener implements View.OnClickListener {
   public final int action;
   public final TransferenceDialog dialog;

   public TransferenceDialogClickListener(TransferenceDialog dialog, int action) {
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // 0 dismisses the dialog. 1 to 5 call handleOnClickAction$lambda$7, $11, $15, $19 and $23,
      // in that order. Any other value, such as 6 or -1, calls handleOnClickAction$lambda$1.
      switch (this.action) {
         case 0:
            this.dialog.dismiss();
            break;
         case 1:
            TransferenceDialog.handleOnClickAction$lambda$7(this.dialog);
            break;
         case 2:
            TransferenceDialog.handleOnClickAction$lambda$11(this.dialog);
            break;
         case 3:
            TransferenceDialog.handleOnClickAction$lambda$15(this.dialog);
            break;
         case 4:
            TransferenceDialog.handleOnClickAction$lambda$19(this.dialog);
            break;
         case 5:
            TransferenceDialog.handleOnClickAction$lambda$23(this.dialog);
            break;
         default:
            TransferenceDialog.handleOnClickAction$lambda$1(this.dialog);
      }
   }
}
