package trident.com.dialoga.apps.trident.infrastructure.data.tasks.downloadFile

import java.io.File

/** Downloads the file at url into file. */
interface FileDownloader {
    @Throws(Exception::class)
    fun download(file: File, url: String)
}
