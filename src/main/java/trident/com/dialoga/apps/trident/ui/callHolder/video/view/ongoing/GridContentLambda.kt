/*
 * Fills a lazy grid with count items and picks the screen-sharing or the regular video call keys
 * and content according to mode. Compose calls invoke with the grid scope. The state is cast to
 * the view state type that the mode expects, and maxWidth, itemPadding and maxHeight go to the
 * item content builder.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.lazy.grid.LazyGridScope

// mode 0 lays out the screen-sharing grid, any other mode the regular video call grid
class GridContentLambda(
    val count: Int,
    val state: Any,
    val maxWidth: Float,
    val itemPadding: Float,
    val maxHeight: Float,
    val mode: Int,
) : Function1<LazyGridScope, Unit> {

    override fun invoke(p1: LazyGridScope) {
        // If the state is of the wrong type for the mode, the cast throws ClassCastException.
        when(mode) {
            0 -> {
                val videoCallViewState: ScreenSharingVideoCallViewState = state as ScreenSharingVideoCallViewState
                p1.items(
                    count = count,
                    key = MultiCaseFunction1(videoCallViewState, 1),
                    itemContent = ScreenSharingVideoCallItem(maxWidth, itemPadding, maxHeight, videoCallViewState)
                )
            }
            else -> {
                val videoCallViewState: VideoCallViewState = state as VideoCallViewState
                p1.items(
                    count = count,
                    key = VideoCallTrackItems(videoCallViewState, 1),
                    itemContent = VideoCallItem(maxWidth, itemPadding, maxHeight, videoCallViewState)
                )
            }
        }
    }
}
