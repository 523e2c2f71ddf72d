/*
 * Holds the whole state of the screen that creates an external conversation: the phone number, the
 * bot and template dropdowns with their current picks, the confirmation dialog, three nullable
 * error values and the preview text. The selector part of the screen gets a smaller state from
 * toSelectorViewState.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view

import androidx.compose.runtime.Immutable
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationTemplate

@Immutable
data class CreateExternalConversationViewState(
    val title: String,
    val isSelectingTemplate: Boolean,
    val phoneNumber: String,
    val bot: String,
    val template: String,
    val isVASelected: Boolean,
    val countryCodes: List<OutlinedDropDownViewItem>,
    val selectedCountryCode: OutlinedDropDownViewItem,
    val bots: List<OutlinedDropDownViewItem>,
    val selectedBot: OutlinedDropDownViewItem,
    val templates: List<OutlinedDropDownViewItem>,
    val selectedTemplate: OutlinedDropDownViewItem,
    val selectedTemplateWithParameters: ExternalConversationTemplate,
    val showConfirmationDialog: Boolean,
    val confirmationDialogText: String,
    val phoneNumberErrors: Int?,
    val templateGroupErrors: Int?,
    val templateErrors: Int?,
    val previewText: String,
) {
    /**
     * Copies each selector field one to one, renaming phoneNumber to number. It leaves out title,
     * the bot and template strings, selectedTemplateWithParameters, the dialog fields and
     * previewText.
     */
    fun toSelectorViewState():ExternalConversationTemplateSelectorViewState{
        return ExternalConversationTemplateSelectorViewState(
            number = phoneNumber,
            countryCodes = countryCodes,
            selectedCountryCode = selectedCountryCode,
            bots = bots,
            selectedBot = selectedBot,
            templates = templates,
            selectedTemplate =  selectedTemplate,
            phoneNumberErrors = phoneNumberErrors,
            templateGroupErrors = templateGroupErrors,
            templateErrors = templateErrors
        )
    }
    companion object {

    }
}
