package trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import trident.com.dialoga.apps.trident.infrastructure.data.room.downloadedFile.dto.RoomDownloadedFileMatch

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RoomDownloadedFileDao_Impl(
  __db: RoomDatabase,
) : RoomDownloadedFileDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRoomDownloadedFileMatch: EntityInsertAdapter<RoomDownloadedFileMatch>
  init {
    this.__db = __db
    this.__insertAdapterOfRoomDownloadedFileMatch = object : EntityInsertAdapter<RoomDownloadedFileMatch>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DownloadedFileMatch` (`internalFilePath`,`downloadFileUriText`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RoomDownloadedFileMatch) {
        statement.bindText(1, entity.internalFilePath)
        statement.bindText(2, entity.downloadFileUriText)
      }
    }
  }

  public override suspend fun insert(match: RoomDownloadedFileMatch): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRoomDownloadedFileMatch.insert(_connection, match)
  }

  public override fun observeAll(): Flow<List<RoomDownloadedFileMatch>> {
    val _sql: String = "SELECT * FROM DownloadedFileMatch"
    return createFlow(__db, false, arrayOf("DownloadedFileMatch")) { _connection ->
      readAll(_connection, _sql)
    }
  }

  public override suspend fun getAll(): List<RoomDownloadedFileMatch> {
    val _sql: String = "SELECT * FROM DownloadedFileMatch"
    return performSuspending(__db, true, false) { _connection ->
      readAll(_connection, _sql)
    }
  }

  public override suspend fun getByFilePath(filePath: String): RoomDownloadedFileMatch? =
      performSuspending(__db, true, false, RoomDaoQuery(filePath, 0)) as RoomDownloadedFileMatch?

  public override suspend fun deleteByFilePath(filePath: String) {
    val _sql: String = "DELETE FROM DownloadedFileMatch WHERE internalFilePath = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, filePath)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun readAll(_connection: SQLiteConnection, _sql: String): List<RoomDownloadedFileMatch> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfInternalFilePath: Int = getColumnIndexOrThrow(_stmt, "internalFilePath")
      val _columnIndexOfDownloadFileUriText: Int = getColumnIndexOrThrow(_stmt, "downloadFileUriText")
      val _result: MutableList<RoomDownloadedFileMatch> = mutableListOf()
      while (_stmt.step()) {
        val _item: RoomDownloadedFileMatch
        val _tmpInternalFilePath: String
        _tmpInternalFilePath = _stmt.getText(_columnIndexOfInternalFilePath)
        val _tmpDownloadFileUriText: String
        _tmpDownloadFileUriText = _stmt.getText(_columnIndexOfDownloadFileUriText)
        _item = RoomDownloadedFileMatch(_tmpInternalFilePath,_tmpDownloadFileUriText)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    // Runs the insert adapter on a connection the caller already holds.
    @JvmStatic
    public fun insertMatch(impl: RoomDownloadedFileDao_Impl, match: RoomDownloadedFileMatch, _connection: SQLiteConnection) {
      impl.__insertAdapterOfRoomDownloadedFileMatch.insert(_connection, match)
    }

    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }
}
