/*
 * Holds userId, duid and the incoming and login language strings passed to IMLanguageProfileAPI.
 * None of them is validated here.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.domain.entities

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class TranslationLanguageRequest(
    val userId: String,
    val duid: String,
    val incomingLanguage: String,
    val loginLanguage: String
)
