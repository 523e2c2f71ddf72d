/*
 * Keeps one empty composable lambda that draws nothing, shared by callers.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.runtime.Composable

object ComposableSingletonsRemoteScreenSharingVideoViewKt {
    val lambda1: @Composable () -> Unit = { }
}
