/*
 * Immutable display state for one remote-file row: texts, a tint color and visibility flags read
 * by the cell controller on each bind, with size description and origin defaulting to empty
 * strings and the origin hidden.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

data class ExternalMessageRemoteFileViewModel(
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val filename: String,
    val isProgressVisible: Boolean,
    val progress: Int,
    val isDownloadVisible: Boolean,
    val isOpenVisible: Boolean,
    val fileSizeDescription: String = "",
    val fileSize: Long = 0,
    val origin: String = "",
    val isOriginVisible: Boolean = false,
    val fileKey: String
)
