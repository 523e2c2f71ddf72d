/*
 * Holds two display strings as one value with generated equals and hashCode.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

data class TranscriptionMessageRemoteViewholderData(val text: String, val dateText: String)
