/*
 * Makes the ninth image view visible and wires its clicks to kind 14, which opens the chat screen.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.view.View

class CallBindingSetupRunnable(val activity: CallActivity) : Runnable {
    override fun run() {
        activity.binding.ninthImageView.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener(CallActivityClickListener(activity, 14))
        }
    }

}
