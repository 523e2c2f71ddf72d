/*
 * Holds a call summary dialog header as one immutable value: Int codes for type, device, emotion,
 * gender and flag, display strings, and flags choosing which optional items appear.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary

data class CallSummaryAndCallsDialogHeaderState(
    val callType: Int,
    val deviceType: Int,
    val remoteDescription: String,
    val hour: String,
    val duration: String,
    val date: String,
    val emotion: Int,
    val gender: Int,
    val flag: Int,
    val vid: String,
    val showVID: Boolean,
    val showEmotion: Boolean,
    val showGender: Boolean,
    val showDevice: Boolean,
    val showCloseButton: Boolean
)
