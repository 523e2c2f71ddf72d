/*
 * Tracks recording and detected-language state for a single call and forwards changes to an
 * attached CallActivity through onStateChanged, tagged with an action string. setRecording drives
 * MezuPresenceManager: it calls initRecording on the first start, resumeRecording on later starts,
 * and pauseRecording on stops. startRecording only marks the session as started and notifies the
 * activity, without calling the manager, so a later setRecording(true) resumes rather than
 * initialises. While no activity is attached, notifications are silently dropped.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.media.data.remote.mezu

import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.messi.StateObservableData
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.pojos.MediaProcessEventSource
import trident.com.dialoga.apps.trident.ui.callHolder.audio.CallActivity

class CurrentCallMedia(
    private val mezuPresenceManager: MezuPresenceManager
) {

    var isRecording: Boolean = false
        private set
    private var detectedLanguage: String? = null

    private var callActivity: CallActivity? = null
    /**
     * Becomes true through startRecording or the first setRecording(true) and is never reset, so
     * every later setRecording(true) takes the resume path.
     */
    private var currentSessionStarted: Boolean = false

    /**
     * Starts true before any call to setRecordingOnDemand.
     */
    var isRecordingOnDemand: Boolean = true
        private set

    fun startRecording() {
        isRecording = true
        currentSessionStarted = true
        callActivity?.onStateChanged(
            StateObservableData(
                payload = null,
                action = "RECORDING"
            )
        )
    }

    // Keeps only the first final language detected on the incoming side.
    fun recordDetectedLanguage(event: DetectedLanguageEvent) {
        if (event.source != MediaProcessEventSource.INCOMING) return
        if (detectedLanguage != null) return
        val language = event.language
        // Non-final detections are skipped without storing anything, so a later final event can
        // still set the language.
        if (event.isFinal) {
            detectedLanguage = language
        }
    }

    fun sendNoiseCancellation(enabled: Boolean) {
        callActivity?.onStateChanged(
            StateObservableData(
                payload = enabled,
                action = "NOISE_CANCELLATION"
            )
        )
    }

    fun setRecording(isRecording: Boolean) {
        if (isRecording) {
            if (!currentSessionStarted) {
                mezuPresenceManager.initRecording()
                currentSessionStarted = true
            } else {
                mezuPresenceManager.resumeRecording()
            }
            this.isRecording = true
        } else {
            // Pausing leaves currentSessionStarted unchanged, so turning recording back on resumes
            // the existing session.
            mezuPresenceManager.pauseRecording()
            this.isRecording = false
        }
    }

    fun setRecordingOnDemand(isRecording: Boolean) {
        this.isRecordingOnDemand = isRecording
        callActivity?.onStateChanged(
            StateObservableData(
                payload = isRecording,
                action = "RECORDING_ON_DEMAND"
            )
        )
    }

    fun setCallActivity(callActivity: CallActivity?) {
        this.callActivity = callActivity
    }

}
