/*
 * Declares storage for login, incoming and outgoing language choices, exposing only the incoming
 * one as an observable state flow.
 */
package trident.com.dialoga.apps.trident.domain.language

import kotlinx.coroutines.flow.StateFlow

interface ImLanguageProfileDataSource {

    fun setLoginLanguage(value: String)
    val incomingLanguageFlow: StateFlow<String?>

    val incomingLanguage: String?

    fun setIncomingLanguage(value: String)

    val loginLanguage: String?

    fun setOutgoingLanguage(value: String)
}
