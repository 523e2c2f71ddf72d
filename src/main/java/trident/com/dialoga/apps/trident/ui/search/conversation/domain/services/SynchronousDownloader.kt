/*
 * Domain contract for a suspending download that returns nothing and completes once the request
 * has been handled.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.domain.services

interface SynchronousDownloader {
    suspend fun download(request:DownloadRequest)
}
