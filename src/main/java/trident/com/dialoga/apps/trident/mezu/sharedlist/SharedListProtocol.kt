/*
 * Public contract for sharing a list and registering the receiving delegate.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist

interface SharedListProtocol {
    fun share(sequence: Long, sharedListId: String)
    fun setDelegate(sharedListDelegate: SharedListDelegate)
}
