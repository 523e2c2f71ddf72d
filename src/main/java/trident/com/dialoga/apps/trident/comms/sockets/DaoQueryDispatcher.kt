/*
 * Runs one of 29 numbered jobs through a single `invoke` entry point, picked by the `taskId` fixed
 * at construction. Most jobs take a `SQLiteConnection`. They prepare one SQL statement, step
 * through its rows, copy columns into row objects or run a delete or update, and close the
 * statement in a `finally` block. Cases 1, 2 and 3 form a chain of client setup steps: case 1
 * builds a `DaoQueryDispatcher(2)` as its configuration block, and that one builds a
 * `DaoQueryDispatcher(3)`. Cases 25 to 28 read single fields from an `ImLogAbstractTag`, and case
 * 0 forwards an array to a presence controller. No state is shared between calls beyond the
 * immutable `taskId`, so one instance can be invoked repeatedly.
 */
package trident.com.dialoga.apps.trident.comms.sockets

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import trident.com.dialoga.apps.trident.domain.im.ImLogAbstractTag
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLog
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.dto.RoomCallLogView
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomContactSupraGroup
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.supragroup.dto.RoomSupraGroup
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.dto.RoomDownloadedFileMatch
import trident.com.dialoga.apps.trident.infrastructure.data.room.external.conversation.dto.RoomExternalConversation
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroup
import trident.com.dialoga.apps.trident.infrastructure.data.room.im.RoomImContactGroupMember

/**
 * Runs one of several database queries or client setup steps, selected by [taskId].
 */
class DaoQueryDispatcher(@JvmField val taskId: Int) : Function1<Any?, Any?> {

    /**
     * Reads every row of `external_conversations`, sorted by `tel` in descending order, and
     * returns them as a `MutableList<RoomExternalConversation>`, which is empty when the table has
     * no rows. The argument must be a `SQLiteConnection`; any other type fails the cast at once
     * with a `ClassCastException` before any SQL runs. Case 14 of `invoke` reaches this method.
     */
    private fun loadExternalConversations(p1: Any?): Any? {
        val usePrepared = p1 as SQLiteConnection
        val _sql: String = "SELECT * FROM external_conversations ORDER BY tel DESC"
        // The statement holds native resources until closed. Everything after this line sits in
        // `try` so that the `finally` at 191 closes the statement even when a column lookup or a
        // read throws.
        val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
        try {
            // Column positions are looked up once, by name, before the first row is stepped, and
            // the loop then reads by position. `getColumnIndexOrThrow` throws when a name is
            // absent from the result set. A table without one of these 22 columns therefore fails
            // here, before any row object is built.
            val _columnIndexOfConvId: Int = getColumnIndexOrThrow(_stmt, "convId")
            val _columnIndexOfBot: Int = getColumnIndexOrThrow(_stmt, "bot")
            val _columnIndexOfTel: Int = getColumnIndexOrThrow(_stmt, "tel")
            val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
            val _columnIndexOfIntentResponse: Int = getColumnIndexOrThrow(_stmt,
                "intentResponse",
            )
            val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
            val _columnIndexOfLastClientMessageTimestamp: Int = getColumnIndexOrThrow(_stmt,
                "lastClientMessageTimestamp",
            )
            val _columnIndexOfLabelsJSON: Int = getColumnIndexOrThrow(_stmt, "labelsJSON")
            val _columnIndexOfTemplatesJSON: Int = getColumnIndexOrThrow(_stmt, "templatesJSON")
            val _columnIndexOfIsOld: Int = getColumnIndexOrThrow(_stmt, "isOld")
            val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
            val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
            val _columnIndexOfAssignedDate: Int = getColumnIndexOrThrow(_stmt, "assignedDate")
            val _columnIndexOfTransferType: Int = getColumnIndexOrThrow(_stmt, "transferType")
            val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
            val _columnIndexOfOpenedByAgent: Int = getColumnIndexOrThrow(_stmt, "openedByAgent")
            val _columnIndexOfAgentReadTimestamp: Int = getColumnIndexOrThrow(_stmt,
                "agentReadTimestamp",
            )
            val _columnIndexOfTransferInProgress: Int = getColumnIndexOrThrow(_stmt,
                "transferInProgress",
            )
            val _columnIndexOfTransferSender: Int = getColumnIndexOrThrow(_stmt, "transferSender")
            val _columnIndexOfTransferToGroupChannelId: Int = getColumnIndexOrThrow(_stmt,
                "transferToGroupChannelId",
            )
            val _columnIndexOfImReconnection: Int = getColumnIndexOrThrow(_stmt, "imReconnection")
            val _columnIndexOfTranslation: Int = getColumnIndexOrThrow(_stmt, "translation")
            // Collects one `RoomExternalConversation` per row, in the order the query returns
            // rows.
            val _result: MutableList<RoomExternalConversation> = mutableListOf<RoomExternalConversation>()
            // `step()` moves to the next row and returns false once the rows are exhausted. With
            // zero rows the body never runs and the empty list is returned.
            while (_stmt.step()) {
                // `convId`, `bot`, `tel`, `state` and `subtype` are read with `getText` and no
                // `isNull` check. They are handled as required, non-null columns, unlike the
                // nullable fields below.
                val _tmpConvId: String
                _tmpConvId = _stmt.getText(_columnIndexOfConvId)
                val _tmpBot: String
                _tmpBot = _stmt.getText(_columnIndexOfBot)
                val _tmpTel: String
                _tmpTel = _stmt.getText(_columnIndexOfTel)
                val _tmpState: String
                _tmpState = _stmt.getText(_columnIndexOfState)
                // Nullable text follows one pattern. `isNull` is tested first, so an SQL NULL
                // becomes a Kotlin null instead of being passed to `getText`. This matches the
                // `String?` parameter the row object receives.
                val _tmpIntentResponse: String?
                if (_stmt.isNull(_columnIndexOfIntentResponse)) {
                    _tmpIntentResponse = null
                } else {
                    _tmpIntentResponse = _stmt.getText(_columnIndexOfIntentResponse)
                }
                val _tmpSubtype: String
                _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
                // Timestamps are read as 64-bit integers with `getLong` and kept as `Long?`, so
                // NULL stays null rather than becoming 0.
                val _tmpLastClientMessageTimestamp: Long?
                if (_stmt.isNull(_columnIndexOfLastClientMessageTimestamp)) {
                    _tmpLastClientMessageTimestamp = null
                } else {
                    _tmpLastClientMessageTimestamp = _stmt.getLong(_columnIndexOfLastClientMessageTimestamp)
                }
                val _tmpLabelsJSON: String?
                if (_stmt.isNull(_columnIndexOfLabelsJSON)) {
                    _tmpLabelsJSON = null
                } else {
                    _tmpLabelsJSON = _stmt.getText(_columnIndexOfLabelsJSON)
                }
                val _tmpTemplatesJSON: String?
                if (_stmt.isNull(_columnIndexOfTemplatesJSON)) {
                    _tmpTemplatesJSON = null
                } else {
                    _tmpTemplatesJSON = _stmt.getText(_columnIndexOfTemplatesJSON)
                }
                // `isOld` is a required Boolean stored as an integer. The value is read as a
                // `Long`, narrowed to `Int` and compared with 0, so a stored 0 yields false and 1
                // yields true. Case 17 sets this column to 1 and case 18 deletes the rows where it
                // equals 1.
                val _tmpIsOld: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsOld).toInt()
                _tmpIsOld = _tmp != 0
                val _tmpGroupId: String?
                if (_stmt.isNull(_columnIndexOfGroupId)) {
                    _tmpGroupId = null
                } else {
                    _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
                }
                val _tmpUser: String?
                if (_stmt.isNull(_columnIndexOfUser)) {
                    _tmpUser = null
                } else {
                    _tmpUser = _stmt.getText(_columnIndexOfUser)
                }
                val _tmpAssignedDate: String?
                if (_stmt.isNull(_columnIndexOfAssignedDate)) {
                    _tmpAssignedDate = null
                } else {
                    _tmpAssignedDate = _stmt.getText(_columnIndexOfAssignedDate)
                }
                val _tmpTransferType: String?
                if (_stmt.isNull(_columnIndexOfTransferType)) {
                    _tmpTransferType = null
                } else {
                    _tmpTransferType = _stmt.getText(_columnIndexOfTransferType)
                }
                val _tmpTransferTo: String?
                if (_stmt.isNull(_columnIndexOfTransferTo)) {
                    _tmpTransferTo = null
                } else {
                    _tmpTransferTo = _stmt.getText(_columnIndexOfTransferTo)
                }
                // Nullable Booleans use three states. NULL gives null, 0 gives false, and any
                // other integer gives true. The `?.let` at 142 keeps the null instead of folding
                // it into false, so callers can tell "unknown" apart from "no".
                val _tmpOpenedByAgent: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(_columnIndexOfOpenedByAgent)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfOpenedByAgent).toInt()
                }
                _tmpOpenedByAgent = _tmp_1?.let { it != 0 }
                val _tmpAgentReadTimestamp: Long?
                if (_stmt.isNull(_columnIndexOfAgentReadTimestamp)) {
                    _tmpAgentReadTimestamp = null
                } else {
                    _tmpAgentReadTimestamp = _stmt.getLong(_columnIndexOfAgentReadTimestamp)
                }
                // Same three-state mapping as `openedByAgent`: NULL, 0, or non-zero.
                val _tmpTransferInProgress: Boolean?
                val _tmp_2: Int?
                if (_stmt.isNull(_columnIndexOfTransferInProgress)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfTransferInProgress).toInt()
                }
                _tmpTransferInProgress = _tmp_2?.let { it != 0 }
                val _tmpTransferSender: String?
                if (_stmt.isNull(_columnIndexOfTransferSender)) {
                    _tmpTransferSender = null
                } else {
                    _tmpTransferSender = _stmt.getText(_columnIndexOfTransferSender)
                }
                val _tmpTransferToGroupChannelId: String?
                if (_stmt.isNull(_columnIndexOfTransferToGroupChannelId)) {
                    _tmpTransferToGroupChannelId = null
                } else {
                    _tmpTransferToGroupChannelId = _stmt.getText(_columnIndexOfTransferToGroupChannelId)
                }
                // Same three-state Boolean mapping, used for `imReconnection` and, just below, for
                // `translation`.
                val _tmpImReconnection: Boolean?
                val _tmp_3: Int?
                if (_stmt.isNull(_columnIndexOfImReconnection)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getLong(_columnIndexOfImReconnection).toInt()
                }
                _tmpImReconnection = _tmp_3?.let { it != 0 }
                val _tmpTranslation: Boolean?
                val _tmp_4: Int?
                if (_stmt.isNull(_columnIndexOfTranslation)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfTranslation).toInt()
                }
                _tmpTranslation = _tmp_4?.let { it != 0 }
                val _item: RoomExternalConversation
                // The 22 values are passed by position, so their order must match the parameter
                // order of `RoomExternalConversation`. Many neighbours share a type, such as the
                // run of `String?` values from `groupId` to `transferTo`. Swapping two of them
                // would still compile but would put values into the wrong fields.
                _item =
                    RoomExternalConversation(_tmpConvId,_tmpBot,_tmpTel,_tmpState,_tmpIntentResponse,_tmpSubtype,_tmpLastClientMessageTimestamp,_tmpLabelsJSON,_tmpTemplatesJSON,_tmpIsOld,_tmpGroupId,_tmpUser,_tmpAssignedDate,_tmpTransferType,_tmpTransferTo,_tmpOpenedByAgent,_tmpAgentReadTimestamp,_tmpTransferInProgress,_tmpTransferSender,_tmpTransferToGroupChannelId,_tmpImReconnection,_tmpTranslation,)
                _result.add(_item)
            }
            // The `return` sits inside `try`, so the `finally` block closes the statement before
            // the list reaches the caller. The returned list holds plain objects and no longer
            // depends on the statement.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Runs the same SQL with the same column mapping as `loadExternalConversations`, so cases 14
     * and 16 return equal lists for the same database state. A change to the query or to the
     * mapping in one method does not reach the other; both must be edited if they are to stay
     * alike.
     */
    private fun loadExternalConversationList(p1: Any?): Any? {
        val usePrepared = p1 as SQLiteConnection
        // Same statement as at 30, returning all of `external_conversations` with the highest
        // `tel` first.
        val _sql: String = "SELECT * FROM external_conversations ORDER BY tel DESC"
        val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
        try {
            val _columnIndexOfConvId: Int = getColumnIndexOrThrow(_stmt, "convId")
            val _columnIndexOfBot: Int = getColumnIndexOrThrow(_stmt, "bot")
            val _columnIndexOfTel: Int = getColumnIndexOrThrow(_stmt, "tel")
            val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
            val _columnIndexOfIntentResponse: Int = getColumnIndexOrThrow(_stmt,
                "intentResponse",
            )
            val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
            val _columnIndexOfLastClientMessageTimestamp: Int = getColumnIndexOrThrow(_stmt,
                "lastClientMessageTimestamp",
            )
            val _columnIndexOfLabelsJSON: Int = getColumnIndexOrThrow(_stmt, "labelsJSON")
            val _columnIndexOfTemplatesJSON: Int = getColumnIndexOrThrow(_stmt, "templatesJSON")
            val _columnIndexOfIsOld: Int = getColumnIndexOrThrow(_stmt, "isOld")
            val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
            val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
            val _columnIndexOfAssignedDate: Int = getColumnIndexOrThrow(_stmt, "assignedDate")
            val _columnIndexOfTransferType: Int = getColumnIndexOrThrow(_stmt, "transferType")
            val _columnIndexOfTransferTo: Int = getColumnIndexOrThrow(_stmt, "transferTo")
            val _columnIndexOfOpenedByAgent: Int = getColumnIndexOrThrow(_stmt, "openedByAgent")
            val _columnIndexOfAgentReadTimestamp: Int = getColumnIndexOrThrow(_stmt,
                "agentReadTimestamp",
            )
            val _columnIndexOfTransferInProgress: Int = getColumnIndexOrThrow(_stmt,
                "transferInProgress",
            )
            val _columnIndexOfTransferSender: Int = getColumnIndexOrThrow(_stmt, "transferSender")
            val _columnIndexOfTransferToGroupChannelId: Int = getColumnIndexOrThrow(_stmt,
                "transferToGroupChannelId",
            )
            val _columnIndexOfImReconnection: Int = getColumnIndexOrThrow(_stmt, "imReconnection")
            val _columnIndexOfTranslation: Int = getColumnIndexOrThrow(_stmt, "translation")
            val _result: MutableList<RoomExternalConversation> = mutableListOf<RoomExternalConversation>()
            // Row loop identical in order and null handling to the one at 66. An empty table
            // yields an empty list.
            while (_stmt.step()) {
                val _tmpConvId: String
                _tmpConvId = _stmt.getText(_columnIndexOfConvId)
                val _tmpBot: String
                _tmpBot = _stmt.getText(_columnIndexOfBot)
                val _tmpTel: String
                _tmpTel = _stmt.getText(_columnIndexOfTel)
                val _tmpState: String
                _tmpState = _stmt.getText(_columnIndexOfState)
                val _tmpIntentResponse: String?
                if (_stmt.isNull(_columnIndexOfIntentResponse)) {
                    _tmpIntentResponse = null
                } else {
                    _tmpIntentResponse = _stmt.getText(_columnIndexOfIntentResponse)
                }
                val _tmpSubtype: String
                _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
                val _tmpLastClientMessageTimestamp: Long?
                if (_stmt.isNull(_columnIndexOfLastClientMessageTimestamp)) {
                    _tmpLastClientMessageTimestamp = null
                } else {
                    _tmpLastClientMessageTimestamp = _stmt.getLong(_columnIndexOfLastClientMessageTimestamp)
                }
                val _tmpLabelsJSON: String?
                if (_stmt.isNull(_columnIndexOfLabelsJSON)) {
                    _tmpLabelsJSON = null
                } else {
                    _tmpLabelsJSON = _stmt.getText(_columnIndexOfLabelsJSON)
                }
                val _tmpTemplatesJSON: String?
                if (_stmt.isNull(_columnIndexOfTemplatesJSON)) {
                    _tmpTemplatesJSON = null
                } else {
                    _tmpTemplatesJSON = _stmt.getText(_columnIndexOfTemplatesJSON)
                }
                val _tmpIsOld: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsOld).toInt()
                _tmpIsOld = _tmp != 0
                val _tmpGroupId: String?
                if (_stmt.isNull(_columnIndexOfGroupId)) {
                    _tmpGroupId = null
                } else {
                    _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
                }
                val _tmpUser: String?
                if (_stmt.isNull(_columnIndexOfUser)) {
                    _tmpUser = null
                } else {
                    _tmpUser = _stmt.getText(_columnIndexOfUser)
                }
                val _tmpAssignedDate: String?
                if (_stmt.isNull(_columnIndexOfAssignedDate)) {
                    _tmpAssignedDate = null
                } else {
                    _tmpAssignedDate = _stmt.getText(_columnIndexOfAssignedDate)
                }
                val _tmpTransferType: String?
                if (_stmt.isNull(_columnIndexOfTransferType)) {
                    _tmpTransferType = null
                } else {
                    _tmpTransferType = _stmt.getText(_columnIndexOfTransferType)
                }
                val _tmpTransferTo: String?
                if (_stmt.isNull(_columnIndexOfTransferTo)) {
                    _tmpTransferTo = null
                } else {
                    _tmpTransferTo = _stmt.getText(_columnIndexOfTransferTo)
                }
                val _tmpOpenedByAgent: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(_columnIndexOfOpenedByAgent)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfOpenedByAgent).toInt()
                }
                _tmpOpenedByAgent = _tmp_1?.let { it != 0 }
                val _tmpAgentReadTimestamp: Long?
                if (_stmt.isNull(_columnIndexOfAgentReadTimestamp)) {
                    _tmpAgentReadTimestamp = null
                } else {
                    _tmpAgentReadTimestamp = _stmt.getLong(_columnIndexOfAgentReadTimestamp)
                }
                val _tmpTransferInProgress: Boolean?
                val _tmp_2: Int?
                if (_stmt.isNull(_columnIndexOfTransferInProgress)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfTransferInProgress).toInt()
                }
                _tmpTransferInProgress = _tmp_2?.let { it != 0 }
                val _tmpTransferSender: String?
                if (_stmt.isNull(_columnIndexOfTransferSender)) {
                    _tmpTransferSender = null
                } else {
                    _tmpTransferSender = _stmt.getText(_columnIndexOfTransferSender)
                }
                val _tmpTransferToGroupChannelId: String?
                if (_stmt.isNull(_columnIndexOfTransferToGroupChannelId)) {
                    _tmpTransferToGroupChannelId = null
                } else {
                    _tmpTransferToGroupChannelId = _stmt.getText(_columnIndexOfTransferToGroupChannelId)
                }
                val _tmpImReconnection: Boolean?
                val _tmp_3: Int?
                if (_stmt.isNull(_columnIndexOfImReconnection)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getLong(_columnIndexOfImReconnection).toInt()
                }
                _tmpImReconnection = _tmp_3?.let { it != 0 }
                val _tmpTranslation: Boolean?
                val _tmp_4: Int?
                if (_stmt.isNull(_columnIndexOfTranslation)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfTranslation).toInt()
                }
                _tmpTranslation = _tmp_4?.let { it != 0 }
                val _item: RoomExternalConversation
                // Positional constructor call with the same 22 arguments in the same order as at
                // 186.
                _item =
                    RoomExternalConversation(_tmpConvId,_tmpBot,_tmpTel,_tmpState,_tmpIntentResponse,_tmpSubtype,_tmpLastClientMessageTimestamp,_tmpLabelsJSON,_tmpTemplatesJSON,_tmpIsOld,_tmpGroupId,_tmpUser,_tmpAssignedDate,_tmpTransferType,_tmpTransferTo,_tmpOpenedByAgent,_tmpAgentReadTimestamp,_tmpTransferInProgress,_tmpTransferSender,_tmpTransferToGroupChannelId,_tmpImReconnection,_tmpTranslation,)
                _result.add(_item)
            }
            // Returned from inside `try`, so the statement at 199 is closed by the `finally`
            // before the caller sees the list.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * `invoke` dispatches on `taskId`, and each branch casts `p1` to the type it needs. A
     * mismatched argument throws `ClassCastException`, and cases 0 to 28 return directly. The
     * suppression covers the unchecked casts at 375 and 381, where this class is cast to function
     * types with receivers. On the JVM those casts cannot be checked because of generic erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The branch is fixed per instance, because `taskId` is a constructor value that is never
        // reassigned. Two instances built with different numbers behave as two different
        // functions.
        when (taskId) {
            0 -> {
                // Case 0 passes `p1`, cast to `Array<Any>`, to
                // `SocketMezuPresenceController.logReconnectErrorEvent` and returns whatever that
                // call returns, unchanged. No SQL runs on this path.
                return SocketMezuPresenceController.logReconnectErrorEvent(
                    p1 as Array<Any>,
                )
            }

            // Case 1 is the first step of HTTP client setup. It receives the client's
            // `HttpClientConfig` and installs the `ContentNegotiation` plugin. The plugin's
            // configuration is handed to a new instance with `taskId` 2, so case 2 runs when the
            // plugin applies its configuration block.
            1 -> {
                val config = p1 as HttpClientConfig<*>
                // A function type with a receiver, `ContentNegotiationConfig.() -> Unit`, has the
                // same runtime shape as a one-argument function. The plugin calls `invoke` with
                // the config object as `p1`, which is why case 2 casts `p1` rather than using
                // `this`. The value returned by `invoke` is not used by the block's declared type;
                // case 2 returns `Unit` in any case.
                config.install(ContentNegotiation, DaoQueryDispatcher(2) as (ContentNegotiationConfig.() -> Unit))
                // Setup steps return `Unit`; only the query branches return data.
                return Unit
            }

            // Case 2 runs inside the `ContentNegotiation` setup. It builds a `Json` instance whose
            // builder block is a `taskId` 3 instance and registers a
            // `KotlinxSerializationConverter` that wraps it. Case 3 therefore runs during the
            // `Json(...)` call, before `register` is reached.
            2 -> {
                val config = p1 as ContentNegotiationConfig
                // The same receiver-to-argument cast as at 375: `Json` calls `invoke` with its
                // `JsonBuilder` as `p1`, which lands in case 3.
                val json = Json(builderAction = DaoQueryDispatcher(3) as (JsonBuilder.() -> Unit))
                // The converter is bound only to the content type returned by
                // `ContentType.Application.a()`. Bodies with other content types do not pass
                // through this converter.
                val type = ContentType.Application.a()
                // Registers the converter on the plugin config received as `p1`. A second
                // registration for the same type, made elsewhere, is resolved by the plugin, not
                // by this class.
                config.register(type, KotlinxSerializationConverter(json))
                return Unit
            }

            // Case 3 is the last link of the setup chain. It receives the `JsonBuilder` that
            // `Json(...)` creates in case 2 and passes `true` to its `f` method. That call is the
            // only change made here to the builder's defaults.
            3 -> {
                val json = p1 as JsonBuilder
                json.f(true)
                return Unit
            }

            // Case 4 reads the `CallLogView` rows whose `callType` is 2, with the latest
            // `callDate` first, and returns them as `RoomCallLogView` objects. No row with
            // `callType` 2 gives an empty list. Rows with equal `callDate` have no defined order
            // among themselves.
            4 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String = "SELECT * FROM CallLogView WHERE callType = 2 ORDER BY callDate DESC"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    // Twenty-six column positions are resolved by name before stepping. All but
                    // `name` feed `RoomCallLog`; `name` comes from the view and is kept apart. Any
                    // missing column makes `getColumnIndexOrThrow` throw before the loop starts.
                    val _columnIndexOfCallId: Int = getColumnIndexOrThrow(_stmt, "callId")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                    val _columnIndexOfLocalNumber: Int = getColumnIndexOrThrow(_stmt,
                        "localNumber",
                    )
                    val _columnIndexOfRemoteNumber: Int = getColumnIndexOrThrow(_stmt,
                        "remoteNumber",
                    )
                    val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "callType")
                    val _columnIndexOfCallDate: Int = getColumnIndexOrThrow(_stmt, "callDate")
                    val _columnIndexOfCallDuration: Int = getColumnIndexOrThrow(_stmt,
                        "callDuration",
                    )
                    val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
                    val _columnIndexOfShowRecording: Int = getColumnIndexOrThrow(_stmt,
                        "showRecording",
                    )
                    val _columnIndexOfRecordingUrl: Int = getColumnIndexOrThrow(_stmt, "recordingUrl")
                    val _columnIndexOfShowTranscription: Int = getColumnIndexOrThrow(_stmt,
                        "showTranscription",
                    )
                    val _columnIndexOfTranscriptionText: Int = getColumnIndexOrThrow(_stmt,
                        "transcriptionText",
                    )
                    val _columnIndexOfRemoteLanguage: Int = getColumnIndexOrThrow(_stmt,
                        "remoteLanguage",
                    )
                    val _columnIndexOfRemoteGender: Int = getColumnIndexOrThrow(_stmt,
                        "remoteGender",
                    )
                    val _columnIndexOfRemoteVoiceId: Int = getColumnIndexOrThrow(_stmt,
                        "remoteVoiceId",
                    )
                    val _columnIndexOfLocalVoiceId: Int = getColumnIndexOrThrow(_stmt,
                        "localVoiceId",
                    )
                    val _columnIndexOfLocalDeviceType: Int = getColumnIndexOrThrow(_stmt,
                        "localDeviceType",
                    )
                    val _columnIndexOfRemoteDeviceType: Int = getColumnIndexOrThrow(_stmt,
                        "remoteDeviceType",
                    )
                    val _columnIndexOfLocalEmotion: Int = getColumnIndexOrThrow(_stmt, "localEmotion")
                    val _columnIndexOfRemoteEmotion: Int = getColumnIndexOrThrow(_stmt,
                        "remoteEmotion",
                    )
                    val _columnIndexOfMediaTags: Int = getColumnIndexOrThrow(_stmt, "mediaTags")
                    val _columnIndexOfTrigger: Int = getColumnIndexOrThrow(_stmt, "trigger")
                    val _columnIndexOfLlm: Int = getColumnIndexOrThrow(_stmt, "llm")
                    val _columnIndexOfFcrOutputSentence: Int = getColumnIndexOrThrow(_stmt,
                        "fcrOutputSentence",
                    )
                    val _columnIndexOfThotAssist: Int = getColumnIndexOrThrow(_stmt, "thotAssist")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _result: MutableList<RoomCallLogView> = mutableListOf<RoomCallLogView>()
                    while (_stmt.step()) {
                        // `name` is read first but used last. It is the one value not passed to
                        // `RoomCallLog` and is paired with the finished call log at 578. A NULL
                        // name gives a view object whose name is null.
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        // `callId`, `userId`, `localNumber`, `remoteNumber`, `callDate` and
                        // `callDuration` are read as required text with no null check. `callDate`
                        // and `callDuration` stay strings and are not parsed here.
                        val _tmpCallId: String
                        _tmpCallId = _stmt.getText(_columnIndexOfCallId)
                        val _tmpUserId: String
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                        val _tmpLocalNumber: String
                        _tmpLocalNumber = _stmt.getText(_columnIndexOfLocalNumber)
                        val _tmpRemoteNumber: String
                        _tmpRemoteNumber = _stmt.getText(_columnIndexOfRemoteNumber)
                        val _tmpCallType: Int
                        // `callType` is read as a `Long` and narrowed to `Int`. Case 4 filters
                        // this value in SQL; here it is only copied into the row object.
                        _tmpCallType = _stmt.getLong(_columnIndexOfCallType).toInt()
                        val _tmpCallDate: String
                        _tmpCallDate = _stmt.getText(_columnIndexOfCallDate)
                        val _tmpCallDuration: String
                        _tmpCallDuration = _stmt.getText(_columnIndexOfCallDuration)
                        val _tmpNotes: String?
                        if (_stmt.isNull(_columnIndexOfNotes)) {
                            _tmpNotes = null
                        } else {
                            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
                        }
                        // Required Booleans, namely `showRecording`, `showTranscription`, `llm`
                        // and `thotAssist`, read the integer, narrow it to `Int` and treat any
                        // non-zero value as true. A stored 0 is false and 1 is true.
                        val _tmpShowRecording: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfShowRecording).toInt()
                        _tmpShowRecording = _tmp != 0
                        val _tmpRecordingUrl: String?
                        if (_stmt.isNull(_columnIndexOfRecordingUrl)) {
                            _tmpRecordingUrl = null
                        } else {
                            _tmpRecordingUrl = _stmt.getText(_columnIndexOfRecordingUrl)
                        }
                        val _tmpShowTranscription: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfShowTranscription).toInt()
                        _tmpShowTranscription = _tmp_1 != 0
                        val _tmpTranscriptionText: String?
                        if (_stmt.isNull(_columnIndexOfTranscriptionText)) {
                            _tmpTranscriptionText = null
                        } else {
                            _tmpTranscriptionText = _stmt.getText(_columnIndexOfTranscriptionText)
                        }
                        val _tmpRemoteLanguage: String?
                        if (_stmt.isNull(_columnIndexOfRemoteLanguage)) {
                            _tmpRemoteLanguage = null
                        } else {
                            _tmpRemoteLanguage = _stmt.getText(_columnIndexOfRemoteLanguage)
                        }
                        val _tmpRemoteGender: String?
                        if (_stmt.isNull(_columnIndexOfRemoteGender)) {
                            _tmpRemoteGender = null
                        } else {
                            _tmpRemoteGender = _stmt.getText(_columnIndexOfRemoteGender)
                        }
                        val _tmpRemoteVoiceId: String?
                        if (_stmt.isNull(_columnIndexOfRemoteVoiceId)) {
                            _tmpRemoteVoiceId = null
                        } else {
                            _tmpRemoteVoiceId = _stmt.getText(_columnIndexOfRemoteVoiceId)
                        }
                        val _tmpLocalVoiceId: String?
                        if (_stmt.isNull(_columnIndexOfLocalVoiceId)) {
                            _tmpLocalVoiceId = null
                        } else {
                            _tmpLocalVoiceId = _stmt.getText(_columnIndexOfLocalVoiceId)
                        }
                        // Device types and emotions are nullable integers. NULL stays null, and
                        // any other value is narrowed from `Long` to `Int`.
                        val _tmpLocalDeviceType: Int?
                        if (_stmt.isNull(_columnIndexOfLocalDeviceType)) {
                            _tmpLocalDeviceType = null
                        } else {
                            _tmpLocalDeviceType = _stmt.getLong(_columnIndexOfLocalDeviceType).toInt()
                        }
                        val _tmpRemoteDeviceType: Int?
                        if (_stmt.isNull(_columnIndexOfRemoteDeviceType)) {
                            _tmpRemoteDeviceType = null
                        } else {
                            _tmpRemoteDeviceType = _stmt.getLong(_columnIndexOfRemoteDeviceType).toInt()
                        }
                        val _tmpLocalEmotion: Int?
                        if (_stmt.isNull(_columnIndexOfLocalEmotion)) {
                            _tmpLocalEmotion = null
                        } else {
                            _tmpLocalEmotion = _stmt.getLong(_columnIndexOfLocalEmotion).toInt()
                        }
                        val _tmpRemoteEmotion: Int?
                        if (_stmt.isNull(_columnIndexOfRemoteEmotion)) {
                            _tmpRemoteEmotion = null
                        } else {
                            _tmpRemoteEmotion = _stmt.getLong(_columnIndexOfRemoteEmotion).toInt()
                        }
                        // `mediaTags` is carried as the raw stored text, or null; it is not split
                        // or parsed in this method.
                        val _tmpMediaTags: String?
                        if (_stmt.isNull(_columnIndexOfMediaTags)) {
                            _tmpMediaTags = null
                        } else {
                            _tmpMediaTags = _stmt.getText(_columnIndexOfMediaTags)
                        }
                        val _tmpTrigger: String?
                        if (_stmt.isNull(_columnIndexOfTrigger)) {
                            _tmpTrigger = null
                        } else {
                            _tmpTrigger = _stmt.getText(_columnIndexOfTrigger)
                        }
                        val _tmpLlm: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfLlm).toInt()
                        _tmpLlm = _tmp_2 != 0
                        val _tmpFcrOutputSentence: String?
                        if (_stmt.isNull(_columnIndexOfFcrOutputSentence)) {
                            _tmpFcrOutputSentence = null
                        } else {
                            _tmpFcrOutputSentence = _stmt.getText(_columnIndexOfFcrOutputSentence)
                        }
                        val _tmpThotAssist: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfThotAssist).toInt()
                        _tmpThotAssist = _tmp_3 != 0
                        val _item: RoomCallLog
                        // The 25 values go to `RoomCallLog` by position, from `callId` to
                        // `thotAssist`. The order must match that class's parameters. Adjacent
                        // `String?` and `Int?` values would accept a swap silently.
                        _item =
                            RoomCallLog(_tmpCallId,_tmpUserId,_tmpLocalNumber,_tmpRemoteNumber,_tmpCallType,_tmpCallDate,_tmpCallDuration,_tmpNotes,_tmpShowRecording,_tmpRecordingUrl,_tmpShowTranscription,_tmpTranscriptionText,_tmpRemoteLanguage,_tmpRemoteGender,_tmpRemoteVoiceId,_tmpLocalVoiceId,_tmpLocalDeviceType,_tmpRemoteDeviceType,_tmpLocalEmotion,_tmpRemoteEmotion,_tmpMediaTags,_tmpTrigger,_tmpLlm,_tmpFcrOutputSentence,_tmpThotAssist,)
                        val _item_1: RoomCallLogView
                        // Wraps the call log together with the `name` read at 454. The list
                        // therefore holds view objects and not bare `RoomCallLog` values.
                        _item_1 = RoomCallLogView(_item, _tmpName,)
                        _result.add(_item_1)
                    }
                    // Returned from inside `try`; the `finally` closes the statement before the
                    // list leaves the method.
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Case 5 runs the query of case 4 without the `callType` filter and returns every
            // `CallLogView` row, newest `callDate` first. For the same data, case 4's result
            // equals this list filtered down to the rows with `callType` 2.
            5 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String = "SELECT * FROM CallLogView ORDER BY callDate DESC"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    val _columnIndexOfCallId: Int = getColumnIndexOrThrow(_stmt, "callId")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                    val _columnIndexOfLocalNumber: Int = getColumnIndexOrThrow(_stmt,
                        "localNumber",
                    )
                    val _columnIndexOfRemoteNumber: Int = getColumnIndexOrThrow(_stmt,
                        "remoteNumber",
                    )
                    val _columnIndexOfCallType: Int = getColumnIndexOrThrow(_stmt, "callType")
                    val _columnIndexOfCallDate: Int = getColumnIndexOrThrow(_stmt, "callDate")
                    val _columnIndexOfCallDuration: Int = getColumnIndexOrThrow(_stmt,
                        "callDuration",
                    )
                    val _columnIndexOfNotes: Int = getColumnIndexOrThrow(_stmt, "notes")
                    val _columnIndexOfShowRecording: Int = getColumnIndexOrThrow(_stmt,
                        "showRecording",
                    )
                    val _columnIndexOfRecordingUrl: Int = getColumnIndexOrThrow(_stmt, "recordingUrl")
                    val _columnIndexOfShowTranscription: Int = getColumnIndexOrThrow(_stmt,
                        "showTranscription",
                    )
                    val _columnIndexOfTranscriptionText: Int = getColumnIndexOrThrow(_stmt,
                        "transcriptionText",
                    )
                    val _columnIndexOfRemoteLanguage: Int = getColumnIndexOrThrow(_stmt,
                        "remoteLanguage",
                    )
                    val _columnIndexOfRemoteGender: Int = getColumnIndexOrThrow(_stmt,
                        "remoteGender",
                    )
                    val _columnIndexOfRemoteVoiceId: Int = getColumnIndexOrThrow(_stmt,
                        "remoteVoiceId",
                    )
                    val _columnIndexOfLocalVoiceId: Int = getColumnIndexOrThrow(_stmt,
                        "localVoiceId",
                    )
                    val _columnIndexOfLocalDeviceType: Int = getColumnIndexOrThrow(_stmt,
                        "localDeviceType",
                    )
                    val _columnIndexOfRemoteDeviceType: Int = getColumnIndexOrThrow(_stmt,
                        "remoteDeviceType",
                    )
                    val _columnIndexOfLocalEmotion: Int = getColumnIndexOrThrow(_stmt, "localEmotion")
                    val _columnIndexOfRemoteEmotion: Int = getColumnIndexOrThrow(_stmt,
                        "remoteEmotion",
                    )
                    val _columnIndexOfMediaTags: Int = getColumnIndexOrThrow(_stmt, "mediaTags")
                    val _columnIndexOfTrigger: Int = getColumnIndexOrThrow(_stmt, "trigger")
                    val _columnIndexOfLlm: Int = getColumnIndexOrThrow(_stmt, "llm")
                    val _columnIndexOfFcrOutputSentence: Int = getColumnIndexOrThrow(_stmt,
                        "fcrOutputSentence",
                    )
                    val _columnIndexOfThotAssist: Int = getColumnIndexOrThrow(_stmt, "thotAssist")
                    // The same 26 columns as case 4. Both branches must change together if the
                    // view gains or loses a column.
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _result: MutableList<RoomCallLogView> = mutableListOf<RoomCallLogView>()
                    // The row mapping matches case 4 field for field; only the names of the
                    // temporary integers differ, which has no effect on the result.
                    while (_stmt.step()) {
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpCallId: String
                        _tmpCallId = _stmt.getText(_columnIndexOfCallId)
                        val _tmpUserId: String
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                        val _tmpLocalNumber: String
                        _tmpLocalNumber = _stmt.getText(_columnIndexOfLocalNumber)
                        val _tmpRemoteNumber: String
                        _tmpRemoteNumber = _stmt.getText(_columnIndexOfRemoteNumber)
                        val _tmpCallType: Int
                        _tmpCallType = _stmt.getLong(_columnIndexOfCallType).toInt()
                        val _tmpCallDate: String
                        _tmpCallDate = _stmt.getText(_columnIndexOfCallDate)
                        val _tmpCallDuration: String
                        _tmpCallDuration = _stmt.getText(_columnIndexOfCallDuration)
                        val _tmpNotes: String?
                        if (_stmt.isNull(_columnIndexOfNotes)) {
                            _tmpNotes = null
                        } else {
                            _tmpNotes = _stmt.getText(_columnIndexOfNotes)
                        }
                        val _tmpShowRecording: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfShowRecording).toInt()
                        _tmpShowRecording = _tmp_2 != 0
                        val _tmpRecordingUrl: String?
                        if (_stmt.isNull(_columnIndexOfRecordingUrl)) {
                            _tmpRecordingUrl = null
                        } else {
                            _tmpRecordingUrl = _stmt.getText(_columnIndexOfRecordingUrl)
                        }
                        val _tmpShowTranscription: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfShowTranscription).toInt()
                        _tmpShowTranscription = _tmp_3 != 0
                        val _tmpTranscriptionText: String?
                        if (_stmt.isNull(_columnIndexOfTranscriptionText)) {
                            _tmpTranscriptionText = null
                        } else {
                            _tmpTranscriptionText = _stmt.getText(_columnIndexOfTranscriptionText)
                        }
                        val _tmpRemoteLanguage: String?
                        if (_stmt.isNull(_columnIndexOfRemoteLanguage)) {
                            _tmpRemoteLanguage = null
                        } else {
                            _tmpRemoteLanguage = _stmt.getText(_columnIndexOfRemoteLanguage)
                        }
                        val _tmpRemoteGender: String?
                        if (_stmt.isNull(_columnIndexOfRemoteGender)) {
                            _tmpRemoteGender = null
                        } else {
                            _tmpRemoteGender = _stmt.getText(_columnIndexOfRemoteGender)
                        }
                        val _tmpRemoteVoiceId: String?
                        if (_stmt.isNull(_columnIndexOfRemoteVoiceId)) {
                            _tmpRemoteVoiceId = null
                        } else {
                            _tmpRemoteVoiceId = _stmt.getText(_columnIndexOfRemoteVoiceId)
                        }
                        val _tmpLocalVoiceId: String?
                        if (_stmt.isNull(_columnIndexOfLocalVoiceId)) {
                            _tmpLocalVoiceId = null
                        } else {
                            _tmpLocalVoiceId = _stmt.getText(_columnIndexOfLocalVoiceId)
                        }
                        val _tmpLocalDeviceType: Int?
                        if (_stmt.isNull(_columnIndexOfLocalDeviceType)) {
                            _tmpLocalDeviceType = null
                        } else {
                            _tmpLocalDeviceType = _stmt.getLong(_columnIndexOfLocalDeviceType).toInt()
                        }
                        val _tmpRemoteDeviceType: Int?
                        if (_stmt.isNull(_columnIndexOfRemoteDeviceType)) {
                            _tmpRemoteDeviceType = null
                        } else {
                            _tmpRemoteDeviceType = _stmt.getLong(_columnIndexOfRemoteDeviceType).toInt()
                        }
                        val _tmpLocalEmotion: Int?
                        if (_stmt.isNull(_columnIndexOfLocalEmotion)) {
                            _tmpLocalEmotion = null
                        } else {
                            _tmpLocalEmotion = _stmt.getLong(_columnIndexOfLocalEmotion).toInt()
                        }
                        val _tmpRemoteEmotion: Int?
                        if (_stmt.isNull(_columnIndexOfRemoteEmotion)) {
                            _tmpRemoteEmotion = null
                        } else {
                            _tmpRemoteEmotion = _stmt.getLong(_columnIndexOfRemoteEmotion).toInt()
                        }
                        val _tmpMediaTags: String?
                        if (_stmt.isNull(_columnIndexOfMediaTags)) {
                            _tmpMediaTags = null
                        } else {
                            _tmpMediaTags = _stmt.getText(_columnIndexOfMediaTags)
                        }
                        val _tmpTrigger: String?
                        if (_stmt.isNull(_columnIndexOfTrigger)) {
                            _tmpTrigger = null
                        } else {
                            _tmpTrigger = _stmt.getText(_columnIndexOfTrigger)
                        }
                        val _tmpLlm: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfLlm).toInt()
                        _tmpLlm = _tmp_4 != 0
                        val _tmpFcrOutputSentence: String?
                        if (_stmt.isNull(_columnIndexOfFcrOutputSentence)) {
                            _tmpFcrOutputSentence = null
                        } else {
                            _tmpFcrOutputSentence = _stmt.getText(_columnIndexOfFcrOutputSentence)
                        }
                        val _tmpThotAssist: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfThotAssist).toInt()
                        _tmpThotAssist = _tmp_5 != 0
                        val _item: RoomCallLog
                        // Same 25-argument positional call as at 575, followed by the same pairing
                        // with `name`.
                        _item =
                            RoomCallLog(_tmpCallId,_tmpUserId,_tmpLocalNumber,_tmpRemoteNumber,_tmpCallType,_tmpCallDate,_tmpCallDuration,_tmpNotes,_tmpShowRecording,_tmpRecordingUrl,_tmpShowTranscription,_tmpTranscriptionText,_tmpRemoteLanguage,_tmpRemoteGender,_tmpRemoteVoiceId,_tmpLocalVoiceId,_tmpLocalDeviceType,_tmpRemoteDeviceType,_tmpLocalEmotion,_tmpRemoteEmotion,_tmpMediaTags,_tmpTrigger,_tmpLlm,_tmpFcrOutputSentence,_tmpThotAssist,)
                        val _item_1: RoomCallLogView
                        _item_1 = RoomCallLogView(_item, _tmpName,)
                        _result.add(_item_1)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            6 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String =
                    "SELECT * FROM ChannelMessage WHERE `channelId` = ? ORDER BY date LIMIT ?"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    _stmt.bindText(_argIndex, null)
                    throw NullPointerException()
                } finally {
                    _stmt.close()
                }
            }

            // Case 7 returns the number of rows in `Contact` as an `Int`. The `Long` from SQLite
            // is narrowed with `toInt()`.
            7 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String = "SELECT COUNT(*) FROM Contact"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    val _result: Int
                    // `COUNT(*)` yields one row even for an empty table, so an empty `Contact`
                    // table gives 0 through the first branch. The `else` branch is only a fallback
                    // for a statement that produces no row.
                    if (_stmt.step()) {
                        _result = _stmt.getLong(0).toInt()
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Case 8 removes every row of `ContactSupraGroup`. A single `step()` executes the
            // delete. The deleted row count is not read, and the caller receives `Unit`.
            8 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String = "DELETE FROM ContactSupraGroup"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    // The result of `step()` is ignored, because a `DELETE` returns no rows. An
                    // SQL error is thrown from this call, and the `finally` still closes the
                    // statement.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }

            // Case 9 empties `SupraGroup`. It does not touch `ContactSupraGroup`; clearing both
            // tables takes a call to case 8 and a call to case 9.
            9 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String = "DELETE FROM SupraGroup"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }

            // Case 10 returns every `ContactSupraGroup` row, each with its required `id`,
            // `contactId` and `groupId` text. The query has no `ORDER BY`, so callers must not
            // rely on the order of the list.
            10 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String = "SELECT * FROM ContactSupraGroup"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfContactId: Int = getColumnIndexOrThrow(_stmt, "contactId")
                    val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
                    val _result: MutableList<RoomContactSupraGroup> = mutableListOf<RoomContactSupraGroup>()
                    while (_stmt.step()) {
                        val _item: RoomContactSupraGroup
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpContactId: String
                        _tmpContactId = _stmt.getText(_columnIndexOfContactId)
                        val _tmpGroupId: String
                        _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
                        _item = RoomContactSupraGroup(_tmpId,_tmpContactId,_tmpGroupId,)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            11 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                // Case 11 returns every `SupraGroup` sorted by `name` with the `UNICODE`
                // collation. SQLite rejects the statement at `prepare` if the connection has no
                // collation by that name, and in that case no list is built.
                val _sql: String = "SELECT * FROM SupraGroup ORDER BY name COLLATE UNICODE"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _result: MutableList<RoomSupraGroup> = mutableListOf<RoomSupraGroup>()
                    while (_stmt.step()) {
                        val _item: RoomSupraGroup
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        // `id` and `name` are both read as required text and passed in that order.
                        _item = RoomSupraGroup(_tmpId,_tmpName,)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Case 12 returns every `DownloadedFileMatch` row as a pair of `internalFilePath` and
            // `downloadFileUriText`. Both are read as required text, and the query has no `ORDER
            // BY`.
            12 -> {
                val connection = p1 as androidx.sqlite.SQLiteConnection
                val sql = "SELECT * FROM DownloadedFileMatch"
                val statement = connection.prepare(sql)
                try {
                    val _columnIndexOfInternalFilePath =
                        getColumnIndexOrThrow(statement, "internalFilePath")
                    val _columnIndexOfDownloadFileUriText =
                        getColumnIndexOrThrow(statement, "downloadFileUriText")

                    val _result: MutableList<RoomDownloadedFileMatch> = mutableListOf()
                    while (statement.step()) {
                        // Arguments are positional: the internal path first, then the download URI
                        // text. Swapping them would compile, because both are `String`.
                        val _item: RoomDownloadedFileMatch = RoomDownloadedFileMatch(
                            statement.getText(
                                _columnIndexOfInternalFilePath,
                            ),
                            statement.getText(_columnIndexOfDownloadFileUriText),
                        )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }

            // Case 13 runs the same query and mapping as case 12, so the two return equal lists
            // for the same data. An edit to one branch does not carry over to the other.
            13 -> {
                val connection = p1 as androidx.sqlite.SQLiteConnection
                val sql = "SELECT * FROM DownloadedFileMatch"
                val statement = connection.prepare(sql)
                try {
                    val _columnIndexOfInternalFilePath =
                        getColumnIndexOrThrow(statement, "internalFilePath")
                    val _columnIndexOfDownloadFileUriText =
                        getColumnIndexOrThrow(statement, "downloadFileUriText")
                    val _result: MutableList<RoomDownloadedFileMatch> = mutableListOf()
                    while (statement.step()) {
                        val _item: RoomDownloadedFileMatch = RoomDownloadedFileMatch(
                            statement.getText(
                                _columnIndexOfInternalFilePath,
                            ),
                            statement.getText(_columnIndexOfDownloadFileUriText),
                        )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }

            // Case 14 delegates to `loadExternalConversations`, which does its own cast and closes
            // its own statement.
            14 -> {
                return loadExternalConversations(p1);
            }

            // Case 15 deletes every row of `external_conversations`. It does not touch
            // `external_conversation_messages`; case 22 clears that table.
            15 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String = "DELETE FROM external_conversations"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }

            // Case 16 delegates to `loadExternalConversationList` and returns the same rows and
            // order as case 14.
            16 -> {
                return loadExternalConversationList(p1);
            }

            // Case 17 sets `isOld` to 1 on every row of `external_conversations`. Rows marked here
            // are the ones case 18 deletes. A row whose `isOld` is set back to 0, or a row
            // inserted with 0, between the two calls survives case 18.
            17 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String = "UPDATE external_conversations SET isOld = 1"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }

            // Case 18 deletes only the rows where `isOld = 1`. Rows with any other value,
            // including 0, remain. Run directly after case 17 with no writes in between, it
            // empties the table.
            18 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String = "DELETE FROM external_conversations WHERE isOld = 1"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }

            19 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String =
                    "SELECT * FROM external_conversation_messages WHERE (convId = ? AND date < ?) ORDER BY date LIMIT ?"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    _stmt.bindText(_argIndex, null)
                    throw NullPointerException()
                } finally {
                    _stmt.close()
                }
            }

            20 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String =
                    "SELECT * FROM external_conversation_messages WHERE messageId = ?"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    _stmt.bindText(_argIndex, null)
                    throw NullPointerException()
                } finally {
                    _stmt.close()
                }
            }

            21 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String =
                    "SELECT * FROM external_conversation_messages WHERE convId = ? ORDER BY date DESC LIMIT 1"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    val _argIndex: Int = 1
                    _stmt.bindText(_argIndex, null)
                    throw NullPointerException()
                } finally {
                    _stmt.close()
                }
            }

            // Case 22 empties `external_conversation_messages` with a single `step()` and returns
            // `Unit`. Conversations in `external_conversations` are left untouched.
            22 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String = "DELETE FROM external_conversation_messages"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }

            // Case 23 returns every `ImContactGroup` sorted by `name` with the `UNICODE`
            // collation. As in case 11, a connection without that collation fails at `prepare`.
            23 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String = "SELECT * FROM ImContactGroup ORDER BY name COLLATE UNICODE"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfLetter: Int = getColumnIndexOrThrow(_stmt, "letter")
                    val _columnIndexOfBackground: Int = getColumnIndexOrThrow(_stmt, "background")
                    val _columnIndexOfForeground: Int = getColumnIndexOrThrow(_stmt, "foreground")
                    val _columnIndexOfThotAssistEnabled: Int = getColumnIndexOrThrow(_stmt,
                        "thotAssistEnabled",
                    )
                    val _result: MutableList<RoomImContactGroup> = mutableListOf<RoomImContactGroup>()
                    while (_stmt.step()) {
                        val _item: RoomImContactGroup
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpLetter: String
                        _tmpLetter = _stmt.getText(_columnIndexOfLetter)
                        val _tmpBackground: String
                        _tmpBackground = _stmt.getText(_columnIndexOfBackground)
                        val _tmpForeground: String
                        _tmpForeground = _stmt.getText(_columnIndexOfForeground)
                        // `thotAssistEnabled` is a required Boolean: any non-zero stored integer
                        // is true.
                        val _tmpThotAssistEnabled: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfThotAssistEnabled).toInt()
                        _tmpThotAssistEnabled = _tmp != 0
                        // The constructor order differs from the read order: `thotAssistEnabled`
                        // goes fourth, ahead of `background` and `foreground`. `name`, `letter`,
                        // `background` and `foreground` are all `String`, so a misordered edit
                        // among them would compile unnoticed.
                        _item =
                            RoomImContactGroup(_tmpId,_tmpName,_tmpLetter,_tmpThotAssistEnabled,_tmpBackground,_tmpForeground,)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            // Case 24 returns every `ImContactGroupMember` with its required `id`, `userId` and
            // `groupId` text. There is no `ORDER BY`, and an empty table yields an empty list.
            24 -> {
                val usePrepared = p1 as androidx.sqlite.SQLiteConnection
                val _sql: String = "SELECT * FROM ImContactGroupMember"
                val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                    val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
                    val _result: MutableList<RoomImContactGroupMember> = mutableListOf<RoomImContactGroupMember>()
                    while (_stmt.step()) {
                        val _item: RoomImContactGroupMember
                        val _tmpId: String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpUserId: String
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                        val _tmpGroupId: String
                        _tmpGroupId = _stmt.getText(_columnIndexOfGroupId)
                        // The three strings are passed by position: `id`, `userId`, then
                        // `groupId`.
                        _item = RoomImContactGroupMember(_tmpId,_tmpUserId,_tmpGroupId,)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            25 -> {
                // Cases 25 to 28 each read one field from an `ImLogAbstractTag` passed as `p1`.
                // They run no SQL and close nothing. A non-tag argument throws
                // `ClassCastException`.
                val ___item = p1 as ImLogAbstractTag;
                // Returns `keyword` unchanged; case 27 does the same for `abstractKeyword`.
                return ___item.keyword
            }

            26 -> {
                val ___item = p1 as ImLogAbstractTag;
                // Returns the `toString()` text of `score`, so the caller receives a string rather
                // than the numeric value. Case 28 applies the same conversion to `abstractScore`.
                return ___item.score.toString()
            }

            27 -> {
                val ___item = p1 as ImLogAbstractTag;
                // Returns `abstractKeyword` as stored, with no conversion.
                return ___item.abstractKeyword
            }

            28 -> {
                val ___item = p1 as ImLogAbstractTag;
                // Converts `abstractScore` to text with `toString()`, matching what case 26 does
                // for `score`.
                return ___item.abstractScore.toString()
            }
        }
        val usePrepared = p1 as androidx.sqlite.SQLiteConnection
        val _sql: String = "SELECT * FROM ImMessage WHERE `from` = ? ORDER BY srvTms"
        val _stmt: androidx.sqlite.SQLiteStatement = usePrepared.prepare(_sql)
        try {
            val _argIndex: Int = 1
            _stmt.bindText(_argIndex, null)
            throw NullPointerException()
        } finally {
            _stmt.close()
        }
    }
}
