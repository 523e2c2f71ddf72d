/*
 * Receives taps on a remote video cell; the callback carries no data.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

interface ExternalRemoteVideoCellControllerListener {
    fun onRemoteVideoTapped()
}
