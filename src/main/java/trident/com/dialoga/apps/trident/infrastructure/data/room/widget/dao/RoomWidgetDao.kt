/*
 * Declares the Room DAO for the widget table, from which Room generates the implementation. Reads
 * come in three kinds: Flows that re-emit on table changes, one-shot suspend loads, and counts by
 * type, state or id. Writes range from full-row inserts and updates to single-column updates and
 * guarded state updates that report or skip no-op changes. Methods marked @Transaction delegate to
 * RoomWidgetDaoTransactions and pass this DAO, so their multi-step work runs in one transaction.
 * The DAO also inherits the message and label queries of RoomMessageDao and RoomLabelDao.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import java.util.Date
import trident.com.dialoga.apps.trident.external.widget.WidgetCloseReason
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidget
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidgetMessage

/**
 * Widgets of the in-memory database, keyed by the widget (conversation) id. Enum columns hold the
 * constant's ordinal and dates their epoch milliseconds.
 */
@Dao
interface RoomWidgetDao : RoomMessageDao, RoomLabelDao {
    /**
     * The Flow emits again whenever the widget table changes.
     */
    @Query("SELECT * FROM widget")
    fun observeAllWidgets(): Flow<List<RoomWidget>>

    /**
     * Runs the same query as observeAllWidgets, so both Flows emit identical lists.
     */
    @Query("SELECT * FROM widget")
    fun observeWidgets(): Flow<List<RoomWidget>>

    /**
     * Takes a one-shot snapshot that, unlike the Flow versions, does not react to later changes.
     */
    @Query("SELECT * FROM widget")
    suspend fun loadAllWidgets(): List<RoomWidget>

    /**
     * Returns null when no widget has this id.
     */
    @Query("SELECT * FROM widget WHERE id = :abstractId")
    suspend fun getWidget(abstractId: String): RoomWidget?

    @Query("SELECT * FROM widget WHERE id = :abstractId LIMIT 1")
    suspend fun findById(abstractId: String): RoomWidget?

    @Query("SELECT * FROM widget WHERE id = :abstractId")
    fun observeByAbstractId(abstractId: String): Flow<RoomWidget?>

    /**
     * This method is neither suspending nor a Flow, so it blocks its caller, and Room rejects such
     * calls on the main thread by default.
     */
    @Query("SELECT * FROM widget WHERE type = :type")
    fun findByType(type: WidgetConversation.WidgetType): List<RoomWidget>

    /**
     * Matches rows in either state. Passing the same state twice reduces the filter to that one
     * state.
     */
    @Query("SELECT * FROM widget WHERE type = :type AND (state = :state1 OR state = :state2)")
    fun findByTypeAndStates(
        type: WidgetConversation.WidgetType,
        state1: WidgetState,
        state2: WidgetState,
    ): List<RoomWidget>

    @Query("SELECT COUNT(*) FROM widget WHERE type = :type AND state = :state")
    suspend fun countByTypeAndState(type: WidgetConversation.WidgetType, state: WidgetState): Int

    /**
     * Returns the count that findByTypeAndStates would return as a list for the same arguments.
     */
    @Query("SELECT COUNT(*) FROM widget WHERE type = :type AND (state = :state1 OR state = :state2)")
    suspend fun countByTypeAndStates(
        type: WidgetConversation.WidgetType,
        state1: WidgetState,
        state2: WidgetState,
    ): Int

    /**
     * Repeated states are allowed. For example, passing A, A, B, B counts widgets in A or B.
     */
    @Query("SELECT COUNT(*) FROM widget WHERE type = :type AND state IN (:state1, :state2, :state3, :state4)")
    suspend fun countByTypeAndAnyOfStates(
        type: WidgetConversation.WidgetType,
        state1: WidgetState,
        state2: WidgetState,
        state3: WidgetState,
        state4: WidgetState,
    ): Int

    /**
     * Because id keys the table, the result is 0 or 1 and serves as an existence check.
     */
    @Query("SELECT COUNT(*) FROM widget WHERE id = :abstractId")
    suspend fun countByAbstractId(abstractId: String): Int

    /**
     * Runs the same query as countByAbstractId under a different parameter name.
     */
    @Query("SELECT COUNT(*) FROM widget WHERE id = :conversationId")
    suspend fun countForConversation(conversationId: String): Int

    /**
     * Uses the default abort strategy, so inserting an id that is already stored throws instead of
     * replacing the row as insertAllWidgets does.
     */
    @Insert
    suspend fun insertWidget(widget: RoomWidget)

    /**
     * The returned row ids follow the order of the input list; a stored widget is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllWidgets(widgets: List<RoomWidget>): List<Long>

    /**
     * Matches the stored row by primary key and rewrites all its columns. An unknown key changes
     * nothing.
     */
    @Update
    suspend fun updateWidget(widget: RoomWidget)

    @Query("UPDATE widget SET roomName = :name WHERE id = :id")
    suspend fun updateNameForId(name: String, id: String)

    /**
     * Takes the id first, which is the reverse of updateNameForId's parameter order.
     */
    @Query("UPDATE widget SET note = :note WHERE id = :id")
    suspend fun updateKeyword(id: String, note: String)

    /**
     * Stores time as given, so callers pass epoch milliseconds to match the other date columns.
     */
    @Query("UPDATE widget SET creationDate = :time WHERE id = :id")
    suspend fun updateCreationTime(id: String, time: Long)

    @Query("UPDATE widget SET readTms = :date WHERE id = :id")
    suspend fun updateLastActivity(id: String, date: Date)

    @Query("UPDATE widget SET acceptedInCurrentDevice = :accepted WHERE id = :id")
    suspend fun setAccepted(id: String, accepted: Boolean)

    /**
     * The guard skips a write that would change nothing. IS NOT treats two NULLs as equal.
     */
    @Query("UPDATE widget SET state = :state, transferTo = :target WHERE id = :id AND (state <> :state OR transferTo IS NOT :target)")
    suspend fun updateStateAndTarget(id: String, state: WidgetState, target: String?)

    /**
     * Skips the write when both state and closeReason already equal the given values.
     */
    @Query("UPDATE widget SET state = :state, closeReason = :reason WHERE id = :id AND (state <> :state OR closeReason <> :reason)")
    suspend fun closeWidgetWithState(id: String, state: WidgetState, reason: WidgetCloseReason)

    /**
     * Moves every widget created before the timestamp to the state.
     */
    @Query("UPDATE widget SET state = :state WHERE creationDate < :timestamp")
    suspend fun updateStateById(timestamp: Long, state: WidgetState)

    /**
     * Single-row counterpart of updateStateById, matched on id instead of creation time.
     */
    @Query("UPDATE widget SET state = :state WHERE id = :key")
    suspend fun updateStateByKey(key: String, state: WidgetState)

    /**
     * Closes an open widget (state 5 is WidgetState.CLOSED) with the reason and the current time;
     * returns the number of widgets closed, 0 when the id is unknown or the widget is already
     * closed.
     */
    @Query("UPDATE widget SET state = 5, closeReason = :reason, closingDate = strftime('%s','now') * 1000 WHERE id = :id AND state <> 5")
    suspend fun closeWidget(id: String, reason: WidgetCloseReason): Int

    /**
     * Deletes every widget row. Observers of the widget Flows then receive an empty list.
     */
    @Query("DELETE FROM widget")
    suspend fun clearAllWidgets()

    @Transaction
    suspend fun acceptedWidgetACK(id: String): RoomWidget? = RoomWidgetDaoTransactions.acceptedWidgetACK(this, id)

    @Transaction
    suspend fun addMessages(id: String, messages: ArrayList<RoomWidgetMessage>) = RoomWidgetDaoTransactions.addMessages(this, id, messages)

    @Transaction
    suspend fun insertOrUpdateAsPending(widget: RoomWidget) = RoomWidgetDaoTransactions.insertOrUpdateAsPending(this, widget)

    /**
     * The reset methods each pass the widget list and type unchanged to their helper.
     */
    @Transaction
    suspend fun resetPendingWidgets(widgets: ArrayList<RoomWidget>, type: WidgetConversation.WidgetType) =
        RoomWidgetDaoTransactions.resetPendingWidgets(this, widgets, type)

    @Transaction
    suspend fun resetUnassignedTransferWidgets(widgets: ArrayList<RoomWidget>, type: WidgetConversation.WidgetType) =
        RoomWidgetDaoTransactions.resetUnassignedTransferWidgets(this, widgets, type)

    @Transaction
    suspend fun resetUnassignedWidgets(widgets: ArrayList<RoomWidget>, type: WidgetConversation.WidgetType) =
        RoomWidgetDaoTransactions.resetUnassignedWidgets(this, widgets, type)

    /**
     * The helper receives the id, type and accepted flag as given and decides whether to update or
     * insert within this transaction.
     */
    @Transaction
    suspend fun updateOrInsertAcceptedLocally(id: String, type: WidgetConversation.WidgetType, accepted: Boolean) =
        RoomWidgetDaoTransactions.updateOrInsertAcceptedLocally(this, id, type, accepted)

    companion object
}
