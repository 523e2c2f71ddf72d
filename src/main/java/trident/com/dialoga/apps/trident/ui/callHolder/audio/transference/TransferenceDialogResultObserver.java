/*
 * Observer callback for TransferenceDialog. Each instance is bound to one kind index, and invoke
 * casts the observed value to that kind's expected type before calling the matching dialog
 * handler. The handler's Unit result is returned.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.utils.Event;
import trident.com.dialoga.apps.trident.utils.ToastUtilsKt;

// Forwards observed view model values to the dialog handler selected by kind.
public final class TransferenceDialogResultObserver implements Function1 {
   public final int kind;
   public final TransferenceDialog dialog;

   public TransferenceDialogResultObserver(TransferenceDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      Unit result;
      // Expected value types: 0 takes PagingData, 1 and 2 take Boolean, 3 takes String, 4 takes
      // Event, and any other kind takes Boolean. A value of a different type fails the cast with
      // ClassCastException.
      switch (this.kind) {
         case 0:
            result = TransferenceDialog.setupView$lambda$67$lambda$44(this.dialog, (PagingData)value);
            break;
         case 1:
            result = TransferenceDialog.setupView$lambda$67$lambda$51(this.dialog, (Boolean)value);
            break;
         case 2:
            result = TransferenceDialog.setupView$lambda$67$lambda$54(this.dialog, (Boolean)value);
            break;
         case 3:
            result = TransferenceDialog.setupView$lambda$67$lambda$57(this.dialog, (String)value);
            break;
         case 4:
            {
               // A null message from getContentIfNotHandled skips the toast. The result is Unit
               // either way.
               String message = (String) ((Event)value).getContentIfNotHandled();
               if (message != null) {
                  ToastUtilsKt.showToast(1, this.dialog.getContext(), message);
               }
               result = Unit.INSTANCE;
            }
            break;
         default:
            result = TransferenceDialog.setupView$lambda$67$lambda$65(this.dialog, (Boolean)value);
      }

      return result;
   }
}
