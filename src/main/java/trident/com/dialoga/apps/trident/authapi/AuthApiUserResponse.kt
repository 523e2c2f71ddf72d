/*
 * Groups a user's feature switches, service lists, language-profile codes and audio-message limits
 * into one data-class value with generated equality and copy.
 */
package trident.com.dialoga.apps.trident.authapi

data class AuthApiUserResponse(
    val anis: List<String>,
    val services: List<String>,
    val isPayment: Boolean,
    val isPaymentOutgoings: Boolean,
    val servicesOnDemand: List<String>,
    val isSpellChecker: Boolean,
    val disclaimer: String?,
    val languageProfileIncoming: String?,
    val languageProfileOutgoing: String?,
    val languageProfileLoginLanguage: String?,
    val enableThot: Boolean,
    val audioMessagePermission: Boolean,
    val audioMessageFormatMaxDuration: Int,
    val audioMessageFormatAudio: Boolean,
    val audioMessageFormatTranscriptions: Boolean,
    val thotConfigurations: ArrayList<String>,
    val sendCallsByEmail: Boolean,
    val magicWandEnabled:Boolean,
    val showTranscriptions:Boolean,
    val robotEnabled:Boolean,
    val thotAssistEnabled:Boolean,
    val directChatTranslation:Boolean
)
