/*
 * Describes an uploaded file, sorts it into a media category by MIME prefix and serializes it to
 * JSON through a Gson-specific mapped form.
 */
package trident.com.dialoga.apps.trident.domain.models

import com.google.gson.GsonBuilder

data class UploadedS3File(
    var id: String,
    val fileName: String,
    val mimeType: String,
    val fileSizeKb: Long,      // Size in KB
    val fileKey: String,       // S3 key
    val timestamp: Long
) {

    // Broad media category derived from the MIME type.
    val mediaType: String
        get() = when {
            // The prefix match is case-sensitive, so "IMAGE/png" falls through to "document".
            mimeType.startsWith("image/") -> "image"
            mimeType.startsWith("video/") -> "video"
            else -> "document"
        }

    fun toJson2(): String {
        // Any exception from mapping or serialization is swallowed and an empty string is returned
        // instead.
        return try {
            val gson = GsonBuilder().create()
            gson.toJson(
                UploadedS3FileMapper().toGson(this),
                UploadedS3FileGson::class.java
            )
        } catch (e: Exception) {
            ""
        }
    }
}
