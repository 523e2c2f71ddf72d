package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

/**
 * Implemented by cell controllers that may need work done when their view holder is recycled.
 */
interface RecyclableViewHolder {

    /*  The callback to run when the view holder is recycled, or null when nothing
        needs to be done. */
    val recycleCallback: (() -> Unit)?
}
