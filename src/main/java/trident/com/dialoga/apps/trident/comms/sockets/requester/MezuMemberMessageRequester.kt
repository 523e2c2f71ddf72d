/*
 * Turns member chat requests into suspending calls. requestNext and requestPrevious send a socket
 * event and park the caller's continuation. The public onMessagesResponse parses a reply into a
 * MemberMessagesBlock and resumes the matching continuation. At most one next request and one
 * previous request wait at a time, held in two fields, and the previousFirst flag decides which of
 * them a reply belongs to. Replies are parsed against the current user's id, which is read when
 * each reply arrives.
 */
package trident.com.dialoga.apps.trident.comms.sockets.requester

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONException
import org.json.JSONObject

import trident.com.dialoga.apps.trident.comms.sockets.MemberMessagesJsonParser
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileMessageChecker
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.services.AudioMessagesAvailableDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessageRequester
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessagesBlock

@Singleton
class MezuMemberMessageRequester @Inject constructor(
    private val connectionProtocol: ConnectionProtocol,
    private val apiRequestIntervalStore: APIRequestIntervalStore,
    fileMessageChecker: FileMessageChecker,
    private val audioMessagesAvailableDataSource: AudioMessagesAvailableDataSource,
    private val userDataSource: UserDataSource,
    private val loggerApi: LoggerApi,
) : MemberMessageRequester {

    /**
     * The parser is built here from the injected file checker and audio data source, and
     * fileMessageChecker is used nowhere else.
     */
    private val messagesParser = MemberMessagesJsonParser(
        fileMessageChecker,
        audioMessagesAvailableDataSource
    )

    private companion object {
        const val TAG = "MezuMemberMessageRequester"
    }

    /**
     * One slot per direction: a new request cancels and replaces whatever continuation was stored before.
     * The server answers in the order asked, so previousFirst tells which slot the next answer is for.
     */
    private var nextContinuation: CancellableContinuation<MemberMessagesBlock>? = null
    private var previousContinuation: CancellableContinuation<MemberMessagesBlock>? = null
    /**
     * This is true when the pending previous request was sent while no next request waited, so
     * that request takes the first reply.
     */
    private var previousFirst = false

    override suspend fun requestNext(memberId: String, nextId: Long): MemberMessagesBlock =
        suspendCancellableCoroutine { continuation ->
            nextContinuation?.cancel()
            nextContinuation = continuation
            // previousFirst changes only when the other slot is empty, so an already pending
            // previous request keeps its place ahead of this one.
            if (previousContinuation == null) previousFirst = false
            try {
                val emitable = GetChatMessagesEvent(
                    nextId = nextId,
                    to = memberId
                )
                loggerApi.logWarning(TAG, "getNextMessages $memberId next $nextId")
                connectionProtocol.attachHandlers(emitable)
            } catch (e: JSONException) {
                // A JSONException while building or attaching the event fails this call at once
                // and frees the slot.
                nextContinuation?.resumeWithException(e)
                nextContinuation = null
            }
        }

    // Resumes the pending request that this response answers with the block parsed from it.
    fun onMessagesResponse(response: JSONObject) {
        // If getUser returns null, the request this response answers fails with "No user id"
        // instead of being parsed.
        val userId = userDataSource.getUser()?.userId
        // With a next and a previous request both pending, the one asked first takes this response.
        nextContinuation?.takeUnless { previousFirst && previousContinuation != null }?.let { continuation ->
            if (userId != null) {
                try {
                    val next = messagesParser.parseMemberMessages(response, userId)
                    val nextId = next.next
                    val previousId = next.previous
                    loggerApi.logWarning(TAG, "getNextMessagesContinuation next: $nextId previous $previousId")
                    nextContinuation?.resume(next)
                } catch (e: Exception) {
                    // Any parse failure goes to the waiting caller instead of being thrown out of
                    // onMessagesResponse.
                    continuation.resumeWithException(e)
                }
            } else {
                continuation.resumeWithException(Exception("No user id"))
            }
            // Clearing the slot and returning makes one reply resume at most one request; a
            // pending previous request waits for the following reply.
            nextContinuation = null
            return
        }
        // This branch runs when no next request is pending, or when the previous request was asked
        // first. For example, requestPrevious followed by requestNext leaves previousFirst true,
        // so the first reply lands here and the second goes to the next slot. With neither slot
        // pending, the reply is dropped.
        previousContinuation?.let { continuation ->
            if (userId != null) {
                try {
                    val block = messagesParser.parseMemberMessages(response, userId)
                    val nextId = block.next
                    val previousId = block.previous
                    loggerApi.logWarning(TAG, "getPreviousMessagesContinuation next: $nextId previous $previousId")
                    previousContinuation?.resume(block)
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                }
            } else {
                continuation.resumeWithException(Exception("No user id"))
            }
            previousContinuation = null
        }
    }

    /**
     * This reuses requestNext with the member's stored last request time as nextId, so the same
     * slot and ordering rules apply.
     */
    override suspend fun requestLatest(memberId: String) =
        requestNext(memberId, apiRequestIntervalStore.getLastRequestTime(memberId))

    override suspend fun requestPrevious(
        memberId: String,
        previousId: Long
    ): MemberMessagesBlock = suspendCancellableCoroutine { continuation ->
        previousContinuation?.cancel()
        previousContinuation = continuation
        // This marks the previous request as first only when no next request is already waiting;
        // otherwise the earlier next request keeps priority.
        if (nextContinuation == null) previousFirst = true
        try {
            val emitable = GetPreviousChatMessagesEvent(
                previousId = previousId,
                to = memberId
            )
            loggerApi.logWarning(TAG, "getPreviousMessages $memberId previous $previousId")
            connectionProtocol.attachHandlers(emitable)
        } catch (e: JSONException) {
            // As in requestNext, a failure to build the event fails this caller at once and
            // empties the previous slot.
            previousContinuation?.resumeWithException(e)
            previousContinuation = null
        }
    }
}
