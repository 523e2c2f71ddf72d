/*
 * Routes one invoke call to one of many small bodies chosen by the integer kind. Each body first
 * casts the two captured values p0 and p1, and usually the call argument, to the types it expects.
 * Most kinds forward to a static helper on a Room DAO implementation, passing the DAO, the row or
 * rows to write and the SQLiteConnection, and return that helper's result. The other kinds do
 * different work: they fill a header builder, fire a client event, chain two functions, notify a
 * text listener, call signaling or coroutine helpers, or run a raw SQL statement. No types are
 * checked when an instance is built, so pairing a kind with the wrong values fails with a cast
 * exception only when invoke runs.
 */
package trident.room.transactions

import androidx.collection.ArrayMap
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection

import app.deferred.DeferredActionRunnable

import app.dialoga.io.hallesKit.video.model.internal.JoinRoomRequest
import app.dialoga.io.hallesKit.video.signaling.VideoCallSocketSignaling

import com.composables.core.`ScrollAreaKt$ScrollBar$lambda$27$lambda$15$lambda$14$$inlined$onDispose$1`

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.Endpoint
import io.ktor.client.statement.HttpResponse
import io.ktor.client.utils.ClientEventsKt
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.network.sockets.InetSocketAddress

import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

import kotlinx.coroutines.android.HandlerContext

import trident.com.dialoga.apps.trident.blockintervals.data.local.room.dao.RoomBlockIntervalsDao_Impl
import trident.com.dialoga.apps.trident.blockintervals.data.local.room.dto.RoomBlockIntervals
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomBroadcastListMemberDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.broadcastlist.RoomMemberDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.RoomCallLogDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages.RoomChannelMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.messages.RoomChannelMessageDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.RoomContactDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission.FileTransmissionDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.filetransmission.RoomFileTransmissionState
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImChannelMessageNotificationDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.RoomImMemberMessageNotificationDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImChannelNotification
import trident.com.dialoga.apps.trident.infrastructure.data.room.notifications.dto.RoomImMemberMessageNotification
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.SharedListDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.sharedlist.dto.SharedList
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dao.RoomTotalHistoryDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dto.RoomHistoryIndex
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dao.RoomVideoRecordDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.video.dto.RoomVideoRecord
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dao.RoomLLMMessageDao_Impl
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.room.dto.RoomLLMMessage

/**
 * Captured lambda body selected by [kind]. Most kinds are Room DAO transaction blocks
 * that receive the [SQLiteConnection] as argument; the others are small UI, network
 * and coroutine callbacks. [p0] and [p1] are the captured values.
 */
class DaoTransactionBlock(
        val kind: Int,
        val p0: Any?,
        val p1: Any?
) : Function1<Any?, Any?> {

    /**
     * Only the matching branch's casts run. The argument is the connection in the Room kinds, but
     * kinds 12, 16 and 20 ignore it. Kinds 1, 13, 14, 15, 19, 21 and 22 give it another role.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(conn: Any?): Any? {
        // Every branch returns, so nothing falls through. Any kind outside 0 to 28, negative
        // values included, reaches the else branch and runs a contact query by type.
        when (kind) {
            // The Room write kinds share one shape: the DAO comes from p0, the data from p1 and
            // the connection from the argument. The helper's result is returned unchanged.
            0 -> return RoomBlockIntervalsDao_Impl.insertBlockIntervals(
                p0 as RoomBlockIntervalsDao_Impl,
                p1 as RoomBlockIntervals,
                conn as SQLiteConnection
            )
            // Here the captured connection comes first and the argument is the key map.
            1 -> return RoomBroadcastListDao_Impl.fetchRelationship(
                p0 as RoomBroadcastListDao_Impl,
                p1 as SQLiteConnection,
                conn as ArrayMap<*, *>
            )
            // This branch needs an ArrayList in p1, so any other List implementation fails the
            // cast here, whereas kind 3 accepts any List.
            2 -> return RoomBroadcastListMemberDao_Impl.insertMembers(
                p0 as RoomBroadcastListMemberDao_Impl,
                p1 as ArrayList<*>,
                conn as SQLiteConnection
            )
            3 -> return RoomMemberDao_Impl.insertMembers(
                p0 as RoomMemberDao_Impl,
                p1 as List<*>,
                conn as SQLiteConnection
            )
            // Kinds 4, 5 and 6 each pass a single row to the `insert$lambda$1` helper of their own
            // DAO class.
            4 -> return FileTransmissionDao_Impl.`insert$lambda$1`(
                p0 as FileTransmissionDao_Impl,
                p1 as RoomFileTransmissionState,
                conn as SQLiteConnection
            )
            5 -> return RoomImChannelMessageNotificationDao_Impl.`insert$lambda$1`(
                p0 as RoomImChannelMessageNotificationDao_Impl,
                p1 as RoomImChannelNotification,
                conn as SQLiteConnection
            )
            6 -> return RoomImMemberMessageNotificationDao_Impl.`insert$lambda$1`(
                p0 as RoomImMemberMessageNotificationDao_Impl,
                p1 as RoomImMemberMessageNotification,
                conn as SQLiteConnection
            )
            7 -> return SharedListDao_Impl.insertSharedList(
                p0 as SharedListDao_Impl,
                p1 as SharedList,
                conn as SQLiteConnection
            )
            // Kinds 8 and 9 send single and batch history writes to two separate helpers on the
            // same DAO.
            8 -> return RoomTotalHistoryDao_Impl.`insert$lambda$1$_set_clone_body`(
                p0 as RoomTotalHistoryDao_Impl,
                p1 as RoomHistoryIndex,
                conn as SQLiteConnection
            )
            9 -> return RoomTotalHistoryDao_Impl.`insertAll$lambda$4$_set_clone_body`(
                p0 as RoomTotalHistoryDao_Impl,
                p1 as ArrayList<*>,
                conn as SQLiteConnection
            )
            // Kinds 10 and 11 are the batch and single video record writes. The generic element
            // type in the ArrayList cast is unchecked, so wrong elements are not caught here.
            10 -> return RoomVideoRecordDao_Impl.`insertAll$lambda$4`(
                p0 as RoomVideoRecordDao_Impl,
                p1 as ArrayList<RoomVideoRecord>,
                conn as SQLiteConnection
            )
            11 -> return RoomVideoRecordDao_Impl.`insert$lambda$1`(
                p0 as RoomVideoRecordDao_Impl,
                p1 as RoomVideoRecord,
                conn as SQLiteConnection
            )
            // DisposableEffect body of the scroll bar; the argument is the effect scope.
            12 -> return `ScrollAreaKt$ScrollBar$lambda$27$lambda$15$lambda$14$$inlined$onDispose$1`(
                p0 as MutableState<Boolean>,
                p1 as MutableInteractionSource
            )
            // Runs the optional first function, then the second one, on the same receiver.
            13 -> {
                // A null first function is skipped by the safe call. The second function is cast
                // as non-null, so a null p1 fails the cast. For example, if p0 is null, only p1
                // runs.
                val delegate = p0 as ((Any?) -> Any?)?
                delegate?.invoke(conn)
                (p1 as (Any?) -> Any?).invoke(conn)
                // The results of both functions are discarded.
                return Unit
            }
            // Completion handler: raises the cancellation event when the response ended with an error.
            14 -> {
                // The cast is to a nullable Throwable, so a null argument passes and skips the
                // block. A non-null value that is not a Throwable fails the cast.
                if ((conn as Throwable?) != null) {
                    (p0 as HttpClient).y().a(
                        ClientEventsKt.c(),
                        p1 as HttpResponse
                    )
                }
                return Unit
            }
            // f is called on the builder twice: first with the captured Headers, then with the
            // result of c on the captured content, in that order. The builder passed in is changed
            // in place.
            15 -> {
                val headersBuilder = conn as HeadersBuilder
                headersBuilder.f(p0 as Headers)
                headersBuilder.f((p1 as OutgoingContent).c())
                return Unit
            }
            // The argument is ignored, and the result of j for the captured endpoint and address
            // is returned.
            16 -> return Endpoint.j(p0 as Endpoint, p1 as InetSocketAddress)
            // Kinds 17 and 18 are the batch and single writes for LLM messages.
            17 -> return RoomLLMMessageDao_Impl.`insertMessages$lambda$3`(
                p0 as RoomLLMMessageDao_Impl,
                p1 as ArrayList<RoomLLMMessage>,
                conn as SQLiteConnection
            )
            18 -> return RoomLLMMessageDao_Impl.`insertMessage$lambda$1`(
                p0 as RoomLLMMessageDao_Impl,
                p1 as RoomLLMMessage,
                conn as SQLiteConnection
            )
            // The captured flag holder, the captured value and the argument are passed to a
            // unchanged, and its result is returned.
            19 -> return `SequencesKt___SequencesKt$minus$1`.a(p0 as Ref.BooleanRef, p1, conn)
            20 -> {
                // Both values come from the captures, and the argument plays no part.
                return HandlerContext.k0(p0 as HandlerContext, p1 as DeferredActionRunnable)
            }
            21 -> {
                // Here the argument is a list rather than a connection. The signaling object and
                // the request come from p0 and p1.
                return VideoCallSocketSignaling.onJoinRoomSdkRoomMessage(
                    p0 as VideoCallSocketSignaling,
                    p1 as JoinRoomRequest,
                    conn as List<*>
                )
            }
            22 -> {
                // The notifier arrives as the argument.
                val notifier = conn as MezuNotifier
                val text = p0 as String
                // The second text is read from the ObjectRef only at call time, so the value last
                // stored in element is the one sent. A null element is passed on as null.
                notifier.onTextEvent(text, (p1 as Ref.ObjectRef<*>).element as String?)
                return Unit
            }
            // Kind 23 is the batch call log write. It accepts any ArrayList, with no element type
            // in the cast.
            23 -> return RoomCallLogDao_Impl.`insertAll$lambda$4`(
                p0 as RoomCallLogDao_Impl,
                p1 as ArrayList<*>,
                conn as SQLiteConnection
            )
            24 -> return RoomChannelMessageDao_Impl.`insertMessage$lambda$1`(
                p0 as RoomChannelMessageDao_Impl,
                p1 as RoomChannelMessage,
                conn as SQLiteConnection
            )
            // Kinds 24 and 25 are the single and batch channel message writes.
            25 -> return RoomChannelMessageDao_Impl.`insertList$lambda$6`(
                p0 as RoomChannelMessageDao_Impl,
                p1 as ArrayList<RoomChannelMessage>,
                conn as SQLiteConnection
            )
            // Prepares the captured SQL, binds every captured id in order and runs the statement once.
            26 -> {
                val ids = p1 as List<*>
                val connection = conn as SQLiteConnection
                val companion = RoomContactDao_Impl.Companion
                // p0 holds the SQL text. Its placeholder count must match the size of ids, because
                // each id binds to the next index.
                val stmt = connection.prepare(p0 as String)
                try {
                    // SQLite parameter indexes start at 1, so three ids bind to indexes 1, 2 and
                    // 3.
                    var argIndex = 1
                    // With an empty list nothing is bound, and the statement still runs once.
                    for (id in ids) {
                        // Each id must be a non-null String. A null or any other type fails the
                        // cast partway through the loop.
                        stmt.bindText(argIndex, id as String)
                        argIndex++
                    }
                    // A single step runs the statement without reading any result rows.
                    stmt.step()
                } finally {
                    // Closing in finally releases the prepared statement even if binding or
                    // stepping throws.
                    stmt.close()
                }
                return Unit
            }
            // Kind 27 accepts any Collection of contacts, not only a List.
            27 -> return RoomContactDao_Impl.saveContacts(
                p0 as RoomContactDao_Impl,
                p1 as Collection<*>,
                conn as SQLiteConnection
            )
            // Kind 28 is the batch contact write, and it requires an ArrayList.
            28 -> return RoomContactDao_Impl.`insertAll$lambda$9`(
                p0 as RoomContactDao_Impl,
                p1 as ArrayList<*>,
                conn as SQLiteConnection
            )
            else -> return RoomContactDao_Impl.queryByType(
                p0 as RoomContactDao_Impl,
                p1 as ContactType,
                conn as SQLiteConnection
            )
        }
    }
}
