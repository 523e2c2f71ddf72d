/*
 * Receives taps on a local video cell's frame or layout.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

interface ExternalLocalVideoCellControllerListener {
    fun onLocalVideoTapped()
}
