/*
 * Serializable record of one message file: name, type, size, key, ids, two timestamps, kind,
 * transfer percent, message type, status and optional thumbnail URL. The secondary constructor
 * fixes size 500, type "remote", percent 100 and status 3.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization builds the serializer from the primary constructor's properties only.
 */
@Serializable
data class FileInfo(
    val fileName: String,
    val fileType: String,
    val fileSize: Int,
    val fileKey: String,
    val id: String,
    val srvTms: Long,
    val tms: Long,
    val type: String,
    val percent: Int,
    val msgType: String,
    val status: Int,
    val thumbnailUrl: String?,
) {
    // Info for a remote file that is already fully available
    constructor(
        fileName: String,
        fileType: String,
        fileKey: String,
        id: String,
        srvTms: Long,
        tms: Long,
        msgType: String,
        thumbnailUrl: String?,
    ) : this(fileName, fileType, 500, fileKey, id, srvTms, tms, "remote", 100, msgType, 3, thumbnailUrl)
}
