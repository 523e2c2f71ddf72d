package trident.com.dialoga.apps.trident.ui.main.history.list.view

import android.graphics.Color
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.IMProfileLanguages
import trident.com.dialoga.apps.trident.utils.DateUtils

/**
 * callDate is epoch milliseconds and callDuration milliseconds; call types are 0 incoming, 1 outgoing,
 * 2 missed; emotions -1 sad, 0 normal, 1 happy.
 */
class DefaultCallLogToViewHolderDataMapper : CallLogToViewHolderDataMapper {

    private fun emotion(value: Int?): Int? = when (value) {
        null -> null
        -1 -> R.drawable.sad
        0 -> R.drawable.neutral
        else -> R.drawable.happy
    }

    override fun map(callLog: CallLog): CallLogViewHolderData {
        val date = Date(callLog.callDate.toLong())
        val language = callLog.remoteLanguage?.substringBefore('-')
        return CallLogViewHolderData(
            callID = callLog.callId,
            callDestiny = callLog.name ?: callLog.remoteNumber,
            callOrigin = callLog.localNumber,
            destinyDeviceDrawable = callLog.remoteDeviceType?.let { R.drawable.ic_mobile },
            originDeviceDrawable = callLog.localDeviceType?.let { R.drawable.ic_mobile },
            localVoiceId = callLog.localVoiceId ?: "",
            isLocalVoiceIdVisible = !callLog.localVoiceId.isNullOrBlank(),
            remoteVoiceId = callLog.remoteVoiceId ?: "",
            isRemoteVoiceIdVisible = !callLog.remoteVoiceId.isNullOrBlank(),
            genderDrawable = callLog.remoteGender?.let { if (it == "male") R.drawable.preset_flag_male else R.drawable.preset_flag_female },
            flagDrawable = IMProfileLanguages.languages.firstOrNull { it.iso639 == language }?.iconResource,
            callDuration = DateUtils.formatDuration(callLog.callDuration.toLong()),
            callHour = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date),
            callDate = SimpleDateFormat("d MMM", Locale.getDefault()).format(date),
            callTypeDrawable = when (callLog.callType) {
                0 -> R.drawable.ic_phone_incoming_128dp
                2 -> R.drawable.ic_phone_incoming_erros
                else -> R.drawable.ic_phone_outgoing_128dp
            },
            callDestinyColor = if (callLog.callType == 2) Color.RED else Color.BLACK,
            isInformationSelected = callLog.showTranscription || callLog.tagger != null,
            isPlayRecordingInvisible = !callLog.showRecording,
            remoteEmotionDrawable = emotion(callLog.remoteEmotion),
            localEmotionDrawable = emotion(callLog.localEmotion),
            isStormCall = callLog.trigger == "st",
            llmDrawable = if (callLog.llm) R.drawable.icon_llm else null,
            abstract = callLog.tagger?.abstract,
            tags = callLog.tagger?.tags?.map { it.keyword } ?: emptyList(),
            isThotAssistVisible = callLog.showTHOTAssist,
        )
    }
}
