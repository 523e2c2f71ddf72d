package trident.com.dialoga.apps.trident.ui.search.conversation.domain.services

interface SynchronousDownloader {
    /**
     * The caller chooses T, and null is a permitted result that callers must check.
     */
    suspend fun <T> download(request:DownloadRequest):T?
}
