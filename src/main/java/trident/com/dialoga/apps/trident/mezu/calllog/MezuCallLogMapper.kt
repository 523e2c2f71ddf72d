/*
 * Converts one MezuCall response into the domain CallLog by flattening its nested service, event,
 * duration, media and device fields into positional constructor arguments. When media is absent,
 * the recording, transcription and thotAssist flags become false and the other media values become
 * null.
 */
package trident.com.dialoga.apps.trident.mezu.calllog

import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.mezu.calllog.response.MezuCall
import trident.com.dialoga.apps.trident.mezu.calllog.response.toCallMediaTagger

class MezuCallLogMapper {
    @Throws(Exception::class)
    fun toCallLog(input: MezuCall): CallLog {
        // Only a leading "EXT" is stripped, so "EXT204" becomes "204" while "204" stays as it is.
        val localNumber = input.service.removePrefix("EXT")
        return CallLog(
            null,
            input.uid,
            "",
            if (input.type == 1) input.ani else localNumber,
            if (input.type == 1) localNumber else input.ani,
            input.type,
            input.events.start.toString(),
            input.duration.total.toString(),
            input.note,
            input.media?.recording ?: false,
            "",
            input.media?.transcription ?: false,
            "",
            input.media?.language,
            input.media?.gender,
            input.media?.incomingVoiceId,
            input.media?.outgoingVoiceId,
            input.devices.local.deviceType,
            input.devices.remote.deviceType,
            input.media?.outgoingEmotion,
            input.media?.incomingEmotion,
            input.media?.tagger?.toCallMediaTagger(),
            input.trigger,
            input.llm,
            input.media?.fcr,
            input.media?.thotAssist == true
        )
    }
}
