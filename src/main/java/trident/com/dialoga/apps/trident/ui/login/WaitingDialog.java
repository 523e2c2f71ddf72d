/*
 * Shows a waiting dialog with a fixed message that the user cannot cancel. When it is dismissed,
 * it forwards the dismissal to the hosting activity if that activity listens for dismissals.
 */
package trident.com.dialoga.apps.trident.ui.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import dagger.hilt.android.AndroidEntryPoint;

import trident.com.dialoga.apps.trident.R;

@AndroidEntryPoint
public class WaitingDialog extends Hilt_WaitingDialog {

    private FragmentActivity activity;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The activity is kept for onDismiss, which needs it after this method returns.
        activity = getActivity();
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_waiting, null);
        String title = null;
        TextView titleTv = view.findViewById(R.id.title_waiting_dialog);
        // Because title is null, TextUtils.isEmpty is true and the default please-wait string is
        // shown.
        titleTv.setText(TextUtils.isEmpty(title) ? getString(R.string.please_wait_while_we_fix_your_issue) : title);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        builder.setCancelable(false);
        // Cancel is disabled on both the builder and the fragment, so back presses and outside
        // taps do not close it.
        setCancelable(false);
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // activity is set only in onCreateDialog. If that never ran, activity is null and the
        // instanceof check skips forwarding.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }
}
