package trident.com.dialoga.apps.trident.infrastructure.data.room.widget

import app.mapping.MapperHelpers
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
 * Room-backed WidgetDataSource. Labels live in their own rows, so every read that returns a
 * WidgetConversation loads them again by conversationId and assigns them to labelsWithoutWidgetId.
 */
class RoomWidgetDataSource(
    private val widgetDao: RoomWidgetDao
) : WidgetDataSource {

    private val messageMapper = RoomWidgetMessageMapper()

    private val widgetMapper = RoomWidgetMapper()

    private val labelMapper = RoomWidgetLabelMapper()

    override suspend fun fetchWidget(
        conversationId: String
    ) {
        widgetDao.countForConversation(
            conversationId
        )
    }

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
                        // A null row from the DAO stays null, and labels are only loaded once a
                        // conversation exists.
                        it.labelsWithoutWidgetId =
                            getLabels(it)
                    }
            }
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
        // Issues one insertLabels call per conversation. An empty list issues none, and a
        // conversation with no labels passes an empty list.
        conversations.forEach { conversation ->
            widgetDao.insertLabels(
                conversation
                    .labelsWithoutWidgetId
                    .map(
                        labelMapper::toRoomWidgetLabel
                    )
            )
        }
    }
    override suspend fun getWidget(
        conversationId: String
    ): WidgetConversation? {
        // Returns null when no row matches, and labels are fetched only for a found row.
        return widgetDao
            .getWidget(
                conversationId
            )
            ?.let(widgetMapper::toDomain)
            ?.apply {
                labelsWithoutWidgetId =
                    getLabels(this)
            }
    }

    override suspend fun updateWidgetType(
        conversationId: String,
        type: WidgetConversation.WidgetType,
        flag: Boolean
    ) {
        widgetDao.updateTypeFlag(
            conversationId,
            type,
            flag
        )
    }

    override suspend fun getAllWidgets() {
        widgetDao.loadAllWidgets()
    }

    /**
     * True only when closeWidget reports at least one affected row. An unknown conversationId
     * gives false.
     */
    override suspend fun attendedRemotelyWidget(
        conversationId: String
    ): Boolean =
        widgetDao.closeWidget(
            conversationId,
            WidgetCloseReason.ATTENDED
        ) > 0

    override fun getWidgetsFlow():
            Flow<List<WidgetConversation>> =

        widgetDao.observeWidgets().map { widgets ->

            widgets.map { widget ->
                widgetMapper
                    .toDomain(
                        widget
                    )
                    .also {
                        // One label query runs per conversation on every emission, so a list of n
                        // widgets costs n extra queries each time the table changes. Flow.map
                        // takes a suspending lambda, which lets getLabels be called here.
                        it.labelsWithoutWidgetId =
                            getLabels(it)
                    }
            }

        }

    override suspend fun clearWidgetMessages(
        conversationId: String
    ) {
        widgetDao.updateStateByKey(
            conversationId,
            WidgetState.ACCEPTED
        )
    }

    /**
     * Unlike getWidget, the conversation returned here has no labels attached.
     */
    suspend fun acceptedWidgetACK(
        conversationId: String
    ): WidgetConversation? =
        widgetDao.findById(conversationId)
            ?.let(widgetMapper::toDomain)

    override suspend fun archiveWidget(
        conversationId: String
    ) {
        widgetDao.archiveWidget(
            conversationId
        )
    }

    override suspend fun transactWidget(
        conversationId: String,
        keyword: String
    ) {
        // The DAO takes the keyword first and the id second. Both are Strings, so swapping them
        // still compiles.
        widgetDao.updateNameForId(
            keyword,
            conversationId
        )
    }

    override suspend fun saveWidgetNote(
        conversationId: String,
        note: String
    ) {
        // Arguments go id first, then note. Both are Strings, so the order is not checked by the
        // compiler.
        widgetDao.updateKeyword(
            conversationId,
            note
        )
    }

    override suspend fun updateWidgetTimestamp(
        conversationId: String,
        widgetTimestamp: Long
    ) {
        widgetDao.updateCreationTime(
            conversationId,
            widgetTimestamp
        )
    }

    override suspend fun clearAllWidgets() {
        widgetDao.clearAllWidgets()
    }

    override suspend fun resetUnassignedWidget(
        widgets: List<WidgetConversation>,
        type: WidgetConversation.WidgetType
    ) {
        // Widget rows are written before their labels, in separate DAO calls, so a failure in
        // saveLabels leaves the rows already written.
        widgetDao.upsertWidgets(
            widgets.map(
                widgetMapper::toRoom
            ),
            type
        )

        saveLabels(widgets)
    }

    override suspend fun resetUnassignedTransferWidget(
        widgets: List<WidgetConversation>,
        type: WidgetConversation.WidgetType
    ) {
        // Same order as the other bulk writes: rows first, then labels through saveLabels.
        widgetDao.replaceWidgets(
            widgets.map(
                widgetMapper::toRoom
            ),
            type
        )

        saveLabels(widgets)
    }

    override suspend fun getWidgetConversation(
        conversationId: String
    ) {
        widgetDao.closeWidget(
            conversationId,
            WidgetCloseReason.LOCALLY_CLOSED
        )
    }

    override suspend fun markWidgetRead(
        conversationId: String
    ) {
        widgetDao.closeWidget(
            conversationId,
            WidgetCloseReason.REMOTELY_CLOSED
        )
    }

    override suspend fun acceptTransferedVideoWidget(
        conversationId: String,
        messages: List<WidgetChatMessage>,
        keyword: String
    ) {
        // Steps run in this order: replace messages, look up the row, refresh the timestamp, then
        // store the keyword. Nothing here wraps them in one transaction.
        widgetDao.resetWidgetMessages(
            conversationId,
            MapperHelpers.mapList(
                messageMapper,
                messages
            )
        )
        acceptedWidgetACK(
            conversationId
        )
        RoomWidgetDaoTransactions.updateTimestamp(
            widgetDao,
            conversationId
        )
        saveWidgetNote(
            conversationId,
            keyword
        )
    }

    override suspend fun deleteWidgetsBefore(
        timestamp: Long
    ) {
        widgetDao.updateStateById(
            timestamp,
            WidgetState.CLOSED
        )
    }

    override suspend fun resetPendingWidget(
        widgets: List<WidgetConversation>,
        type: WidgetConversation.WidgetType
    ) {
        // Same order as the other bulk writes: rows first, then labels through saveLabels.
        widgetDao.saveWidgets(
            widgets.map(
                widgetMapper::toRoom
            ),
            type
        )

        saveLabels(widgets)
    }

    override suspend fun removeWidgetMessages(
        conversationId: String
    ) {
        widgetDao.closeWidget(
            conversationId,
            WidgetCloseReason.TRANSFERRED
        )
    }

    override suspend fun getWidgetMessage(
        conversationId: String
    ): WidgetChatMessage? {

        return widgetDao
            .getMessage(
                conversationId
            )
            ?.let(
                messageMapper::toWidgetMessage
            )
    }

    override suspend fun acceptTransferedWidget(
        conversationId: String,
        messages: List<WidgetChatMessage>
    ) {
        // Same sequence as acceptTransferedVideoWidget, without the keyword step.
        widgetDao.resetWidgetMessages(
            conversationId,
            MapperHelpers.mapList(
                messageMapper,
                messages
            )
        )
        acceptedWidgetACK(
            conversationId
        )
        RoomWidgetDaoTransactions.updateTimestamp(
            widgetDao,
            conversationId
        )
    }

    override suspend fun save(
        conversation: WidgetConversation
    ) {
        // The row is written first, then its labels through the shared list path.
        widgetDao.insertWidget(
            widgetMapper.toRoom(
                conversation
            )
        )
        saveLabels(listOf(conversation))
    }

    override suspend fun insertChatMessage(
        message: WidgetChatMessage
    ) {
        widgetDao.insertMessage(
            messageMapper.toRoomWidgetMessage(
                message
            )
        )
    }

    override suspend fun appendWidgetMessages(
        conversationId: String,
        newMessages: List<WidgetChatMessage>
    ) {
        // The incoming messages are mapped to Room rows before the DAO call. An empty list is
        // passed through as an empty list.
        widgetDao.updateAssignedIds(
            conversationId,
            MapperHelpers.mapList(
                messageMapper,
                newMessages
            )
        )
    }

    override suspend fun resetWidget(
        conversationId: String
    ) {
        // Returning to ACCEPTED clears the target by passing null.
        widgetDao.updateStateAndTarget(
            conversationId,
            WidgetState.ACCEPTED,
            null
        )
    }

    override suspend fun setWidgetKey(
        conversationId: String,
        key: String?
    ) {
        // The key is passed through unchanged and may be null while the state moves to
        // IN_TRANSFER.
        widgetDao.updateStateAndTarget(
            conversationId,
            WidgetState.IN_TRANSFER,
            key
        )
    }

    override fun getWidgetByRoomId():
            Flow<WidgetConversation?> =

        widgetDao.observeAllWidgets().map { widget ->
            MapperHelpers.mapNullable(
                widgetMapper,
                widget
            )?.also {
                // A null row is emitted as null, and no label query runs for it.
                it.labelsWithoutWidgetId =
                    getLabels(it)
            }
        }
}
