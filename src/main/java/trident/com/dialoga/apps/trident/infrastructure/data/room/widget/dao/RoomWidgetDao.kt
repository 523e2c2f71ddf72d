package trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import java.util.Date
import trident.com.dialoga.apps.trident.external.widget.WidgetCloseReason
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.infrastructure.data.room.widget.dto.RoomWidget

@Dao
interface RoomWidgetDao : RoomMessageDao, RoomLabelDao {
    /**
     * The transaction keeps the query and any related loads consistent; the Flow emits again
     * whenever the Widget table changes.
     */
    @Transaction
    @Query("SELECT * FROM Widget")
    fun observeAllWidgets(): Flow<List<RoomWidget>>

    @Transaction
    @Query("SELECT * FROM Widget")
    fun observeWidgets(): Flow<List<RoomWidget>>

    @Query("SELECT * FROM Widget")
    suspend fun loadAllWidgets(): List<RoomWidget>

    /**
     * A key may match several rows through either column; only the first row is returned, and null
     * is returned when none match.
     */
    @Transaction
    @Query(
        "SELECT * FROM Widget " +
            "WHERE abstractId = :abstractId OR conversationId = :abstractId"
    )
    suspend fun getWidget(abstractId: String): RoomWidget?


    @Query("""
        UPDATE Widget
        SET unassigned = 0
        WHERE id = :id
    """)
    suspend fun setPending(id: String, pending: Boolean)


    @Transaction
    @Query("SELECT * FROM Widget WHERE abstractId = :abstractId OR conversationId = :abstractId LIMIT 1")
    suspend fun findById(abstractId: String): RoomWidget?

    @Transaction
    @Query("SELECT * FROM Widget WHERE abstractId = :abstractId OR conversationId = :abstractId")
    fun observeByAbstractId(abstractId: String): Flow<List<RoomWidget>>

    /**
     * Not suspending, so this blocks the calling thread.
     */
    @Transaction
    @Query("SELECT * FROM Widget WHERE type = :type")
    fun findByType(type: WidgetConversation.WidgetType): List<RoomWidget>

    /**
     * Passing the same state twice filters on that one state.
     */
    @Transaction
    @Query("SELECT * FROM Widget WHERE type = :type AND (state = :state1 OR state = :state2)")
    fun findByTypeAndStates(
        type: WidgetConversation.WidgetType,
        state1: WidgetState,
        state2: WidgetState,
    ): List<RoomWidget>

    @Query("SELECT COUNT(*) FROM Widget WHERE type = :type AND state = :state")
    suspend fun countByTypeAndState(type: WidgetConversation.WidgetType, state: WidgetState): Int

    @Query("SELECT COUNT(*) FROM Widget WHERE type = :type AND (state = :state1 OR state = :state2)")
    suspend fun countByTypeAndStates(
        type: WidgetConversation.WidgetType,
        state1: WidgetState,
        state2: WidgetState,
    ): Int

    @Query(
        "SELECT COUNT(*) FROM Widget WHERE type = :type " +
            "AND state IN (:state1, :state2, :state3, :state4)"
    )
    suspend fun countByTypeAndAnyOfStates(
        type: WidgetConversation.WidgetType,
        state1: WidgetState,
        state2: WidgetState,
        state3: WidgetState,
        state4: WidgetState,
    ): Int


    /**
     * A row whose abstractId and conversationId both equal the key is still counted once.
     */
    @Query("SELECT COUNT(*) FROM Widget WHERE abstractId = :abstractId OR conversationId = :abstractId")
    suspend fun countByAbstractId(abstractId: String): Int

    /**
     * The default conflict strategy aborts, so a duplicate primary key throws.
     */
    @Insert
    suspend fun insertWidget(widget: RoomWidget)

    /**
     * The returned row ids follow the order of the input list.
     */
    @Insert
    suspend fun insertAllWidgets(widgets: List<RoomWidget>): List<Long>


    /**
     * Matches abstractId only, unlike most lookups here, which also check conversationId.
     */
    @Query("UPDATE Widget SET abstractId = :id WHERE abstractId = :name ")
    suspend fun updateNameForId(id: String, name: String)

    /**
     * The keyword is written once, and an existing non-null keyword is kept.
     */
    @Query("UPDATE Widget SET keyword = :keyword WHERE abstractId = :id AND keyword IS NULL")
    suspend fun updateKeyword(id: String, keyword: String)

    @Query("UPDATE Widget SET creationTime = :time WHERE abstractId = :id OR conversationId = :id")
    suspend fun updateCreationTime(id: String, time: Long)

    @Query("UPDATE Widget SET lastActivity = :date WHERE abstractId = :id OR conversationId = :id")
    suspend fun updateLastActivity(id: String, date: Date)

    @Query("UPDATE Widget SET accepted = :accepted WHERE abstractId = :id OR conversationId = :id")
    suspend fun setAccepted(id: String, accepted: Boolean)

    @Query("UPDATE Widget SET closed = :closed WHERE abstractId = :id OR conversationId = :id")
    suspend fun setClosed(id: String, closed: Boolean)

    /**
     * The guard skips a write that would change nothing. IS NOT treats two NULLs as equal, so
     * state A with a null target stored and A with null passed updates no row.
     */
    @Query("""
        UPDATE Widget
        SET state = :state,
            trackingId = :target
        WHERE id = :id
          AND (state <> :state OR trackingId IS NOT :target)
    """)
    suspend fun updateStateAndTarget(id: String, state: WidgetState, target: String?)

    @Query("""
        UPDATE Widget
        SET state = :state,
            closeReason = :reason
        WHERE id = :id
          AND (state <> :state OR closeReason <> :reason)
    """)
    suspend fun closeWidgetWithState(id: String, state: WidgetState, reason: WidgetCloseReason)


    @Query("UPDATE Widget SET state = :state WHERE abstractId = :id OR conversationId = :id")
    suspend fun updateStateById(id: Long, state: WidgetState)

    /**
     * Updates every row whose abstractId or conversationId equals the key.
     */
    @Query("UPDATE Widget SET state = :state WHERE abstractId = :key OR conversationId = :key")
    suspend fun updateStateByKey(key: String, state: WidgetState)

    @Query("SELECT COUNT(*) FROM Widget WHERE conversationId = :conversationId")
    suspend fun countForConversation(conversationId: String): Int

    @Transaction
    suspend fun acceptedWidgetACK(id: String): RoomWidget?

    @Transaction
    suspend fun addMessages(id: String, messages: ArrayList<*>)

    @Transaction
    suspend fun insertOrUpdateAsPending(widget: RoomWidget)

    @Transaction
    suspend fun resetPendingWidgets(widgets: ArrayList<*>, type: WidgetConversation.WidgetType)

    @Transaction
    suspend fun resetUnassignedTransferWidgets(widgets: ArrayList<*>, type: WidgetConversation.WidgetType)

    @Transaction
    suspend fun resetUnassignedWidgets(widgets: ArrayList<*>, type: WidgetConversation.WidgetType)

    @Transaction
    suspend fun updateOrInsertAcceptedLocally(id: String, type: WidgetConversation.WidgetType, accepted: Boolean)

    suspend fun closeWidget(id: String, reason: WidgetCloseReason)

    companion object
}
