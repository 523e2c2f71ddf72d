package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import app.dialoga.io.hallesKit.video.call.HallesMediaTrack

// Default content type factory: no content type for any item
object NoItemKey : (HallesMediaTrack) -> Any? {
    /**
     * One shared instance that ignores the track, so every item gets null.
     */
    override fun invoke(item: HallesMediaTrack): Any? = null
}
