/*
 * Holds the parsed upload-slot reply; fullUrl joins url and fields.key with a slash, so "u" and
 * "k" give "u/k".
 */
package trident.com.dialoga.apps.trident.comms.sockets.uploads

data class ExternalConversationFileResponse(
    val success: Boolean,
    val whatsappID: String,
    val url: String,
    val fileName: String,
    val fields: ExternalConversationFileUploadRequestFields,
) {
    val fullUrl: String
        get() = "$url/${fields.key}"
}
