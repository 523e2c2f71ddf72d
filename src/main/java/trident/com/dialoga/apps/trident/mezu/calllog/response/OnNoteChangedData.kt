/*
 * Carries a note's text and its uid; both default to empty strings when absent.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnNoteChangedData(
    @Json(name = "uid") val uid: String = "",
    @Json(name = "note") val note: String = "",
)
