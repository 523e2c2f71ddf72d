package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import app.dialoga.io.hallesKit.video.call.HallesMediaTrack

// Content type of the item at an index
class ItemLookup(val keyFactory: (HallesMediaTrack) -> Any?, val items: List<HallesMediaTrack>) : (Int) -> Any? {
    /**
     * The index must be inside items, or this throws before keyFactory runs.
     */
    override fun invoke(index: Int): Any? = items[index].let { 
        keyFactory(it) 
    }
}
