/*
 * Maps a decoded calls-history reply to domain CallLogs, one per entry in data.body.calls. Any
 * null along that chain produces an empty list.
 */
package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu

import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.mezu.calllog.response.toCallMediaTagger

/**
 * Start time and total duration become strings via templates, and a null thotAssist counts as
 * false.
 */
fun GetCallsHistoryResponse.toCallLogs(): List<CallLog> = this.data?.body?.calls?.map { call ->
    return@map CallLog(
        null,
        call.uid,
        "",
        call.service,
        call.ani,
        call.type,
        "${call.events.start}",
        "${call.duration.total}",
        null,
        false,
        null,
        false,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        call.media?.incomingEmotion,
        call.media?.outgoingEmotion,
        call.media?.tagger?.toCallMediaTagger(),
        call.trigger,
        false,
        call.media?.frc?.outputSentence,
        call.media?.thotAssist == true
    )
} ?: emptyList()
