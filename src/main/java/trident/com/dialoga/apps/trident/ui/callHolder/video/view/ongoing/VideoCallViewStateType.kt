package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

/**
 * Connection phase shown by the call card.
 */
enum class VideoCallViewStateType {
    Calling,
    Connecting,
    Reconnecting,
    Disconnected,
    Failed
}
