/*
 * Converts between the domain UploadedS3File and its Gson shape; a round trip keeps the six shared
 * fields and drops srvTimestamp and the three defaulted fields.
 */
package trident.com.dialoga.apps.trident.domain.models

class UploadedS3FileMapper {
    /**
     * srvTimestamp is filled from timestamp, and the defaulted fields take local, 100 and file.
     */
    fun toGson(input: UploadedS3File): UploadedS3FileGson = UploadedS3FileGson(
        id = input.id,
        fileName = input.fileName,
        mimeType = input.mimeType,
        fileSizeKb = input.fileSizeKb,
        fileKey = input.fileKey,
        timestamp = input.timestamp,
        srvTimestamp = input.timestamp
    )

    fun toDomain(input: UploadedS3FileGson): UploadedS3File = UploadedS3File(
        id = input.id,
        fileSizeKb = input.fileSizeKb,
        fileName = input.fileName,
        mimeType = input.mimeType,
        fileKey = input.fileKey,
        timestamp = input.timestamp
    )
}
