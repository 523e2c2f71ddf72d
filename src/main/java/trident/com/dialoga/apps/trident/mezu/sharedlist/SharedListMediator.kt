/*
 * Declares the one operation that sends a shared-list share request.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist

interface SharedListMediator {
    fun share(sequence: Long, sharedListId: String)
}
