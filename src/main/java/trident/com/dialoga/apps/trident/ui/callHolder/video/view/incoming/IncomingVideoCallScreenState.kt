/*
 * Holds a screen title and description as immutable values.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming

data class IncomingVideoCallScreenState(
    val title: String,
    val description: String,
)
