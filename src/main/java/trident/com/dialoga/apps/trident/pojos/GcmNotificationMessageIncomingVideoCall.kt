/*
 * Parcelable incoming video call payload whose room comes from the JSON key "text". Gson skips the
 * @Transient fields roomAlias and autoAccept by default.
 */
package trident.com.dialoga.apps.trident.pojos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GcmNotificationMessageIncomingVideoCall(
    @SerializedName("userId") val userId: String,
    @SerializedName("from") val from: String?,
    @SerializedName("text") val room: Room?,
    @SerializedName("type") val type: String,
    @Transient val roomAlias: String?,
    @Transient private val autoAccept: Boolean,
    @SerializedName("messageId") private val messageId: String?
) : Parcelable
