/*
 * Holds one progress report for an uploading file, identified by its notification id, destinyName
 * and file name.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

data class UploadConversationFileProgress(
    val destinyName: String,
    val notificationId: Int,
    val progress: Int,
    val fileName: String,
) {
    // Hashes and prints the fields in notificationId, destinyName, fileName, progress order
    override fun hashCode(): Int {
        // equals is still generated from all four fields, so objects that are equal also get equal
        // hashes even though the hashing order differs from the declaration order.
        var result = notificationId
        result = result * 31 + destinyName.hashCode()
        result = result * 31 + fileName.hashCode()
        return result * 31 + progress
    }

    override fun toString(): String =
        "UploadConversationFileProgress(notificationId=$notificationId, destinyName=$destinyName, fileName=$fileName, progress=$progress)"
}
