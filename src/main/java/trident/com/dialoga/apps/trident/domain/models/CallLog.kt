/*
 * One call's record: the parties' numbers, type, date, duration, optional notes, recording,
 * transcription, voice traits and an optional tagging result.
 */
package trident.com.dialoga.apps.trident.domain.models

/**
 * Each show flag sits beside a nullable value, and nothing here makes the two agree, so check both
 * before use.
 */
data class CallLog(
    val name: String?,
    val callId: String,
    val userId: String,
    val localNumber: String,
    val remoteNumber: String,
    val callType: Int,
    val callDate: String,
    val callDuration: String,
    val notes: String?,
    val showRecording: Boolean,
    val recordingUrl: String?,
    val showTranscription: Boolean,
    val transcriptionText: String?,
    val remoteLanguage: String?,
    val remoteGender: String?,
    val remoteVoiceId: String?,
    val localVoiceId: String?,
    val localDeviceType: Int?,
    val remoteDeviceType: Int?,
    val localEmotion: Int?,
    val remoteEmotion: Int?,
    val tagger: CallMediaTagger?,
    val trigger: String?,
    val llm: Boolean,
    val fcrOutputSentence: String?,
    val showTHOTAssist: Boolean
) {
    companion object
}
