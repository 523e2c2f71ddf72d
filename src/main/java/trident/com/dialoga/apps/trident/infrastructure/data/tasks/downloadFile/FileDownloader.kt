package trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile

/**
 * Declares no members, so implementers take on no contract here.
 */
interface FileDownloader {
}
