/*
 * Decodes a login reply and maps it onto AuthApiLoginResponse. Nested phone and audio-format data
 * are flattened into top-level values, and nullable flags become plain booleans.
 */
package trident.com.dialoga.apps.trident.authapi

import kotlinx.serialization.Serializable

/**
 * Only authToken and userId are required. Every other field defaults to null, so
 * kotlinx.serialization can decode a reply that omits them.
 */
@Serializable
data class KtorLoginResponse(
    val authToken: String,
    val userId: String,

    val phone: Phone? = null,

    val companyName: String? = null,
    val companyId: String? = null,

    val payment: Boolean? = null,
    val paymentOutgoings: Boolean? = null,

    val refreshInterval: Int? = null,
    val debugMode: Boolean? = null,
    val spellChecker: Boolean? = null,
    val doNotOpenInformation: Boolean? = null,

    val disclaimer: String? = null,
    val instantMessaging: InstantMessaging? = null,

    val cobrowsingEnabled: Boolean? = null,
    val retrieveOfflineCalls: Boolean? = null,
    val directChatTranslation: Boolean? = null,

    val imLanguageProfile: IMLanguageProfile? = null,
    val audioMessagePermission: Boolean? = null,
    val audioMessageFormats: AudioMessageFormats? = null,
    val thotConfigurations: List<ThotConfiguration>? = null,

    val sendCallsByEmail: Boolean? = null,

    val magicWandEnabled: Boolean? = null,

    val robotEnabled: Boolean? = null,
    val showTranscriptions: Boolean? = null
) {
    /**
     * A country code of "+34" becomes "34", and only one leading plus is dropped. A missing phone
     * yields a null country code and empty anis and services lists. Each flag is true only when
     * the reply holds true, so both null and false give false. An absent maxDuration gives 0.
     */
    fun toAuthApiLoginResponse() = AuthApiLoginResponse(
        authToken = authToken,
        userId = userId,
        countryCode = phone?.countryCode?.let { if(it.startsWith("+")) it.drop(1) else it },
        anis = phone?.anis ?: emptyList(),
        services = phone?.services ?: emptyList(),
        companyName = companyName,
        companyId = companyId,
        disclaimer = disclaimer,
        spellChecker = spellChecker == true,
        audioMessagePermission = audioMessagePermission == true,
        audioMessageFormatMaxDuration = audioMessageFormats?.maxDuration ?: 0,
        audioMessageFormatAudio =  audioMessageFormats?.audio == true,
        audioMessageFormatTranscriptions =  audioMessageFormats?.transcriptions == true,
        sendCallsByEmail =  sendCallsByEmail == true,
        magicWandEnabled =  magicWandEnabled == true,
        showTranscriptions =  showTranscriptions == true,
        robotEnabled =  robotEnabled == true
    )
}
