/*
 * Describes one download as a source string and a local destination file.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.domain.services

import java.io.File

data class DownloadRequest(
    val source:String,
    val destination: File
)
