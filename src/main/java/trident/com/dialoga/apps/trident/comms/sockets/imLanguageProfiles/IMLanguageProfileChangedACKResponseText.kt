/*
 * Wrapper inside text that carries the required imLanguageProfile object, mapped from the JSON key
 * imLanguageProfile.
 */
package trident.com.dialoga.apps.trident.comms.sockets.imLanguageProfiles

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IMLanguageProfileChangedACKResponseText(@Json(name = "imLanguageProfile") val imLanguageProfile: ImLanguageProfile) {

}
