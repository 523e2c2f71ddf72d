package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

import trident.com.dialoga.apps.trident.pojos.MessageStatus

object MessageStatusIconAssets {
  // Both lookups are keyed by the status's position in the enum.
  fun getStatusIcon(status: MessageStatus): Int {
    // Reordering or inserting MessageStatus constants changes which resource each status gets.
    return when (status.ordinal) {
      5 -> 2131099726
      else -> 2131099721
    }
  }

  fun getStatusBadge(status: MessageStatus): Int {
    return when (status.ordinal) {
      5, 4 -> 2131231093
      2, 3 -> 2131231248
      1 -> 2131231168
      else -> 2131230918
    }
  }
}
