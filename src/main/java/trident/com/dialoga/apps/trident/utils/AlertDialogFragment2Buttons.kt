/*
 * Shows a two-button dialog whose message and labels come from fragment arguments, and reports the
 * user's choice to its host. newInstance packs the texts into a Bundle, and onAttach resolves the
 * host as the callback. onCreateDialog builds the AlertDialog. A single shared click listener
 * forwards one click and then dismisses the dialog.
 */
package trident.com.dialoga.apps.trident.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment

@Keep
class AlertDialogFragment2Buttons : DialogFragment() {

    /**
     * Both buttons share this listener and `which` tells them apart. Any other value calls no
     * callback but still locks and dismisses the dialog.
     */
    private val onClickListener: DialogInterface.OnClickListener =
        DialogInterface.OnClickListener { _, which ->
            Log.d(TAG, "onClick which = $which")
            // The first click wins: a second tap that arrives before dismissal completes is
            // ignored, so the host gets at most one callback per instance.
            if (!isLocked) {
                isLocked = true
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        listener?.onPositiveButtonClicked(this)
                    }

                    DialogInterface.BUTTON_NEGATIVE -> {
                        listener?.onNegativeButtonClicked(this)
                    }
                }
                dismiss()
            }
        }

    private var listener: FinishDialogListener? = null

    private var isLocked: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment, when present, takes precedence over the activity as the listener.
        val fragment = parentFragment
        try {
            listener = if (fragment != null) {
                fragment as FinishDialogListener
            } else {
                context as FinishDialogListener
            }
        } catch (e: ClassCastException) {
            Log.e(
                TAG,
                "The parent of this Dialog, either it is an Activity or a Fragment should implement FinishDialogListener interface"
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If arguments were never set, as happens when newInstance is bypassed, these three values
        // are null.
        val text = arguments?.getString(TEXT, "")
        val textButtonPos = arguments?.getString(TEXT_BUTTON_POS, "")
        val textButtonNeg = arguments?.getString(TEXT_BUTTON_NEG, "")
        return AlertDialog.Builder(activity)
            .setMessage(text)
            .setCancelable(isCancelable)
            .setPositiveButton(textButtonPos, onClickListener)
            .setNegativeButton(textButtonNeg, onClickListener)
            .create()
    }


    override fun onDismiss(dialog: DialogInterface) {
        Log.d(TAG, "onDismiss")
        super.onDismiss(dialog)
    }

    /**
     * Callbacks receive the fragment itself, so a host showing several of these dialogs can tell
     * which one answered.
     */
    @Keep
    interface FinishDialogListener {
        fun onPositiveButtonClicked(fragment: AlertDialogFragment2Buttons)

        fun onNegativeButtonClicked(fragment: AlertDialogFragment2Buttons)
    }

    companion object {
        private val TAG = AlertDialogFragment2Buttons::class.java.simpleName
        private const val TEXT = "text"
        private const val TEXT_BUTTON_POS = "title_button_pos"
        private const val TEXT_BUTTON_NEG = "title_button_neg"

        @Keep
        fun newInstance(
            text: String,
            textButtonPos: String,
            textButtonNeg: String,
            cancelable: Boolean
        ): AlertDialogFragment2Buttons {
            val dialogFragment = AlertDialogFragment2Buttons()
            val bundle = Bundle()
            bundle.putString(TEXT, text)
            bundle.putString(TEXT_BUTTON_POS, textButtonPos)
            bundle.putString(TEXT_BUTTON_NEG, textButtonNeg)
            dialogFragment.arguments = bundle
            dialogFragment.isCancelable = cancelable
            return dialogFragment
        }
    }
}
