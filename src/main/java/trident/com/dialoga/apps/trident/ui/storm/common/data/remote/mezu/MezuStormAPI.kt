package trident.com.dialoga.apps.trident.ui.storm.common.data.remote.mezu

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.AnswerStormPreviewCallResult
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.DeclineStormPreviewCallResult
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormCall
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.StormResultData
import trident.com.dialoga.apps.trident.ui.storm.common.domain.services.StormAPI
import trident.com.dialoga.apps.trident.ui.storm.current.domain.entities.DeclineStormReason
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.UpdateStormResult as UpdateStormOutcome

/**
 * Implements StormAPI over the socket: each call registers a one-shot handler named after the
 * request's action, emits the request and suspends until the reply is decoded.
 */
class MezuStormAPI(
    private val connectionProtocol: ConnectionProtocol,
    private val moshiStormDecoder: MoshiStormDecoder,
) : StormAPI {

    override suspend fun fetchCurrentStorm(): StormCall {
        val response = request(GetStormPreviewCallDetails(), moshiStormDecoder::decodeGetStormPreviewCallDetails)
        if (response?.success != true || response.data?.success != true || response.data.body?.success != true) {
            throw Exception("Storm preview call details unavailable")
        }
        return response.toStormCall()
    }

    override suspend fun fetchStormByKey(key: String): StormCall {
        val response = request(GetStormCallDetails(key), moshiStormDecoder::decodeGetStormCallDetails)
        if (response?.success != true || response.data?.success != true) {
            throw Exception("Storm call details unavailable for $key")
        }
        return response.toStormCall()
    }

    override suspend fun declineStormPreview(reason: DeclineStormReason): DeclineStormPreviewCallResult = try {
        val response = request(
            DeclineStormPreviewCall(reason == DeclineStormReason.timeout),
            moshiStormDecoder::decodeDeclineStormPreviewCall,
        )
        when {
            response?.success != true -> DeclineStormPreviewCallResult.Error
            response.data?.body?.success == true -> DeclineStormPreviewCallResult.DeclineStormPreviewSuccess
            else -> DeclineStormPreviewCallResult.UnavailableStormPreview
        }
    } catch (e: Exception) {
        DeclineStormPreviewCallResult.Error
    }

    override suspend fun answerStormPreview(): AnswerStormPreviewCallResult = try {
        val response = request(AnswerStormPreviewCall(), moshiStormDecoder::decodeAnswerStormPreviewCall)
        when {
            response?.success != true -> AnswerStormPreviewCallResult.Error
            response.data?.body?.success == true -> AnswerStormPreviewCallResult.AnswerStormCallSuccess
            else -> AnswerStormPreviewCallResult.UnavailableStormPreview
        }
    } catch (e: Exception) {
        AnswerStormPreviewCallResult.Error
    }

    // A refusal throws with the server's msg (TIME_LIMIT, DATE_NOT_VALID, PHONE_NOT_VALID): the contact
    // detail screen shows its error from the exception.
    override suspend fun submitStormResult(data: StormResultData): UpdateStormOutcome {
        val request = UpdateStormResult(
            stormID = data.stormID,
            result = data.result,
            rescheduleDate = data.rescheduleDate,
            rescheduleTel = data.rescheduleTel,
            editableData = ArrayList(data.editableData.map { UpdateStormEditableItem(it.key, it.value) }),
        )
        val response = request(request, moshiStormDecoder::decodeUpdateStormResultResponse)
        if (response?.success == true && response.data.body.success) return UpdateStormOutcome.UpdateStormSuccess
        throw Exception("Storm result not saved: ${response?.data?.body?.msg}")
    }

    // The reply comes as the first socket argument on the event named after the request's action.
    private suspend fun <T> request(emitable: Emitable, decode: (String) -> T): T =
        suspendCancellableCoroutine { continuation ->
            connectionProtocol.registerHandler(SocketHandler(emitable.action) {
                try {
                    continuation.resume(decode(it.firstOrNull().toString()))
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            })
            connectionProtocol.attachHandlers(emitable)
        }
}
