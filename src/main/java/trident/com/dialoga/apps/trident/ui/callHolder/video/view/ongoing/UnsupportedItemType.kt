/*
 * Index lookup that throws NullPointerException for every index.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

class UnsupportedItemType protected constructor() : (Int) -> Any? {
    override fun invoke(index: Int): Any? = throw NullPointerException()
}
