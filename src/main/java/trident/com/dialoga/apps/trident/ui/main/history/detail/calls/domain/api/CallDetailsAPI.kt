/*
 * Contract to request a call's transcription or recording by UID, returning nothing.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.domain.api

interface CallDetailsAPI {
    fun requestTranscription(callUID: String)
    fun requestRecording(callUID: String)
}
