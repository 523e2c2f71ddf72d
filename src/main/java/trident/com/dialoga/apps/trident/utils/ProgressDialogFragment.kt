package trident.com.dialoga.apps.trident.utils

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import trident.com.dialoga.apps.trident.R

@Keep
class ProgressDialogFragment : DialogFragment() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Back presses and taps outside the dialog do not dismiss it; it must be dismissed in
        // code.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d(TAG, "onCreateDialog")
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must be requested before the dialog's content is set, which happens after onCreateDialog
        // returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d(TAG, "onCreateView")
        return inflater.inflate(R.layout.fragment_progress_dialog, container, true)
    }

    @Keep
    companion object {
        /**
         * Exposed as a static field so Java callers can use ProgressDialogFragment.TAG, for
         * example as the fragment tag.
         */
        @JvmStatic
        val TAG: String = ProgressDialogFragment::class.java.simpleName

    }
}
