/*
 * Moshi-mapped envelope wrapping note-change data under the JSON key data, defaulting empty.
 */
package trident.com.dialoga.apps.trident.mezu.calllog.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnNoteChanged(
    @Json(name = "data") val data: OnNoteChangedData = OnNoteChangedData(),
)
