/*
 * Lets callers register the listener that SharedListHandler uses to reach the delegate.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist

interface SharedListHandlerProtocol {
    fun setListener(sharedListHandlerListener: SharedListHandlerListener)
}
