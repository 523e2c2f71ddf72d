package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.net.Uri

class MezuUploadFileSizeValidator(
    private val fileSizeCalculator: FileSizeCalculator,
) : UploadFileSizeValidator {
    /**
     * The limit is inclusive: exactly 5_368_709_120 bytes passes, and one byte more fails.
     */
    override fun isWithinSizeLimit(fileUri: Uri): Boolean {
        val size: Long? = fileSizeCalculator.calculateSize(fileUri)
        // Upload limit of 5 GiB; an unknown size counts as 0
        return (size ?: 0L) <= 5_368_709_120L
    }
}
