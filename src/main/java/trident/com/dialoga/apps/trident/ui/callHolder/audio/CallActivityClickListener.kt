/*
 * Dispatches clicks on call-screen views to CallActivity, with a kind fixed for each listener
 * instance picking the action. Most branches either call an activity method or show a dialog
 * fragment on the activity's support fragment manager. Most dialog branches first look up their
 * tag so that a repeated tap does not stack a second copy. Device selection, call funnel and
 * transfer need messiClient's current call and do nothing without one.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui.CallFunnelDialogFragment
import trident.com.dialoga.apps.trident.ui.callHolder.audio.notes.CallNotesDialog
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.view.PaymentDialog
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.TransferenceDialog
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferenceDialog
import trident.com.dialoga.apps.trident.utils.audio.AudioModeModule

class CallActivityClickListener(val activity: CallActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind outside 0 to 13, such as the 14 that CallBindingSetupRunnable passes, falls to
        // the last branch and opens the chat screen.
        when (kind) {
            // Kind 13 below is the matching start, also through the view model.
            0 -> activity.callViewModel.stopScreenSharing()
            1 -> activity.onWidgetChatClick()
            2 -> {
                activity.messiClient.currentCall?.let { mr ->
                    val devices = mr.getAvailableAudioDevices().map {
                        AudioModeModule.AvailableDevice(
                            it.id,
                            it.name
                        )
                    }
                    val dialog = AudioDeviceSelectorDialog()
                    val bundle = Bundle()
                    // The entries are wrapped in ArrayList because putSerializable needs a
                    // Serializable type, and the List returned by map is not declared as one.
                    bundle.putSerializable("DEVICES", ArrayList(devices))
                    dialog.arguments = bundle
                    // A listener bound to this call is added on each tap, before show, so it is
                    // already registered when the dialog attaches.
                    activity.supportFragmentManager.addFragmentOnAttachListener(AudioDeviceListener(mr))
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
            3 -> {
                if (activity.supportFragmentManager.findFragmentByTag("NOTES_DIALOG_TAG") == null) {
                    // With no current call the dialog still opens, showing empty notes.
                    val notes = activity.messiClient.currentCall?.getNotes() ?: ""
                    // Edited notes come back through an action listener of kind 1, which writes
                    // them to whatever call is current at that moment.
                    CallNotesDialog(notes, CallActivityActionListener(activity, 1)).show(activity.supportFragmentManager, "NOTES_DIALOG_TAG")
                }
            }
            4 -> activity.showDtmfFragment()
            5 -> {
                // Needs both a current call and a non-null call UID; otherwise the tap is ignored.
                activity.messiClient.currentCall?.getCallUid()?.let { callUid ->
                    if (activity.supportFragmentManager.findFragmentByTag(CallFunnelDialogFragment.TAG) == null) {
                        val fragment = CallFunnelDialogFragment()
                        val bundle = Bundle()
                        bundle.putString(CallFunnelDialogFragment.CALL_UID_KEY, callUid)
                        fragment.arguments = bundle
                        fragment.show(activity.supportFragmentManager, CallFunnelDialogFragment.TAG)
                    }
                }
            }
            6 -> {
                if (activity.supportFragmentManager.findFragmentByTag("PAYMENT_TAG") == null) {
                    val dialog = PaymentDialog()
                    // Not cancelable, so a back press or an outside tap does not dismiss it.
                    dialog.isCancelable = false
                    dialog.show(activity.supportFragmentManager, "PAYMENT_TAG")
                }
            }
            7 -> {
                Intent().also {
                    // Opens the system Bluetooth settings screen through its action string.
                    it.action = "android.settings.BLUETOOTH_SETTINGS"
                    activity.startActivity(it)
                }
            }
            8 -> {
                activity.onToggleButtonClicked()
            }
            9 -> {
                activity.hangUpPressed()
            }
            10 -> activity.retryCallPermissions()
            11 -> {
                activity.declineIncomingCall()
            }
            12 -> {
                activity.messiClient.currentCall?.let {
                    // Widget calls are transferred through the widget dialog
                    if (!TextUtils.isEmpty(it.getWidgetId())) {
                        if (activity.supportFragmentManager.findFragmentByTag("WIDGET_TRANSFER_TAG") == null) {
                            val dialog = WidgetTransferenceDialog()
                            dialog.isCancelable = true
                            dialog.setTransferListener { target, type ->
                                activity.transferTo(target, type)
                            }
                            dialog.show(activity.supportFragmentManager, "WIDGET_TRANSFER_TAG")
                        }
                    } else {
                        if (activity.supportFragmentManager.findFragmentByTag("CALL_TRANSFER_TAG") == null) {
                            TransferenceDialog().show(activity.supportFragmentManager, "CALL_TRANSFER_TAG")
                        }
                    }
                }
            }
            13 -> activity.callViewModel.startScreenSharing()
            else -> {
                activity.displayMezuChatScreen()
            }
        }
    }
}
