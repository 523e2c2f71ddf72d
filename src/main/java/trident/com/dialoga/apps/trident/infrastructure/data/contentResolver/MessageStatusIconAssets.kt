/*
 * Maps a MessageStatus to color and drawable resource ids by its enum ordinal, so reordering the
 * enum's constants changes each status's icon.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.pojos.MessageStatus

object MessageStatusIconAssets {
  // Both lookups are keyed by the status's position in the enum.
  fun getStatusIcon(status: MessageStatus): Int {
    return when (status.ordinal) {
      5 -> R.color.message_status_uploading
      else -> R.color.message_status_default
    }
  }

  /**
   * Ordinals 4 and 5 share the pending badge; ordinal 0 and any ordinal above 5 get the sending
   * badge.
   */
  fun getStatusBadge(status: MessageStatus): Int {
    return when (status.ordinal) {
      5, 4 -> R.drawable.ic_message_status_pending
      2, 3 -> R.drawable.ic_message_status_delivered
      1 -> R.drawable.ic_message_status_sent
      else -> R.drawable.ic_message_status_sending
    }
  }
}
