/*
 * Top-level shape of a language-profile ACK message, with a required text object.
 */
package trident.com.dialoga.apps.trident.comms.sockets.imLanguageProfiles

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IMLanguageProfileChangedACKResponse(val text: IMLanguageProfileChangedACKResponseText)
