/*
 * Sends LLM history and question requests over the socket connection and suspends the caller until
 * the named reply arrives. Each method passes an event to the connection protocol and then
 * registers a handler for the reply. That handler decodes the payload with MoshiLLMDecoder and
 * resumes with the result, or resumes with an exception when success is false or decoding fails.
 * Decoding failures are logged before the caller sees them. Each method sets and clears its own
 * continuation field, but its handler resumes the continuation captured in its own closure.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu

import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.events.LLMQuestionEvent
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.events.LLMQuestionUserHistoryEvent
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessage
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.entities.LLMMessageHistory
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryAPI

/**
 * Turns socket request/reply exchanges into suspending calls. Each call's handler resumes that
 * call's own continuation.
 */
class MezuCallLLMHistoryAPI @Inject constructor(
    private val connectionProtocol: ConnectionProtocol,
    private val moshiLLMDecoder: MoshiLLMDecoder,
    private val imLanguageProfileDataSource: ImLanguageProfileDataSource,
    private val loggerApi: LoggerApi,
) : CallLLMHistoryAPI {

    /**
     * Holds the latest pending getHistory call. The handlers do not read it: each resumes its own
     * call, so a second call made before the reply arrives leaves the first one answered too.
     */
    private var historyContinuation: CancellableContinuation<LLMMessageHistory?>? = null

    /**
     * Returns the call's message history together with the highest balloon position among its
     * items. On a failed or unreadable reply it throws in the caller instead of returning.
     */
    override suspend fun getHistory(
        callConversationUid : String
    ) : LLMMessageHistory? {
        return suspendCancellableCoroutine { continuation ->
            this.historyContinuation = continuation

            val event = LLMQuestionUserHistoryEvent(callConversationUid)
            connectionProtocol.attachHandlers(
                emitable = event,
            )

            val handler = SocketHandler("llmQuestionUserHistory") {
                // Only the first reply argument is decoded, and it is turned into a string first,
                // so a missing argument reaches the decoder as text rather than as null.
                val response = it.firstOrNull()
                try {
                    val llmResponse = moshiLLMDecoder.decodeUserHistoryResponse(response.toString())
                    if (llmResponse?.success == true) {
                        // balloonPosition is the largest non-null position across the history
                        // items: positions 2, null and 5 give 5. It is null when history is null
                        // or no item has a position.
                        continuation.resume(
                            LLMMessageHistory(
                                messages = llmResponse.toLLMMessages(),
                                balloonPosition = llmResponse.history?.mapNotNull { it.balloonPosition }?.maxOrNull()
                            )
                        )
                    } else {
                        continuation.resumeWithException(Exception("Load history did return error"))
                    }
                } catch (ex: Exception) {
                    // Any decode error, malformed payloads included, is logged under the class tag
                    // and then rethrown to the caller inside a new Exception that carries its
                    // text.
                    loggerApi.logError(exception = ex, tag = TAG, msg = TAG)
                    continuation.resumeWithException(Exception("Load history parsing exception: $ex"))
                }
                // Cleared after resuming; the handler itself fires for a single reply only.
                this.historyContinuation = null
            }
            connectionProtocol.registerHandler(handler)
        }
    }

    /**
     * Set for the pending saveMessage call and cleared by that call's handler, the same way
     * historyContinuation is handled.
     */
    private var questionContinuation : CancellableContinuation<LLMMessage?>? = null

    /**
     * Sends the question with a fresh random request id. Returns a new message that keeps the
     * original question and question date, takes the reply's output sentence as the response, and
     * uses the local time the reply was handled as the response date.
     */
    override suspend fun saveMessage(
        message : LLMMessage,
        callConversationUid : String,
        balloonPosition: Int?,
    ) : LLMMessage? {
        return suspendCancellableCoroutine { continuation ->
            this.questionContinuation = continuation

            val requestId = UUID.randomUUID().toString()

            // The language falls back to the device locale when no login language is known, and it
            // is sent upper-cased, so es becomes ES.
            val hermesLang = imLanguageProfileDataSource.loginLanguage ?: Locale.getDefault().language
            val event = LLMQuestionEvent(
                question = message.question,
                uid = callConversationUid,
                requestId = requestId,
                language = hermesLang.uppercase(),
                balloonPosition = balloonPosition,
            )

            connectionProtocol.attachHandlers(
                emitable = event,
            )

            val handler = SocketHandler("llmQuestion") {
                val response = it.firstOrNull()
                try {
                    val llmResponse = moshiLLMDecoder.decodeQuestionResponse(response.toString())
                    if (llmResponse?.success == true) {

                        // A successful reply without data throws at the non-null assertion inside
                        // the try, so the caller receives the parsing exception.
                        val callLlmMessage = LLMMessage(
                            question = message.question,
                            response = llmResponse.data!!.body.outputSentence,
                            questionDate = message.questionDate,
                            responseDate = Date(),
                        )
                        continuation.resume(callLlmMessage)
                    } else {
                        continuation.resumeWithException(Exception("LLM question did return error"))
                    }
                } catch (ex: Exception) {
                    loggerApi.logError(exception = ex, tag = TAG, msg = TAG)
                    continuation.resumeWithException(Exception("LLM question parsing exception: $ex"))
                }
                this.questionContinuation = null
            }
            connectionProtocol.registerHandler(handler)
        }
    }

    companion object {
        private const val TAG = "MezuCallLLMHistoryAPI"
    }
}
