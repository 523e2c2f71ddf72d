/*
 * Holds the message text and its date text for one local row.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

data class TranscriptionMessageLocalViewholderData(val text: String, val dateText: String)
