package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import trident.com.dialoga.apps.trident.pojos.ImMessageFile

/**
 * Gives the file cell the view model that downloads and opens its file.
 */
interface TranscriptionMessageRemoteFileCellControllerListener {
    val viewModel: ZenleLinTranscriptionViewModel
    val file: ImMessageFile
}
