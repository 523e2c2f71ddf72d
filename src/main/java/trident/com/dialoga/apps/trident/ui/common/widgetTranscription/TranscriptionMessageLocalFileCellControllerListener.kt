package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

/**
 * Declares no members; the file cell takes a LocalFileActionListener instead.
 */
public interface TranscriptionMessageLocalFileCellControllerListener {}
