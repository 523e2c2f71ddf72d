/*
 * Holds everything the local-file row shows; the cell controller reads each field once per bind.
 * statusResourceId and statusColor are resource ids resolved at bind time, while backgroundColor
 * is used as a ready color. The defaults give a visible sending-status icon, no size text and
 * hidden upload buttons.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import trident.com.dialoga.apps.trident.R

data class ExternalMessageLocalFileViewModel(
    val statusVisibility: Int = 0,
    val statusResourceId: Int = R.drawable.ic_message_status_sending,
    val statusColor: Int = R.color.external_file_status,
    val dateText: String,
    val backgroundColor: Int,
    val clearBackground: Boolean,
    val filename: String,
    val isProgressVisible: Boolean,
    val progress: Int,
    val isDownloadVisible: Boolean,
    val isOpenVisible: Boolean,
    val fileSizeDescription: String = "",
    val fileSize: Long = 0L,
    val areUploadButtonsVisible: Boolean = false,
    val text: String,
    val fileKey: String
)
