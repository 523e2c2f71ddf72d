package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

/**
 * This marker interface has no members, so there is nothing to implement.
 */
interface TranscriptionMessageRemoteFileCellControllerListener {
}
