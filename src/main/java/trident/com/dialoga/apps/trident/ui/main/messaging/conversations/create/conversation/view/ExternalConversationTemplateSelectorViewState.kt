/*
 * Carries only what the template selector shows: the phone number, the country code, bot and
 * template options with their current picks, and three nullable error values, filled by
 * CreateExternalConversationViewState.toSelectorViewState.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view

import androidx.compose.runtime.Immutable

@Immutable
data class ExternalConversationTemplateSelectorViewState(
    val number: String,
    val countryCodes: List<OutlinedDropDownViewItem>,
    val selectedCountryCode: OutlinedDropDownViewItem,
    val bots: List<OutlinedDropDownViewItem>,
    val selectedBot: OutlinedDropDownViewItem,
    val templates: List<OutlinedDropDownViewItem>,
    val selectedTemplate: OutlinedDropDownViewItem,
    val phoneNumberErrors: Int?,
    val templateGroupErrors: Int?,
    val templateErrors: Int?,
) {}
