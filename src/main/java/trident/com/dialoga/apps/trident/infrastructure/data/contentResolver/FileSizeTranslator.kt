/*
 * Turns a byte count into a short label using 1024-based units.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

import kotlin.math.pow

class FileSizeTranslator {
    companion object {
        fun formatSize(size: Long): String {
            val unit = 1024L
            if (size < unit) return "$size B"
            // For example, 1536 bytes gives log base 1024 of about 1.06, so exp is 1 and the label
            // is "1.5 KB".
            val exp = (Math.log(size.toDouble()) / Math.log(unit.toDouble())).toInt()
            return String.format("%.1f %sB", size / unit.toDouble().pow(exp), "KMGTPE"[exp - 1].toString())
        }
    }
}
