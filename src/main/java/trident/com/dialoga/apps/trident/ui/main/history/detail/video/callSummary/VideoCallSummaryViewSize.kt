package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary

/** How much of the screen height the video call summary card takes. */
enum class VideoCallSummaryViewSize { Large, Small }
