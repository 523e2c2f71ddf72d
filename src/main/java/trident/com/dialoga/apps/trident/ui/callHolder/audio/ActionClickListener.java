/*
 * Click handler whose behaviour is chosen by kind. Kinds 0 and 1 treat target as a DialogAction
 * and invoke it. Any other kind treats target as an AudioDeviceSelectorDialog and forwards the
 * clicked position to it. The target must match its kind, or the cast throws ClassCastException.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import android.content.DialogInterface;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.kind) {
            case 1: {
                final int n2 = CallActivity.NONE_CODE;
                ((DialogAction)this.target).invoke();
                return;
            }
            case 0: {
                final int n3 = CallActivity.NONE_CODE;
                ((DialogAction)this.target).invoke();
                return;
            }
            // Here n is the dialog's which argument, passed unchanged to selectDevice as the
            // chosen position.
            default: {
                final AudioDeviceSelectorDialog audioDeviceSelectorDialog = (AudioDeviceSelectorDialog)this.target;
                final int hour = n;
                AudioDeviceSelectorDialog.selectDevice(audioDeviceSelectorDialog, hour);
            }
        }
    }
}
