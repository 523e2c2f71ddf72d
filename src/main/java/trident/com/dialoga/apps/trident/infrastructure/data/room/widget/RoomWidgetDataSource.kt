/*
 * Adapts a Room DAO to the WidgetDataSource interface, turning Room rows into domain
 * conversations, messages and labels through three mappers the class holds. Reads return either
 * one-off results or Flows that remap on every DAO emission. Some reads make a second query for
 * each conversation's labels by conversationId and store them in labelsWithoutWidgetId. List
 * writes call the DAO with the mapped rows first and then save each conversation's labels, so
 * labels are written after their conversations. Many methods are a single DAO call that sets a
 * state, a close reason or a field.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget

import app.mapping.MapperHelpers
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetChatMessage
import trident.com.dialoga.apps.trident.external.widget.WidgetCloseReason
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetConversationLabel
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetDao
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao.RoomWidgetDaoTransactions
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.mapper.RoomWidgetLabelMapper
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.mapper.RoomWidgetMapper
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.mapper.RoomWidgetMessageMapper

/**
 * Holds no state besides the DAO and the mappers, so each call goes straight to the database.
 */
class RoomWidgetDataSource(
    private val widgetDao: RoomWidgetDao
) : WidgetDataSource {

    /**
     * Each mapper is created once per data source and reused for every conversion.
     */
    private val messageMapper = RoomWidgetMessageMapper()

    private val widgetMapper = RoomWidgetMapper()

    private val labelMapper = RoomWidgetLabelMapper()

    /**
     * Returns null when the DAO has no row; otherwise maps it and runs a second query for labels
     * keyed by the conversation's conversationId rather than the widgetId argument.
     */
    override suspend fun fetchWidget(
        widgetId: String
    ): WidgetConversation? {
        return widgetDao
            .getWidget(
                widgetId
            )
            ?.let(widgetMapper::toDomain)
            ?.apply {
                labelsWithoutWidgetId =
                    getLabels(this)
            }
    }

    /**
     * Emits a newly mapped list every time the DAO's message observation emits; no labels are
     * involved.
     */
    override fun getWidgetMessagesFlow(
        widgetId: String
    ): Flow<List<WidgetChatMessage>> =
        widgetDao
            .observeMessages(
                widgetId
            )
            .map {
                it.map(
                    messageMapper::toWidgetMessage
                )
            }

    /**
     * MapperHelpers.mapNullable turns a missing row into a null emission; for a present row the
     * suspending label query runs inside map, so each emission waits for it.
     */
    override fun getWidgetFlow(
        widgetId: String
    ): Flow<WidgetConversation?> =
        widgetDao
            .observeByAbstractId(
                widgetId
            )
            .map { widget ->
                MapperHelpers
                    .mapNullable(
                        widgetMapper,
                        widget
                    )
                    ?.also {
                        it.labelsWithoutWidgetId =
                            getLabels(it)
                    }
            }
    /**
     * Maps each Room label to its domain form; when the DAO returns no labels the result is an
     * empty list.
     */
    private suspend fun getLabels(
        conversation: WidgetConversation
    ): List<WidgetConversationLabel> =
        widgetDao.getLabels(
            conversation.conversationId
        ).map(
            labelMapper::toWidgetLabel
        )

    private suspend fun saveLabels(
        conversations: List<WidgetConversation>
    ) {
        // Makes one insertLabels call per conversation with the mapped labels copied into an
        // ArrayList, so a conversation without labels still triggers a call with an empty list.
        conversations.forEach { conversation ->
            widgetDao.insertLabels(
                ArrayList(conversation
                    .labelsWithoutWidgetId
                    .map(
                        labelMapper::toRoomWidgetLabel
                    ))
            )
        }
    }

    /**
     * Delegates entirely to fetchWidget, so the result is that of a fetch, labels included.
     */
    override suspend fun deleteWidget(
        widgetId: String
    ): WidgetConversation? = fetchWidget(widgetId)

    /**
     * Forwards all three arguments to a single DAO call.
     */
    override suspend fun updateWidgetType(
        widgetId: String,
        widgetType: WidgetConversation.WidgetType,
        enabled: Boolean
    ) {
        widgetDao.updateOrInsertAcceptedLocally(
            widgetId,
            widgetType,
            enabled
        )
    }

    /**
     * Unlike getWidgetsFlow, the conversations returned here have no labels loaded.
     */
    override suspend fun getAllWidgets(): List<WidgetConversation> =
        widgetDao.loadAllWidgets().map(widgetMapper::toDomain)

    /**
     * Closes the widget with reason ATTENDED and returns true only when the DAO's result is above
     * zero, so 1 gives true and 0 gives false.
     */
    override suspend fun getWidgetSnapshot(
        widgetId: String
    ): Boolean =
        widgetDao.closeWidget(
            widgetId,
            WidgetCloseReason.ATTENDED
        ) > 0

    /**
     * Each emission runs one label query per conversation in turn, so a list of 10 widgets makes
     * 10 getLabels calls before the mapped list is emitted.
     */
    override fun getWidgetsFlow():
            Flow<List<WidgetConversation>> =

        widgetDao.observeWidgets().map { widgets ->

            widgets.map { widget ->
                widgetMapper
                    .toDomain(
                        widget
                    )
                    .also {
                        it.labelsWithoutWidgetId =
                            getLabels(it)
                    }
            }

        }

    /**
     * The only DAO call made here sets the widget's state to ACCEPTED by key.
     */
    override suspend fun clearWidgetMessages(
        widgetId: String
    ) {
        widgetDao.updateStateByKey(
            widgetId,
            WidgetState.ACCEPTED
        )
    }

    /**
     * Unlike fetchWidget, the conversation returned here has no labels attached.
     */
    override suspend fun getWidgetConversation(
        widgetId: String
    ): WidgetConversation? =
        widgetDao.findById(widgetId)
            ?.let(widgetMapper::toDomain)

    /**
     * Closes with reason LOCALLY_CLOSED and ignores the DAO's result, unlike getWidgetSnapshot.
     */
    override suspend fun archiveWidget(
        widgetId: String
    ) {
        widgetDao.closeWidget(
            widgetId,
            WidgetCloseReason.LOCALLY_CLOSED
        )
    }

    /**
     * Parameters come as note then id, the reverse of the other methods here.
     */
    override suspend fun transactWidget(
        note: String,
        widgetId: String
    ) {
        // The DAO takes the id first and the note second.
        widgetDao.updateKeyword(
            widgetId,
            note
        )
    }

    /**
     * The roomName value is what gets stored; saveWidgetMessages passes its widgetKey in this
     * position.
     */
    override suspend fun saveWidgetNote(
        widgetId: String,
        roomName: String
    ) {
        // The DAO takes the room name first and the id second.
        widgetDao.updateNameForId(
            roomName,
            widgetId
        )
    }

    /**
     * Converts epoch milliseconds to java.util.Date, so 0 becomes the Unix epoch.
     */
    override suspend fun updateWidgetTimestamp(
        widgetId: String,
        timestamp: Long
    ) {
        widgetDao.updateLastActivity(
            widgetId,
            Date(timestamp)
        )
    }

    override suspend fun clearAllWidgets() {
        widgetDao.clearAllWidgets()
    }

    /**
     * Maps the whole list to Room rows and hands it with the status to one DAO call, then saves
     * labels; insertWidgets and deleteWidgets repeat these two steps with other DAO methods.
     */
    override suspend fun updateWidgets(
        widgets: List<WidgetConversation>,
        status: WidgetConversation.WidgetType
    ) {
        widgetDao.resetUnassignedWidgets(
            MapperHelpers.mapList(
                widgetMapper,
                widgets
            ),
            status
        )

        saveLabels(widgets)
    }

    /**
     * Same two steps as updateWidgets, but through resetUnassignedTransferWidgets.
     */
    override suspend fun insertWidgets(
        widgets: List<WidgetConversation>,
        status: WidgetConversation.WidgetType
    ) {
        widgetDao.resetUnassignedTransferWidgets(
            MapperHelpers.mapList(
                widgetMapper,
                widgets
            ),
            status
        )

        saveLabels(widgets)
    }

    /**
     * Closes with reason REMOTELY_CLOSED.
     */
    override suspend fun markWidgetRead(
        widgetId: String
    ) {
        widgetDao.closeWidget(
            widgetId,
            WidgetCloseReason.REMOTELY_CLOSED
        )
    }

    override suspend fun saveWidgetMessages(
        widgetId: String,
        messages: List<WidgetChatMessage>,
        widgetKey: String
    ) {
        // Steps run in this order: replace messages, mark accepted, refresh the timestamp, then
        // store the room name. Nothing here wraps them in one transaction.
        replaceWidgetMessages(
            widgetId,
            messages
        )
        // The widgetKey argument becomes the stored room name.
        saveWidgetNote(
            widgetId,
            widgetKey
        )
    }

    /**
     * Passes the time value with CLOSED to updateStateById, where most other calls pass a widget
     * id.
     */
    override suspend fun deleteWidgetsBefore(
        time: Long
    ) {
        widgetDao.updateStateById(
            time,
            WidgetState.CLOSED
        )
    }

    /**
     * Uses resetPendingWidgets and then saves labels, as updateWidgets does.
     */
    override suspend fun deleteWidgets(
        widgets: List<WidgetConversation>,
        status: WidgetConversation.WidgetType
    ) {
        widgetDao.resetPendingWidgets(
            MapperHelpers.mapList(
                widgetMapper,
                widgets
            ),
            status
        )

        saveLabels(widgets)
    }

    override suspend fun removeWidgetMessages(
        widgetId: String
    ) {
        // Closes with reason TRANSFERRED.
        widgetDao.closeWidget(
            widgetId,
            WidgetCloseReason.TRANSFERRED
        )
    }

    /**
     * Looks up one message by its own id and returns null when the DAO finds none.
     */
    override suspend fun getWidgetRecords(
        messageId: String
    ): WidgetChatMessage? {

        return widgetDao
            .getMessage(
                messageId
            )
            ?.let(
                messageMapper::toWidgetMessage
            )
    }

    /**
     * Three separate DAO calls run in order, so a failure partway through leaves the earlier steps
     * applied.
     */
    override suspend fun replaceWidgetMessages(
        widgetId: String,
        messages: List<WidgetChatMessage>
    ) {
        widgetDao.resetWidgetMessages(
            widgetId,
            MapperHelpers.mapList(
                messageMapper,
                messages
            )
        )
        widgetDao.acceptedWidgetACK(
            widgetId
        )
        // The timestamp refresh goes through RoomWidgetDaoTransactions with this DAO rather than a
        // direct DAO method.
        RoomWidgetDaoTransactions.updateTimestamp(
            widgetDao,
            widgetId
        )
    }

    override suspend fun insertConversation(
        conversation: WidgetConversation
    ): Long {
        // Inserts a one-element list and takes the first entry of the DAO's returned list as the
        // row id.
        val rowId = widgetDao.insertAllWidgets(
            listOf(widgetMapper.toRoom(
                conversation
            ))
        ).first()
        // Labels are saved only after the conversation row has been inserted.
        saveLabels(listOf(conversation))
        return rowId
    }

    override suspend fun insertChatMessage(
        message: WidgetChatMessage
    ) {
        // Inserts one mapped message, with no timestamp or state change.
        widgetDao.insertMessage(
            messageMapper.toRoomWidgetMessage(
                message
            )
        )
    }

    override suspend fun appendWidgetMessages(
        widgetId: String,
        messages: List<WidgetChatMessage>
    ) {
        // Calls addMessages instead of resetWidgetMessages and skips the accept and timestamp
        // steps that replaceWidgetMessages performs.
        widgetDao.addMessages(
            widgetId,
            MapperHelpers.mapList(
                messageMapper,
                messages
            )
        )
    }

    override suspend fun resetWidget(
        widgetId: String
    ) {
        // Sets state ACCEPTED and passes null as the target.
        widgetDao.updateStateAndTarget(
            widgetId,
            WidgetState.ACCEPTED,
            null
        )
    }

    override suspend fun setWidgetKey(
        widgetId: String,
        widgetKey: String?
    ) {
        // Sets state IN_TRANSFER with widgetKey as the target; a null key sends null, as
        // resetWidget does.
        widgetDao.updateStateAndTarget(
            widgetId,
            WidgetState.IN_TRANSFER,
            widgetKey
        )
    }

    /**
     * Takes no room id and maps every widget without loading labels.
     */
    override fun getWidgetByRoomIdFlow():
            Flow<List<WidgetConversation>> =

        widgetDao.observeAllWidgets().map { widgets ->
            widgets.map(widgetMapper::toDomain)
        }
}
