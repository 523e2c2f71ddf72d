/*
 * Runs a raw contact query on the given connection and turns every result row into a RoomContact.
 * The statement is prepared from the query's SQL and bound with the query's binding function
 * before any row is read. Column positions are looked up by name once, then reused for each row.
 * Integer flags become booleans, and the type text goes through RoomContactTypeConverter. The
 * finally block closes the statement whether mapping returns or throws.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact

import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContactTypeConverter
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType

/**
 * Maps the rows of a raw contact query to [RoomContact]s.
 * [variant] tells which of the DAO's raw queries this mapper serves; every variant maps rows alike.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class RawContactQueryMapper internal constructor(
    private val _query: RoomRawQuery,
    private val dao: RoomContactDao_Impl,
    private val variant: Int,
) : Function1<SQLiteConnection, List<RoomContact>> {
  /**
   * Returns rows in the order the query yields them, so any ordering must come from the query's
   * own SQL.
   */
  override fun invoke(_connection: SQLiteConnection): List<RoomContact> {
    val _stmt: SQLiteStatement = _connection.prepare(_query.sql)
    // Arguments must be bound before the first step; otherwise the placeholders would have no
    // values.
    _query.getBindingFunction().invoke(_stmt)
    try {
      // Each lookup throws if the result has no column of that name, so every query passed in must
      // select all eleven columns under these names, in any order.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
      val _columnIndexOfNumber: Int = getColumnIndexOrThrow(_stmt, "number")
      val _columnIndexOfIsStarred: Int = getColumnIndexOrThrow(_stmt, "isStarred")
      val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
      val _columnIndexOfPhoneBookId: Int = getColumnIndexOrThrow(_stmt, "phoneBookId")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfIsBidirectional: Int = getColumnIndexOrThrow(_stmt, "isBidirectional")
      val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
      val _columnIndexOfCompanyName: Int = getColumnIndexOrThrow(_stmt, "companyName")
      // A query matching no rows leaves this empty, and an empty list is returned.
      val _result: MutableList<RoomContact> = mutableListOf()
      // step moves to the next row and returns false once the rows run out.
      while (_stmt.step()) {
        val _item: RoomContact
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpDisplayName: String
        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
        val _tmpNumber: String
        _tmpNumber = _stmt.getText(_columnIndexOfNumber)
        val _tmpIsStarred: Boolean
        val _tmp: Int
        // Any nonzero value counts as true: a stored 1 gives true and a stored 0 gives false.
        _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
        _tmpIsStarred = _tmp != 0
        val _tmpOwner: String
        _tmpOwner = _stmt.getText(_columnIndexOfOwner)
        val _tmpPhoneBookId: String?
        if (_stmt.isNull(_columnIndexOfPhoneBookId)) {
          _tmpPhoneBookId = null
        } else {
          _tmpPhoneBookId = _stmt.getText(_columnIndexOfPhoneBookId)
        }
        val _tmpType: ContactType
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfType)
        // valueOf needs an exact constant name; text that matches none throws
        // IllegalArgumentException and stops the whole mapping.
        _tmpType = RoomContactTypeConverter.toContactType(_tmp_1)
        val _tmpIsBidirectional: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfIsBidirectional).toInt()
        _tmpIsBidirectional = _tmp_2 != 0
        val _tmpCompanyId: String?
        if (_stmt.isNull(_columnIndexOfCompanyId)) {
          _tmpCompanyId = null
        } else {
          _tmpCompanyId = _stmt.getText(_columnIndexOfCompanyId)
        }
        val _tmpCompanyName: String?
        if (_stmt.isNull(_columnIndexOfCompanyName)) {
          _tmpCompanyName = null
        } else {
          _tmpCompanyName = _stmt.getText(_columnIndexOfCompanyName)
        }
        // Arguments are positional, so they must follow the constructor's order.
        _item =
            RoomContact(_tmpId,_tmpName,_tmpDisplayName,_tmpNumber,_tmpIsStarred,_tmpOwner,_tmpPhoneBookId,_tmpType,_tmpIsBidirectional,_tmpCompanyId,_tmpCompanyName)
        _result.add(_item)
      }
      return _result
    } finally {
      // Closing here also covers the case where a column lookup or a conversion throws.
      _stmt.close()
    }
  }
}
