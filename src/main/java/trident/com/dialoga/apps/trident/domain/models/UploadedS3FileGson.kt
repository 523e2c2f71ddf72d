/*
 * Gson shape of an uploaded file, with JSON keys that differ from several property names; the last
 * three fields have defaults, so an instance built without them reads as a local, fully uploaded
 * file message.
 */
package trident.com.dialoga.apps.trident.domain.models

import com.google.gson.annotations.SerializedName

data class UploadedS3FileGson(
    @SerializedName("id") val id: String,
    @SerializedName("fileName") val fileName: String,
    @SerializedName("fileType") val mimeType: String,
    @SerializedName("fileSize") val fileSizeKb: Long,
    @SerializedName("fileKey") val fileKey: String,
    @SerializedName("tms") val timestamp: Long,
    @SerializedName("srvTms") val srvTimestamp: Long,
    @SerializedName("type") val uploadedFrom: String = "local",
    @SerializedName("percent") val uploadedPercentage: Int = 100,
    @SerializedName("msgType") val messageType: String = "file"
)
