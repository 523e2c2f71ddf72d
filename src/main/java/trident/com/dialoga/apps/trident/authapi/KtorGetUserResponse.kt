/*
 * Decodes a serialized user payload and flattens it into an AuthApiUserResponse. The payload class
 * keeps every optional key nullable, and the single conversion method turns those nulls into
 * concrete defaults so callers of the result need no null checks for flags or lists.
 */
package trident.com.dialoga.apps.trident.authapi

import kotlinx.serialization.Serializable

/**
 * Every property except responseCode and phone has a null default, so those keys may be absent
 * from the input and still decode.
 */
@Serializable
data class KtorGetUserResponse(
    val responseCode: Int,
    val phone: Phone?,
    val companyName: String? = null,
    val payment: Boolean? = null,
    val paymentOutgoings: Boolean? = null,
    val servicesOnDemand: List<String>? = null,
    val spellChecker: Boolean? = null,
    val doNotOpenInformation: Boolean? = null,
    val disclaimer: String? = null,
    val instantMessaging: InstantMessaging? = null,
    val cobrowsingEnabled: Boolean? = null,
    val retrieveOfflineCalls: Boolean? = null,
    val directChatTranslation: Boolean? = null,
    val imLanguageProfile: IMLanguageProfile? = null,
    val enableThot: Boolean? = null,
    val audioMessagePermission: Boolean? = null,
    val audioMessageFormats: AudioMessageFormats? = null,
    val thotConfigurations: List<ThotConfiguration>? = null,
    val sendCallsByEmail: Boolean? = null,
    val magicWandEnabled: Boolean? = null,
    val showTranscriptions: Boolean? = null,
    val robotEnabled: Boolean? = null,
    val thotAssistEnabled: Boolean? = null
) {
    /**
     * Each optional Boolean is compared with true, so both null and false become false; missing
     * lists become empty and a missing maxDuration becomes 0.
     */
    fun toAuthApiUserResponse(): AuthApiUserResponse{
        // A disclaimer holding the literal text "null" is treated as absent, and configurations
        // whose configurationName is null are dropped, so names ["a", null] yield ["a"].
        return AuthApiUserResponse(
            anis = phone?.anis ?: listOf(),
            services = phone?.services ?: listOf(),
            isPayment = payment == true,
            isPaymentOutgoings = paymentOutgoings == true,
            servicesOnDemand = servicesOnDemand ?: listOf(),
            isSpellChecker = spellChecker == true,
            disclaimer = if (disclaimer == "null") null else disclaimer,
            languageProfileIncoming = imLanguageProfile?.languages?.incoming,
            languageProfileOutgoing = imLanguageProfile?.languages?.outgoing,
            languageProfileLoginLanguage = imLanguageProfile?.languages?.loginLanguage,
            enableThot = enableThot == true,
            audioMessagePermission = audioMessagePermission == true,
            audioMessageFormatMaxDuration = audioMessageFormats?.maxDuration ?: 0,
            audioMessageFormatAudio = audioMessageFormats?.audio == true,
            audioMessageFormatTranscriptions = audioMessageFormats?.transcriptions == true,
            thotConfigurations = ArrayList(thotConfigurations?.mapNotNull { it.configurationName } ?: listOf()),
            sendCallsByEmail = sendCallsByEmail == true,
            magicWandEnabled = magicWandEnabled == true,
            showTranscriptions = showTranscriptions == true,
            robotEnabled = robotEnabled == true,
            thotAssistEnabled = thotAssistEnabled == true,
            directChatTranslation = directChatTranslation == true
        )
    }
}
