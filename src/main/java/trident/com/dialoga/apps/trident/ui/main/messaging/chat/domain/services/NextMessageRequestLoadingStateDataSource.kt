/*
 * Declares per-contact access to a MessageRequestLoad and a setter for its loading flag, both
 * keyed by contactId.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.services

interface NextMessageRequestLoadingStateDataSource {
    fun getMessageRequestLoad(contactId: String): MessageRequestLoad

    fun setMessageRequestLoading(
        contactId: String,
        loading: Boolean
    )
}
