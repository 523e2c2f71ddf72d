package trident.com.dialoga.apps.trident.comms.sockets.uploads

/**
 * This class holds the fields of a file upload request.
 */
data class ExternalConversationFileUploadRequestFields(
    val key: String,
    val bucket: String,
    val xAmzAlgorithm: String,
    val xAmzCredential: String,
    val xAmzDate: String,
    val policy: String,
    val xAmzSignature: String,
    val acl: String
)
