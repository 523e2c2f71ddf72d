/*
 * Carries one call-log row's values already prepared for display: formatted strings, Int drawable
 * and color values, visibility flags and tags.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import androidx.compose.runtime.Immutable

@Immutable
data class CallLogViewHolderData(
    val callID: String,
    val callDestiny: String,
    val callOrigin: String,
    val destinyDeviceDrawable: Int?,
    val originDeviceDrawable: Int?,
    val localVoiceId: String,
    val isLocalVoiceIdVisible: Boolean,
    val remoteVoiceId: String,
    val isRemoteVoiceIdVisible: Boolean,
    val genderDrawable: Int?,
    val flagDrawable: Int?,
    val callDuration: String,
    val callHour: String,
    val callDate: String,
    val callTypeDrawable: Int,
    val callDestinyColor: Int,
    val isInformationSelected: Boolean,
    val isPlayRecordingInvisible: Boolean,
    val remoteEmotionDrawable: Int?,
    val localEmotionDrawable: Int?,
    val isStormCall: Boolean,
    val llmDrawable: Int?,
    val abstract: String?,
    val tags: List<String>,
    val isThotAssistVisible: Boolean,
)
