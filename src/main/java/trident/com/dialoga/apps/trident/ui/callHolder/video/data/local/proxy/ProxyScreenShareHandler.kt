/*
 * Forwards start and stop screen-share requests to callbacks registered at run time, holding at
 * most one callback for each action.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.proxy

import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.service.ScreenShareHandler

class ProxyScreenShareHandler : ScreenShareHandler {

    private var startCallback: (() -> Unit)? = null
    private var stopCallback: (() -> Unit)? = null


    /**
     * Does nothing while no start callback is set or after it is set to null; stopScreenShare
     * works the same way for its callback.
     */
    fun startScreenShare() {
        startCallback?.invoke()
    }

    fun stopScreenShare() {
        stopCallback?.invoke()
    }


    fun setStartCallback(callback: (() -> Unit)?) {
        this.startCallback = callback
    }

    fun setStopCallback(callback: (() -> Unit)?) {
        this.stopCallback = callback
    }

}
