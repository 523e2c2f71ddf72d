package trident.com.dialoga.apps.trident.domain.models

import trident.com.dialoga.apps.trident.domain.mappers.Mapper

class UploadedS3FileMapper : Mapper<UploadedS3FileGson, UploadedS3File> {
    /**
     * srvTimestamp takes the domain timestamp; the last three fields keep their defaults "local",
     * 100 and "file".
     */
    override fun toGson(input: UploadedS3File): UploadedS3FileGson = UploadedS3FileGson(
        id = input.id,
        fileName = input.fileName,
        mimeType = input.mimeType,
        fileSizeKb = input.fileSizeKb,
        fileKey = input.fileKey,
        timestamp = input.timestamp,
        srvTimestamp = input.timestamp
    )

    /**
     * Drops srvTimestamp plus the upload source, percentage and message type.
     */
    override fun toDomain(input: UploadedS3FileGson): UploadedS3File = UploadedS3File(
        id = input.id,
        fileSizeKb = input.fileSizeKb,
        fileName = input.fileName,
        mimeType = input.mimeType,
        fileKey = input.fileKey,
        timestamp = input.timestamp
    )
}
