/*
 * Builds layout callbacks that copy a measured LayoutCoordinates size, in pixels, into two integer
 * states, so anything reading those states recomposes with the latest width and height. The two
 * builders have identical logic and differ only in name.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

private val videoViewDimensionsUpdater: (MutableIntState, MutableIntState) -> Function1<LayoutCoordinates, Unit> =
    { videoViewWidth, videoViewHeight ->
        { coordinates ->
            videoViewWidth.intValue = coordinates.size.width
            videoViewHeight.intValue = coordinates.size.height
        }
    }

private val localVideoViewDimensionsUpdater: (MutableIntState, MutableIntState) -> Function1<LayoutCoordinates, Unit> =
    { localVideoViewWidth, localVideoViewHeight ->
        { coordinates ->
            localVideoViewWidth.intValue = coordinates.size.width
            localVideoViewHeight.intValue = coordinates.size.height
        }
    }
