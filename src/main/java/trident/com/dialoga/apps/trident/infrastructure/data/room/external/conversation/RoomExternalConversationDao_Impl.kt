/*
 * Implements the conversation DAO with Room's SQLite driver API. Each method prepares a statement
 * on a connection lent by performSuspending or createFlow, binds parameters, steps it, and closes
 * it in finally. Writes go through one shared insert adapter, whose 22 positional bindings must
 * follow the order of its column list. All four readers map a row to RoomExternalConversation with
 * the same by-name column lookups and NULL checks. Booleans are stored as 0/1 integers, and
 * nullable columns round-trip SQL NULL as Kotlin null. The Flow readers re-run their query
 * whenever Room reports a change to external_conversations.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversation

/**
 * Silences the listed Kotlin warnings across the whole class; run-time behavior is unchanged.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RoomExternalConversationDao_Impl(
  __db: RoomDatabase,
) : RoomExternalConversationDao {
  /**
   * Database handle that every method passes to performSuspending or createFlow; init sets it once
   * from the constructor argument of the same name.
   */
  private val __db: RoomDatabase

  /**
   * A single adapter is reused for every insert call. It holds the SQL text and the binding logic,
   * and the caller supplies the connection each time.
   */
  private val __insertAdapterOfRoomExternalConversation: EntityInsertAdapter<RoomExternalConversation>
    = object : EntityInsertAdapter<RoomExternalConversation>() {
      // With INSERT OR REPLACE, a new row that conflicts with an existing one on a uniqueness
      // constraint replaces it whole, so all 22 columns take the new entity's values and nothing
      // is merged. The order of the column list fixes placeholder positions 1 to 22, which bind()
      // must follow one for one.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `external_conversations` (`convId`,`bot`,`tel`,`state`,`intentResponse`,`subtype`,`lastClientMessageTimestamp`,`labelsJSON`,`templatesJSON`,`isOld`,`groupId`,`user`,`assignedDate`,`transferType`,`transferTo`,`openedByAgent`,`agentReadTimestamp`,`transferInProgress`,`transferSender`,`transferToGroupChannelId`,`imReconnection`,`translation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds each entity field to its 1-based placeholder. A nullable field binds SQL NULL when
      // it is null, so the readers can give null back, while non-null fields bind directly.
      override fun bind(statement: SQLiteStatement, entity: RoomExternalConversation) {
        // Positions 1 to 4 and 6 hold non-null strings, so they are bound with no null test, and
        // every reader reads them with getText and no isNull check.
        statement.bindText(1, entity.convId)
        statement.bindText(2, entity.bot)
        statement.bindText(3, entity.tel)
        statement.bindText(4, entity.state)
        // The property is read once into a local, so the null test and the bind use the same
        // value.
        val _tmpIntentResponse: String? = entity.intentResponse
        // Binding NULL instead of skipping the position matters because a reused prepared
        // statement could otherwise keep an earlier value.
        if (_tmpIntentResponse == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpIntentResponse)
        }
        // subtype sits at position 6, between the nullable intentResponse and the nullable
        // timestamp, so positions are not grouped by nullability.
        statement.bindText(6, entity.subtype)
        // Timestamps bind as 64-bit integers. A null binds NULL rather than 0, so an absent value
        // stays distinct from a stored 0.
        val _tmpLastClientMessageTimestamp: Long? = entity.lastClientMessageTimestamp
        if (_tmpLastClientMessageTimestamp == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpLastClientMessageTimestamp)
        }
        // Label and template data are stored as opaque text; no JSON is parsed or checked on the
        // way in or out.
        val _tmpLabelsJSON: String? = entity.labelsJSON
        if (_tmpLabelsJSON == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLabelsJSON)
        }
        val _tmpTemplatesJSON: String? = entity.templatesJSON
        if (_tmpTemplatesJSON == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpTemplatesJSON)
        }
        // isOld is non-null: true binds 1 and false binds 0. Those are the only values deleteOld's
        // WHERE isOld = 1 distinguishes.
        val _tmp: Int = if (entity.isOld) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        // Positions 11 to 15 are all nullable text and follow the same pattern: null binds NULL,
        // and anything else binds the string as is.
        val _tmpGroupId: String? = entity.groupId
        if (_tmpGroupId == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpGroupId)
        }
        val _tmpUser: String? = entity.user
        if (_tmpUser == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpUser)
        }
        val _tmpAssignedDate: String? = entity.assignedDate
        if (_tmpAssignedDate == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpAssignedDate)
        }
        val _tmpTransferType: String? = entity.transferType
        if (_tmpTransferType == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpTransferType)
        }
        val _tmpTransferTo: String? = entity.transferTo
        if (_tmpTransferTo == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpTransferTo)
        }
        // Nullable Booleans keep three states: null binds NULL, true binds 1, false binds 0. For
        // example, openedByAgent = false stores 0 and reads back as false, not null.
        val _tmpOpenedByAgent: Boolean? = entity.openedByAgent
        if (_tmpOpenedByAgent == null) {
          statement.bindNull(16)
        } else {
          val _tmp_1: Int = if (_tmpOpenedByAgent) 1 else 0
          statement.bindLong(16, _tmp_1.toLong())
        }
        // agentReadTimestamp binds like lastClientMessageTimestamp: a Long as is, or NULL when
        // absent.
        val _tmpAgentReadTimestamp: Long? = entity.agentReadTimestamp
        if (_tmpAgentReadTimestamp == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpAgentReadTimestamp)
        }
        // Positions 18, 21 and 22 use the same three-state Boolean encoding as position 16.
        val _tmpTransferInProgress: Boolean? = entity.transferInProgress
        if (_tmpTransferInProgress == null) {
          statement.bindNull(18)
        } else {
          val _tmp_2: Int = if (_tmpTransferInProgress) 1 else 0
          statement.bindLong(18, _tmp_2.toLong())
        }
        val _tmpTransferSender: String? = entity.transferSender
        if (_tmpTransferSender == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpTransferSender)
        }
        val _tmpTransferToGroupChannelId: String? = entity.transferToGroupChannelId
        if (_tmpTransferToGroupChannelId == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpTransferToGroupChannelId)
        }
        val _tmpImReconnection: Boolean? = entity.imReconnection
        if (_tmpImReconnection == null) {
          statement.bindNull(21)
        } else {
          val _tmp_3: Int = if (_tmpImReconnection) 1 else 0
          statement.bindLong(21, _tmp_3.toLong())
        }
        // Position 22 is the last placeholder and must match the final column in createQuery.
        // Adding a column means extending the list, bind(), and every reader below.
        val _tmpTranslation: Boolean? = entity.translation
        if (_tmpTranslation == null) {
          statement.bindNull(22)
        } else {
          val _tmp_4: Int = if (_tmpTranslation) 1 else 0
          statement.bindLong(22, _tmp_4.toLong())
        }
      }
    }

  /**
   * Assigns the backing field from the constructor parameter that it shadows.
   */
  init {
    this.__db = __db
  }

  /**
   * Runs the adapter as a write inside a transaction (read-only false, transaction true) and
   * suspends the caller until it finishes. The adapter prepares, binds and executes the INSERT OR
   * REPLACE.
   */
  override suspend fun insert(conversation: RoomExternalConversation): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoomExternalConversation.insert(_connection, conversation)
  }

  /**
   * Returns a cold Flow. Each collection runs the query and emits the full list, then re-runs it
   * after every change Room records on external_conversations, so each insert or delete here leads
   * to a fresh list.
   */
  public override fun observeAll(): Flow<List<RoomExternalConversation>> {
    val _sql: String = "SELECT * FROM external_conversations"
    // The table array tells Room which invalidations re-trigger this query; false means the read
    // is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("external_conversations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Preparing inside the lambda gives every re-run its own statement, which the finally block
      // closes.
      try {
        // Columns are found by name, not position, so the column order of SELECT * does not
        // matter. A missing column throws before any row is read.
        val _columnIndexOfConvId: Int = getColumnIndexOrThrow(_stmt, "convId")
        val _columnIndexOfBot: Int = getColumnIndexOrThrow(_stmt, "bot")
        val _columnIndexOfTel: Int = getColumnIndexOrThrow(_stmt, "tel")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfIntentResponse: Int = getColumnIndexOrThrow(_stmt, "intentResponse")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfLastClientMessageTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastClientMessageTimestamp")
        val _columnIndexOfLabelsJSON: Int = getColumnIndexOrThrow(_stmt, "labelsJSON")
        val _columnIndexOfTemplatesJSON: Int = getColumnIndexOrThrow(_stmt, "templatesJSON")
        // isOld is the one non-null Boolean column, so its reader below skips the isNull test and
        // maps any nonzero value to true.
        val _columnIndexOfIsOld: Int = getColumnIndexOrThrow(_stmt, "isOld")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
        val _columnIndexOfAssignedDate: Int = getColumnIndexOrThrow(_stmt, "assignedDate")
        val _columnIndexOfTransferType: Int = getColumnIndexOrThrow(_stmt, "transferType")
        val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
        val _columnIndexOfOpenedByAgent: Int = getColumnIndexOrThrow(_stmt, "openedByAgent")
        val _columnIndexOfAgentReadTimestamp: Int = getColumnIndexOrThrow(_stmt, "agentReadTimestamp")
        val _columnIndexOfTransferInProgress: Int = getColumnIndexOrThrow(_stmt, "transferInProgress")
        val _columnIndexOfTransferSender: Int = getColumnIndexOrThrow(_stmt, "transferSender")
        val _columnIndexOfTransferToGroupChannelId: Int = getColumnIndexOrThrow(_stmt, "transferToGroupChannelId")
        val _columnIndexOfImReconnection: Int = getColumnIndexOrThrow(_stmt, "imReconnection")
        val _columnIndexOfTranslation: Int = getColumnIndexOrThrow(_stmt, "translation")
        // An empty table yields an empty list, never null.
        val _result: MutableList<RoomExternalConversation> = mutableListOf()
        // Each step() moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          // Each nullable column is tested with isNull first, because getText or getLong on NULL
          // would not give Kotlin null. Integer flags convert with != 0, so a stored 1 reads as
          // true and a stored 0 as false.
          _result.add(RoomExternalConversation(
            convId = _stmt.getText(_columnIndexOfConvId),
            bot = _stmt.getText(_columnIndexOfBot),
            tel = _stmt.getText(_columnIndexOfTel),
            state = _stmt.getText(_columnIndexOfState),
            intentResponse = if (_stmt.isNull(_columnIndexOfIntentResponse)) null else _stmt.getText(_columnIndexOfIntentResponse),
            subtype = _stmt.getText(_columnIndexOfSubtype),
            lastClientMessageTimestamp = if (_stmt.isNull(_columnIndexOfLastClientMessageTimestamp)) null else _stmt.getLong(_columnIndexOfLastClientMessageTimestamp),
            labelsJSON = if (_stmt.isNull(_columnIndexOfLabelsJSON)) null else _stmt.getText(_columnIndexOfLabelsJSON),
            templatesJSON = if (_stmt.isNull(_columnIndexOfTemplatesJSON)) null else _stmt.getText(_columnIndexOfTemplatesJSON),
            isOld = _stmt.getLong(_columnIndexOfIsOld).toInt() != 0,
            groupId = if (_stmt.isNull(_columnIndexOfGroupId)) null else _stmt.getText(_columnIndexOfGroupId),
            user = if (_stmt.isNull(_columnIndexOfUser)) null else _stmt.getText(_columnIndexOfUser),
            assignedDate = if (_stmt.isNull(_columnIndexOfAssignedDate)) null else _stmt.getText(_columnIndexOfAssignedDate),
            transferType = if (_stmt.isNull(_columnIndexOfTransferType)) null else _stmt.getText(_columnIndexOfTransferType),
            transferTo = if (_stmt.isNull(_columnIndexOfTransferTo)) null else _stmt.getText(_columnIndexOfTransferTo),
            openedByAgent = if (_stmt.isNull(_columnIndexOfOpenedByAgent)) null else _stmt.getLong(_columnIndexOfOpenedByAgent).toInt() != 0,
            agentReadTimestamp = if (_stmt.isNull(_columnIndexOfAgentReadTimestamp)) null else _stmt.getLong(_columnIndexOfAgentReadTimestamp),
            transferInProgress = if (_stmt.isNull(_columnIndexOfTransferInProgress)) null else _stmt.getLong(_columnIndexOfTransferInProgress).toInt() != 0,
            transferSender = if (_stmt.isNull(_columnIndexOfTransferSender)) null else _stmt.getText(_columnIndexOfTransferSender),
            transferToGroupChannelId = if (_stmt.isNull(_columnIndexOfTransferToGroupChannelId)) null else _stmt.getText(_columnIndexOfTransferToGroupChannelId),
            imReconnection = if (_stmt.isNull(_columnIndexOfImReconnection)) null else _stmt.getLong(_columnIndexOfImReconnection).toInt() != 0,
            translation = if (_stmt.isNull(_columnIndexOfTranslation)) null else _stmt.getLong(_columnIndexOfTranslation).toInt() != 0,
          ))
        }
        // This list is the lambda's value, which createFlow emits to the collector.
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  /**
   * One-shot form of observeAll, with the same query and row mapping. It returns a single snapshot
   * and does not follow later changes.
   */
  public override suspend fun getAll(): List<RoomExternalConversation> {
    val _sql: String = "SELECT * FROM external_conversations"
    // Runs as a read-only operation without a transaction; the lambda's list becomes the suspend
    // result.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfConvId: Int = getColumnIndexOrThrow(_stmt, "convId")
        val _columnIndexOfBot: Int = getColumnIndexOrThrow(_stmt, "bot")
        val _columnIndexOfTel: Int = getColumnIndexOrThrow(_stmt, "tel")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfIntentResponse: Int = getColumnIndexOrThrow(_stmt, "intentResponse")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfLastClientMessageTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastClientMessageTimestamp")
        val _columnIndexOfLabelsJSON: Int = getColumnIndexOrThrow(_stmt, "labelsJSON")
        val _columnIndexOfTemplatesJSON: Int = getColumnIndexOrThrow(_stmt, "templatesJSON")
        val _columnIndexOfIsOld: Int = getColumnIndexOrThrow(_stmt, "isOld")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
        val _columnIndexOfAssignedDate: Int = getColumnIndexOrThrow(_stmt, "assignedDate")
        val _columnIndexOfTransferType: Int = getColumnIndexOrThrow(_stmt, "transferType")
        val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
        val _columnIndexOfOpenedByAgent: Int = getColumnIndexOrThrow(_stmt, "openedByAgent")
        val _columnIndexOfAgentReadTimestamp: Int = getColumnIndexOrThrow(_stmt, "agentReadTimestamp")
        val _columnIndexOfTransferInProgress: Int = getColumnIndexOrThrow(_stmt, "transferInProgress")
        val _columnIndexOfTransferSender: Int = getColumnIndexOrThrow(_stmt, "transferSender")
        val _columnIndexOfTransferToGroupChannelId: Int = getColumnIndexOrThrow(_stmt, "transferToGroupChannelId")
        val _columnIndexOfImReconnection: Int = getColumnIndexOrThrow(_stmt, "imReconnection")
        val _columnIndexOfTranslation: Int = getColumnIndexOrThrow(_stmt, "translation")
        // The list fills in the order SQLite steps through rows; the SQL has no sort.
        val _result: MutableList<RoomExternalConversation> = mutableListOf()
        while (_stmt.step()) {
          _result.add(RoomExternalConversation(
            convId = _stmt.getText(_columnIndexOfConvId),
            bot = _stmt.getText(_columnIndexOfBot),
            tel = _stmt.getText(_columnIndexOfTel),
            state = _stmt.getText(_columnIndexOfState),
            intentResponse = if (_stmt.isNull(_columnIndexOfIntentResponse)) null else _stmt.getText(_columnIndexOfIntentResponse),
            subtype = _stmt.getText(_columnIndexOfSubtype),
            lastClientMessageTimestamp = if (_stmt.isNull(_columnIndexOfLastClientMessageTimestamp)) null else _stmt.getLong(_columnIndexOfLastClientMessageTimestamp),
            labelsJSON = if (_stmt.isNull(_columnIndexOfLabelsJSON)) null else _stmt.getText(_columnIndexOfLabelsJSON),
            templatesJSON = if (_stmt.isNull(_columnIndexOfTemplatesJSON)) null else _stmt.getText(_columnIndexOfTemplatesJSON),
            isOld = _stmt.getLong(_columnIndexOfIsOld).toInt() != 0,
            groupId = if (_stmt.isNull(_columnIndexOfGroupId)) null else _stmt.getText(_columnIndexOfGroupId),
            user = if (_stmt.isNull(_columnIndexOfUser)) null else _stmt.getText(_columnIndexOfUser),
            assignedDate = if (_stmt.isNull(_columnIndexOfAssignedDate)) null else _stmt.getText(_columnIndexOfAssignedDate),
            transferType = if (_stmt.isNull(_columnIndexOfTransferType)) null else _stmt.getText(_columnIndexOfTransferType),
            transferTo = if (_stmt.isNull(_columnIndexOfTransferTo)) null else _stmt.getText(_columnIndexOfTransferTo),
            openedByAgent = if (_stmt.isNull(_columnIndexOfOpenedByAgent)) null else _stmt.getLong(_columnIndexOfOpenedByAgent).toInt() != 0,
            agentReadTimestamp = if (_stmt.isNull(_columnIndexOfAgentReadTimestamp)) null else _stmt.getLong(_columnIndexOfAgentReadTimestamp),
            transferInProgress = if (_stmt.isNull(_columnIndexOfTransferInProgress)) null else _stmt.getLong(_columnIndexOfTransferInProgress).toInt() != 0,
            transferSender = if (_stmt.isNull(_columnIndexOfTransferSender)) null else _stmt.getText(_columnIndexOfTransferSender),
            transferToGroupChannelId = if (_stmt.isNull(_columnIndexOfTransferToGroupChannelId)) null else _stmt.getText(_columnIndexOfTransferToGroupChannelId),
            imReconnection = if (_stmt.isNull(_columnIndexOfImReconnection)) null else _stmt.getLong(_columnIndexOfImReconnection).toInt() != 0,
            translation = if (_stmt.isNull(_columnIndexOfTranslation)) null else _stmt.getLong(_columnIndexOfTranslation).toInt() != 0,
          ))
        }
        // Returned through performSuspending to the caller; the finally block still runs first.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one conversation by exact convId match and returns null when no row matches.
   */
  public override suspend fun getById(convId: String): RoomExternalConversation? {
    val _sql: String = "SELECT * FROM external_conversations WHERE convId = ?"
    // Read-only and outside a transaction, like getAll.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // convId fills the single ? placeholder, so the id travels as a bound value and is never
        // spliced into the SQL text.
        _stmt.bindText(1, convId)
        // Column lookups come after the bind; only the statement's result columns matter to them,
        // not the bound value.
        val _columnIndexOfConvId: Int = getColumnIndexOrThrow(_stmt, "convId")
        val _columnIndexOfBot: Int = getColumnIndexOrThrow(_stmt, "bot")
        val _columnIndexOfTel: Int = getColumnIndexOrThrow(_stmt, "tel")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfIntentResponse: Int = getColumnIndexOrThrow(_stmt, "intentResponse")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfLastClientMessageTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastClientMessageTimestamp")
        val _columnIndexOfLabelsJSON: Int = getColumnIndexOrThrow(_stmt, "labelsJSON")
        val _columnIndexOfTemplatesJSON: Int = getColumnIndexOrThrow(_stmt, "templatesJSON")
        val _columnIndexOfIsOld: Int = getColumnIndexOrThrow(_stmt, "isOld")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
        val _columnIndexOfAssignedDate: Int = getColumnIndexOrThrow(_stmt, "assignedDate")
        val _columnIndexOfTransferType: Int = getColumnIndexOrThrow(_stmt, "transferType")
        val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
        val _columnIndexOfOpenedByAgent: Int = getColumnIndexOrThrow(_stmt, "openedByAgent")
        val _columnIndexOfAgentReadTimestamp: Int = getColumnIndexOrThrow(_stmt, "agentReadTimestamp")
        val _columnIndexOfTransferInProgress: Int = getColumnIndexOrThrow(_stmt, "transferInProgress")
        val _columnIndexOfTransferSender: Int = getColumnIndexOrThrow(_stmt, "transferSender")
        val _columnIndexOfTransferToGroupChannelId: Int = getColumnIndexOrThrow(_stmt, "transferToGroupChannelId")
        val _columnIndexOfImReconnection: Int = getColumnIndexOrThrow(_stmt, "imReconnection")
        val _columnIndexOfTranslation: Int = getColumnIndexOrThrow(_stmt, "translation")
        // Only the first row is mapped; if more than one row matched, the rest are never read.
        if (_stmt.step()) {
          RoomExternalConversation(
            convId = _stmt.getText(_columnIndexOfConvId),
            bot = _stmt.getText(_columnIndexOfBot),
            tel = _stmt.getText(_columnIndexOfTel),
            state = _stmt.getText(_columnIndexOfState),
            intentResponse = if (_stmt.isNull(_columnIndexOfIntentResponse)) null else _stmt.getText(_columnIndexOfIntentResponse),
            subtype = _stmt.getText(_columnIndexOfSubtype),
            lastClientMessageTimestamp = if (_stmt.isNull(_columnIndexOfLastClientMessageTimestamp)) null else _stmt.getLong(_columnIndexOfLastClientMessageTimestamp),
            labelsJSON = if (_stmt.isNull(_columnIndexOfLabelsJSON)) null else _stmt.getText(_columnIndexOfLabelsJSON),
            templatesJSON = if (_stmt.isNull(_columnIndexOfTemplatesJSON)) null else _stmt.getText(_columnIndexOfTemplatesJSON),
            isOld = _stmt.getLong(_columnIndexOfIsOld).toInt() != 0,
            groupId = if (_stmt.isNull(_columnIndexOfGroupId)) null else _stmt.getText(_columnIndexOfGroupId),
            user = if (_stmt.isNull(_columnIndexOfUser)) null else _stmt.getText(_columnIndexOfUser),
            assignedDate = if (_stmt.isNull(_columnIndexOfAssignedDate)) null else _stmt.getText(_columnIndexOfAssignedDate),
            transferType = if (_stmt.isNull(_columnIndexOfTransferType)) null else _stmt.getText(_columnIndexOfTransferType),
            transferTo = if (_stmt.isNull(_columnIndexOfTransferTo)) null else _stmt.getText(_columnIndexOfTransferTo),
            openedByAgent = if (_stmt.isNull(_columnIndexOfOpenedByAgent)) null else _stmt.getLong(_columnIndexOfOpenedByAgent).toInt() != 0,
            agentReadTimestamp = if (_stmt.isNull(_columnIndexOfAgentReadTimestamp)) null else _stmt.getLong(_columnIndexOfAgentReadTimestamp),
            transferInProgress = if (_stmt.isNull(_columnIndexOfTransferInProgress)) null else _stmt.getLong(_columnIndexOfTransferInProgress).toInt() != 0,
            transferSender = if (_stmt.isNull(_columnIndexOfTransferSender)) null else _stmt.getText(_columnIndexOfTransferSender),
            transferToGroupChannelId = if (_stmt.isNull(_columnIndexOfTransferToGroupChannelId)) null else _stmt.getText(_columnIndexOfTransferToGroupChannelId),
            imReconnection = if (_stmt.isNull(_columnIndexOfImReconnection)) null else _stmt.getLong(_columnIndexOfImReconnection).toInt() != 0,
            translation = if (_stmt.isNull(_columnIndexOfTranslation)) null else _stmt.getLong(_columnIndexOfTranslation).toInt() != 0,
          )
        } else {
          // When no row matches, the function returns null rather than throwing.
          null
        }
      } finally {
        // Runs on both the found and not-found paths before the value leaves the lambda.
        _stmt.close()
      }
    }
  }

  /**
   * Flow form of getById. It emits the row, or null when the row is absent, and runs the query
   * again after any change to external_conversations, including changes to other rows.
   */
  public override fun observeById(convId: String): Flow<RoomExternalConversation?> {
    val _sql: String = "SELECT * FROM external_conversations WHERE convId = ?"
    // It watches the whole table, not the single row, since Room tracks invalidation per table.
    return createFlow(__db, false, arrayOf("external_conversations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // convId is bound inside the lambda, so each re-run after an invalidation binds it again
        // on a freshly prepared statement.
        _stmt.bindText(1, convId)
        val _columnIndexOfConvId: Int = getColumnIndexOrThrow(_stmt, "convId")
        val _columnIndexOfBot: Int = getColumnIndexOrThrow(_stmt, "bot")
        val _columnIndexOfTel: Int = getColumnIndexOrThrow(_stmt, "tel")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfIntentResponse: Int = getColumnIndexOrThrow(_stmt, "intentResponse")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfLastClientMessageTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastClientMessageTimestamp")
        val _columnIndexOfLabelsJSON: Int = getColumnIndexOrThrow(_stmt, "labelsJSON")
        val _columnIndexOfTemplatesJSON: Int = getColumnIndexOrThrow(_stmt, "templatesJSON")
        val _columnIndexOfIsOld: Int = getColumnIndexOrThrow(_stmt, "isOld")
        val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
        val _columnIndexOfAssignedDate: Int = getColumnIndexOrThrow(_stmt, "assignedDate")
        val _columnIndexOfTransferType: Int = getColumnIndexOrThrow(_stmt, "transferType")
        val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
        val _columnIndexOfOpenedByAgent: Int = getColumnIndexOrThrow(_stmt, "openedByAgent")
        val _columnIndexOfAgentReadTimestamp: Int = getColumnIndexOrThrow(_stmt, "agentReadTimestamp")
        val _columnIndexOfTransferInProgress: Int = getColumnIndexOrThrow(_stmt, "transferInProgress")
        val _columnIndexOfTransferSender: Int = getColumnIndexOrThrow(_stmt, "transferSender")
        val _columnIndexOfTransferToGroupChannelId: Int = getColumnIndexOrThrow(_stmt, "transferToGroupChannelId")
        val _columnIndexOfImReconnection: Int = getColumnIndexOrThrow(_stmt, "imReconnection")
        val _columnIndexOfTranslation: Int = getColumnIndexOrThrow(_stmt, "translation")
        // As in getById, one step() decides between a mapped row and null.
        if (_stmt.step()) {
          RoomExternalConversation(
            convId = _stmt.getText(_columnIndexOfConvId),
            bot = _stmt.getText(_columnIndexOfBot),
            tel = _stmt.getText(_columnIndexOfTel),
            state = _stmt.getText(_columnIndexOfState),
            intentResponse = if (_stmt.isNull(_columnIndexOfIntentResponse)) null else _stmt.getText(_columnIndexOfIntentResponse),
            subtype = _stmt.getText(_columnIndexOfSubtype),
            lastClientMessageTimestamp = if (_stmt.isNull(_columnIndexOfLastClientMessageTimestamp)) null else _stmt.getLong(_columnIndexOfLastClientMessageTimestamp),
            labelsJSON = if (_stmt.isNull(_columnIndexOfLabelsJSON)) null else _stmt.getText(_columnIndexOfLabelsJSON),
            templatesJSON = if (_stmt.isNull(_columnIndexOfTemplatesJSON)) null else _stmt.getText(_columnIndexOfTemplatesJSON),
            isOld = _stmt.getLong(_columnIndexOfIsOld).toInt() != 0,
            groupId = if (_stmt.isNull(_columnIndexOfGroupId)) null else _stmt.getText(_columnIndexOfGroupId),
            user = if (_stmt.isNull(_columnIndexOfUser)) null else _stmt.getText(_columnIndexOfUser),
            assignedDate = if (_stmt.isNull(_columnIndexOfAssignedDate)) null else _stmt.getText(_columnIndexOfAssignedDate),
            transferType = if (_stmt.isNull(_columnIndexOfTransferType)) null else _stmt.getText(_columnIndexOfTransferType),
            transferTo = if (_stmt.isNull(_columnIndexOfTransferTo)) null else _stmt.getText(_columnIndexOfTransferTo),
            openedByAgent = if (_stmt.isNull(_columnIndexOfOpenedByAgent)) null else _stmt.getLong(_columnIndexOfOpenedByAgent).toInt() != 0,
            agentReadTimestamp = if (_stmt.isNull(_columnIndexOfAgentReadTimestamp)) null else _stmt.getLong(_columnIndexOfAgentReadTimestamp),
            transferInProgress = if (_stmt.isNull(_columnIndexOfTransferInProgress)) null else _stmt.getLong(_columnIndexOfTransferInProgress).toInt() != 0,
            transferSender = if (_stmt.isNull(_columnIndexOfTransferSender)) null else _stmt.getText(_columnIndexOfTransferSender),
            transferToGroupChannelId = if (_stmt.isNull(_columnIndexOfTransferToGroupChannelId)) null else _stmt.getText(_columnIndexOfTransferToGroupChannelId),
            imReconnection = if (_stmt.isNull(_columnIndexOfImReconnection)) null else _stmt.getLong(_columnIndexOfImReconnection).toInt() != 0,
            translation = if (_stmt.isNull(_columnIndexOfTranslation)) null else _stmt.getLong(_columnIndexOfTranslation).toInt() != 0,
          )
        } else {
          // If the watched row is deleted, the next run of the query makes the flow emit null.
          null
        }
      } finally {
        // The statement is closed on every run of the query, so repeated emissions do not pile up
        // open statements.
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one statement; afterwards observeAll emits an empty list and observeById
   * emits null.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM external_conversations"
    // Runs as a write in a transaction (read-only false, transaction true), like insert.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so a single step() executes it. The result flag is ignored and
        // the number of deleted rows is not reported.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches only the value 1, which is what bind() writes for isOld = true; rows stored with 0
   * stay.
   */
  public override suspend fun deleteOld() {
    val _sql: String = "DELETE FROM external_conversations WHERE isOld = 1"
    // Same write-transaction mode as deleteAll, with no parameters to bind.
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes rows whose state text equals TRANSFERRED. The literal is part of the SQL, so nothing
   * is bound.
   */
  public override suspend fun deleteTransferred() {
    val _sql: String = "DELETE FROM external_conversations WHERE state = 'TRANSFERRED'"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Rows in any other state, and rows already removed, are left alone; deleting nothing is
        // not an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the rows with the given convId; an id with no match changes nothing and does not
   * throw.
   */
  public override suspend fun deleteById(convId: String) {
    val _sql: String = "DELETE FROM external_conversations WHERE convId = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The id is bound as text into the single placeholder before step() runs the delete.
        _stmt.bindText(1, convId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object
}
