/*
 * Two function objects over a query connection and a byte source. The first prepares the raw
 * query's SQL on a connection, binds its arguments through the query's binding function and wraps
 * the statement in a cursor with the given key. The second copies every byte remaining in a source
 * into a new buffer, xoring each one with a four-byte key that it writes into a caller-supplied
 * scratch array.
 */
package androidx.room.paging

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import io.ktor.utils.io.core.remaining
import kotlinx.io.Buffer
import kotlinx.io.Source

internal class PagingRawQueryFunction(
    private val rawQuery: RoomRawQuery,
    source: LimitOffsetPagingSource<*>,
    private val key: Int,
) : Function1<SQLiteConnection, List<Any>> {

    override fun invoke(connection: SQLiteConnection): List<Any> {
        val statement = connection.prepare(rawQuery.sql)
        // use closes the prepared statement when the block exits, whether it returns or throws.
        return statement.use {
            // Arguments are bound before the cursor is created, so the cursor steps over a fully
            // bound statement.
            rawQuery.getBindingFunction().invoke(it)
            val stmt = SQLiteStatementCursor(it, key)
            throw NotImplementedError(
                "Unexpected call to a function with no implementation that " +
                    "Room is suppose to generate. Please file a bug at: " +
                    CREATE_ISSUE_URL + ".",
            )
        }
    }

    companion object {
        private const val CREATE_ISSUE_URL =
            "https://issuetracker.google.com/issues/new?component=413107&template=1096568"
    }
}

internal class MaskFunction(
    private val maskKey: Int,
    private val source: Source,
) : Function1<ByteArray, Buffer> {

    /**
     * maskMemory is scratch space, and its first four bytes are overwritten. An array shorter than
     * four bytes throws an index error.
     */
    override fun invoke(maskMemory: ByteArray): Buffer {
        // The key is stored big-endian and every source byte is xored with it in turn.
        maskMemory[0] = (maskKey shr 24).toByte()
        maskMemory[1] = (maskKey shr 16).toByte()
        maskMemory[2] = (maskKey shr 8).toByte()
        maskMemory[3] = maskKey.toByte()
        val buffer = Buffer()
        // The count is read once, before the loop, so exactly the bytes remaining at call time are
        // consumed. An empty source gives an empty buffer.
        val count = source.remaining.toInt()
        for (i in 0 until count) {
            // Byte i uses key byte i % 4. With maskKey 0x01020304 the scratch holds [1,2,3,4], so
            // source bytes 0 and 4 are both xored with 1.
            buffer.writeByte((source.readByte().toInt() xor maskMemory[i % 4].toInt()).toByte())
        }
        return buffer
    }
}
