/*
 * Routes one call through a single Function1 whose behavior is chosen by kind. The target and
 * argument are captured at construction, and p1 is supplied on invoke. Kinds 0 through 21 unpack a
 * Room DAO, an entity or list, and the SQLiteConnection passed as p1. They hand these to a static
 * helper on that DAO and return its result. Kinds 22 and 23 feed a PairLiveData, 24 through 27
 * forward UI callbacks and state writes, and 28 and every other value fill a LazyListScope with
 * items. Each branch casts blindly, so a kind paired with the wrong target or argument types fails
 * with ClassCastException at invoke time, not at construction.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.sqlite.SQLiteConnection
import kotlin.ranges.ClosedFloatingPointRange
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.RoomDownloadedFileDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.dto.RoomDownloadedFileMatch
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.RoomExternalConversationDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.RoomExternalMessagesDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversation
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversationMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogAbstractDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecord
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecordAttendedByDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImLogRecordDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessage
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImMessageDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.ValueMapper
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomMessageDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetAbstractDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetAbstractLogItemDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogRecordAttendedByDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogRecordDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetLogTransfersDao_Impl
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidget
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetLogRecord
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetMessage
import trident.com.dialoga.apps.trident.infrastructure.utils.livedata.PairLiveData
import trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBarViewModel
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMExampleMessage
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.CallLLMViewModel
import trident.com.dialoga.apps.trident.ui.magicwand.results.view.CallLogViewHolderDataItems
import trident.com.dialoga.apps.trident.ui.magicwand.results.view.MagicWandContentType
import trident.com.dialoga.apps.trident.ui.magicwand.results.view.MagicWandDefaultMapper
import trident.com.dialoga.apps.trident.ui.magicwand.results.view.MagicWandItemContent
import trident.com.dialoga.apps.trident.ui.magicwand.results.view.MagicWandKeyFunction
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view.ThotCommandsContentType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view.ThotCommandsDefaultKey
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.view.ThotCommandsItemContent

/**
 * kind picks the branch in invoke, and target and argument mean different things per kind. For
 * most DAO kinds target is the DAO and argument is the entity or list, but kind 11 reverses that.
 */
class DaoDispatchLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {

    /**
     * p1 is the connection for kinds 0–21, a new value for 22–25, an example message for 27 and a
     * LazyListScope for 28 and above. Kind 26 ignores it. Kinds 22–27 return Unit, and the DAO
     * kinds return whatever the delegated helper returns.
     */
    override fun invoke(p1: Any?): Any? {
        // Any kind not listed, including negative values and anything above 28, falls into the
        // else branch and is treated as a command list.
        return when (kind) {
            // Single-contact insert. The same shape repeats for each DAO kind through 21, with
            // only the helper and the entity type changing.
            0 -> {
                val contact = argument as RoomContact
                val connection = p1 as SQLiteConnection
                RoomContactDao_Impl.insertOne(target as RoomContactDao_Impl, contact, connection)
            }
            1 -> {
                val match = argument as RoomDownloadedFileMatch
                val connection = p1 as SQLiteConnection
                RoomDownloadedFileDao_Impl.insertMatch(target as RoomDownloadedFileDao_Impl, match, connection)
            }
            2 -> {
                val conversation = argument as RoomExternalConversation
                val connection = p1 as SQLiteConnection
                RoomExternalConversationDao_Impl.insertInConnection(target as RoomExternalConversationDao_Impl, conversation, connection)
            }
            3 -> {
                // Only the ArrayList type is checked at runtime because element types are erased,
                // so a mismatched element surfaces later inside the helper.
                val messages = argument as ArrayList<RoomExternalConversationMessage>
                val connection = p1 as SQLiteConnection
                RoomExternalMessagesDao_Impl.insertMessagesOn(target as RoomExternalMessagesDao_Impl, messages, connection)
            }
            4 -> {
                val message = argument as RoomExternalConversationMessage
                val connection = p1 as SQLiteConnection
                RoomExternalMessagesDao_Impl.insertMessageOn(target as RoomExternalMessagesDao_Impl, message, connection)
            }
            5 -> {
                // Kinds 5, 6, 7, 13, 14, 19 and 21 accept a list of any element type, leaving the
                // element type to the helper.
                val items = argument as ArrayList<*>
                val connection = p1 as SQLiteConnection
                RoomImContactGroupDao_Impl.insertAllOnConnection(target as RoomImContactGroupDao_Impl, items, connection)
            }
            6 -> {
                val rows = argument as List<*>
                val connection = p1 as SQLiteConnection
                RoomImLogAbstractDao_Impl.insertRows(target as RoomImLogAbstractDao_Impl, rows, connection)
            }
            7 -> {
                val entries = argument as List<*>
                val connection = p1 as SQLiteConnection
                RoomImLogRecordAttendedByDao_Impl.insertEntriesOnConnection(target as RoomImLogRecordAttendedByDao_Impl, entries, connection)
            }
            8 -> {
                val record = argument as RoomImLogRecord
                val connection = p1 as SQLiteConnection
                RoomImLogRecordDao_Impl.insertOnConnection(target as RoomImLogRecordDao_Impl, record, connection)
            }
            9 -> {
                val messages = argument as ArrayList<RoomImMessage>
                val connection = p1 as SQLiteConnection
                RoomImMessageDao_Impl.insertMessagesOnConnection(target as RoomImMessageDao_Impl, messages, connection)
            }
            10 -> {
                val message = argument as RoomImMessage
                val connection = p1 as SQLiteConnection
                RoomImMessageDao_Impl.insertMessageOnConnection(target as RoomImMessageDao_Impl, message, connection)
            }
            11 -> {
                // Unlike the neighbouring kinds, target here is the widget id and argument is the
                // DAO, and the helper takes the id first.
                val widgetId = target as String
                val dao = argument as RoomMessageDao_Impl
                val connection = p1 as SQLiteConnection
                RoomMessageDao_Impl.selectByWidgetId(widgetId, dao, connection)
            }
            12 -> {
                val messages = argument as List<RoomWidgetMessage>
                val connection = p1 as SQLiteConnection
                RoomMessageDao_Impl.insertList(target as RoomMessageDao_Impl, messages, connection)
            }
            13 -> {
                val abstracts = argument as List<*>
                val connection = p1 as SQLiteConnection
                RoomWidgetAbstractDao_Impl.insertAbstracts(target as RoomWidgetAbstractDao_Impl, abstracts, connection)
            }
            14 -> {
                val items = argument as List<*>
                val connection = p1 as SQLiteConnection
                RoomWidgetAbstractLogItemDao_Impl.insertItemsOnConnection(target as RoomWidgetAbstractLogItemDao_Impl, items, connection)
            }
            15 -> {
                val widget = argument as RoomWidget
                val connection = p1 as SQLiteConnection
                RoomWidgetDao_Impl.insertWidget(target as RoomWidgetDao_Impl, widget, connection)
            }
            16 -> {
                val message = argument as RoomWidgetMessage
                val connection = p1 as SQLiteConnection
                RoomWidgetDao_Impl.insertMessage(target as RoomWidgetDao_Impl, message, connection)
            }
            17 -> {
                val type = argument as WidgetConversation.WidgetType
                val connection = p1 as SQLiteConnection
                // This is a read rather than a write: the helper's query result is returned to the
                // caller as is.
                RoomWidgetDao_Impl.selectAcceptedWidgetsByType(target as RoomWidgetDao_Impl, type, connection)
            }
            18 -> {
                val widgets = argument as ArrayList<RoomWidget>
                val connection = p1 as SQLiteConnection
                RoomWidgetDao_Impl.upsertWidgets(target as RoomWidgetDao_Impl, widgets, connection)
            }
            19 -> {
                val entries = argument as List<*>
                val connection = p1 as SQLiteConnection
                RoomWidgetLogRecordAttendedByDao_Impl.insertAllInTransaction(target as RoomWidgetLogRecordAttendedByDao_Impl, entries, connection)
            }
            20 -> {
                val record = argument as RoomWidgetLogRecord
                val connection = p1 as SQLiteConnection
                RoomWidgetLogRecordDao_Impl.insertRecordOnConnection(target as RoomWidgetLogRecordDao_Impl, record, connection)
            }
            21 -> {
                val transfers = argument as List<*>
                val connection = p1 as SQLiteConnection
                RoomWidgetLogTransfersDao_Impl.insertTransfersOnConnection(target as RoomWidgetLogTransfersDao_Impl, transfers, connection)
            }
            22 -> {
                // p1 fills the first slot of the pair and the result of secondSource.e() fills the
                // second.
                val mediator = target as PairLiveData
                val secondSource = argument as MutableLiveData<*>
                mediator.o(p1 to secondSource.e())
                Unit
            }
            23 -> {
                // Mirror of kind 22: p1 becomes the second element and firstSource.e() the first,
                // so the pair order stays fixed whichever source fires.
                val firstSource = argument as MediatorLiveData<*>
                (target as PairLiveData).o(firstSource.e() to p1)
                Unit
            }
            24 -> {
                val state = argument as MutableFloatState
                // p1 must be a boxed Float. It is passed to state.o before the target callback
                // receives the same value.
                val value = (p1 as Float)
                state.o(value)
                (target as Function1<Any?, Any?>).invoke(value)
                Unit
            }
            25 -> {
                // The external onRangeChanged callback runs before the view model's
                // onRangeSelected, and both receive the same range.
                val onRangeChanged = target as Function1<Any?, Any?>
                val range = p1 as ClosedFloatingPointRange<Float>
                onRangeChanged.invoke(range)
                (argument as AudioSnackBarViewModel).onRangeSelected(range)
                Unit
            }
            // p1 is not used. The message captured at construction is what the callback receives,
            // so every invoke sends that same message.
            26 -> {
                (target as Function1<Any?, Any?>).invoke(argument as CallLLMExampleMessage)
                Unit
            }
            27 -> {
                // The example's text is written into the MutableState before
                // acceptCurrentSuggestion runs, so that call executes with the state already
                // holding the text.
                val example = p1 as CallLLMExampleMessage
                val text = example.text

                (argument as MutableState<String>).value = text
                (target as CallLLMViewModel).acceptCurrentSuggestion()
                Unit
            }
            28 -> {
                // Emits one lazy item per entry in dataItems.items. Keys and content types come
                // from wrapper functions over the same list, and argument is the per-item callback
                // wrapped into each item's content.
                val dataItems = target as CallLogViewHolderDataItems
                (p1 as LazyListScope).items(
                    dataItems.items.size,
                    key = MagicWandKeyFunction(ValueMapper(28), dataItems.items),
                    contentType = MagicWandContentType(MagicWandDefaultMapper, dataItems.items),
                    itemContent = ComposableLambdaImpl(-632812321, MagicWandItemContent(dataItems.items, argument as Function1<Any?, Any?>), true),
                )
            }
            else -> {
                // Same item layout as kind 28 but with key null, so Compose keys each command item
                // by its index position.
                val commands = target as List<*>
                (p1 as LazyListScope).items(
                    count = commands.size,
                    key = null,
                    contentType = ThotCommandsContentType(ThotCommandsDefaultKey, commands),
                    itemContent = ComposableLambdaImpl(-632812321, ThotCommandsItemContent(commands, argument as Function1<Any?, Any?>), true),
                )
            }
        }
    }
}
