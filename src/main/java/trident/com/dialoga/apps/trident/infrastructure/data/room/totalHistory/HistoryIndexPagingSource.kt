package trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory

import androidx.paging.PagingSource
import androidx.paging.PagingState
import trident.com.dialoga.apps.trident.domain.totalHistory.HistoryIndex
import trident.com.dialoga.apps.trident.infrastructure.data.room.totalHistory.dto.RoomHistoryIndex

/** Pages the Room history index rows of [roomPagingSource] as domain HistoryIndex items. */
class HistoryIndexPagingSource(
    private val roomPagingSource: PagingSource<Int, RoomHistoryIndex>,
): PagingSource<Int, HistoryIndex>() {
    // The table changed under the Room source: this one is invalid too, so the pager builds a new one.
    init { roomPagingSource.registerInvalidatedCallback { invalidate() } }

    override fun getRefreshKey(state: PagingState<Int, HistoryIndex>): Int? {
        // Key of the page holding the anchor: a neighbour's prevKey plus one, or nextKey minus one
        // (prevKey 2 gives 3). Null without an anchor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryIndex> {
        val roomHistoryIndex : LoadResult<Int, RoomHistoryIndex> = roomPagingSource.load(params)
        return when (roomHistoryIndex) {
            is LoadResult.Page -> {
                // id, type and date pass through unchanged.
                val data = roomHistoryIndex.data.map { historyIndex ->
                    HistoryIndex(
                        id = historyIndex.id,
                        type = historyIndex.type,
                        date = historyIndex.date
                    )
                }
                // Keys are copied from the Room page, so paging positions match the underlying
                // query.
                LoadResult.Page(
                    data = data,
                    prevKey = roomHistoryIndex.prevKey,
                    nextKey = roomHistoryIndex.nextKey
                )
            }
            is LoadResult.Error -> {
                LoadResult.Error(roomHistoryIndex.throwable)
            }
            else -> {
                // Invalid, the only other result: this source is invalid as well, so the pager
                // refreshes from a new one rather than showing an error.
                LoadResult.Invalid()
            }
        }
    }

}
