package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary

/** What the video call summary card's header shows. */
data class VideoCallSummaryAndCallsDialogHeaderState(
    val date: String,
    val remoteName: String,
    val duration: String,
    val iconRes: Int
)
