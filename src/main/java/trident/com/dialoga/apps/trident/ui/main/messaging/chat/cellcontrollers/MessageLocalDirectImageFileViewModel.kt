/*
 * Carries the display state for one local image message row. Its defaults give a visible
 * sending-status icon, the external_file_status colour and no forwarded text, so callers must
 * supply only the date, background colour, clearBackground flag and image URL.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import trident.com.dialoga.apps.trident.R

@StabilityInferred(parameters = 0)
data class MessageLocalDirectImageFileViewModel(
    val statusVisibility: Int = View.VISIBLE,
    val statusResourceId: Int = R.drawable.ic_message_status_sending,
    val statusColor: Int = R.color.external_file_status,
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val imageURL: String,
    val forwardedText: String? = null
)
