/*
 * Moshi model of one chat message, with nullable text and userId and a required, non-null tms.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MezuIMThotAssistChatMessage (
        @Json (name = "text") val text : String?,
        @Json (name = "tms") val tms : Long,
        @Json (name = "userId") val userId : String?
)
