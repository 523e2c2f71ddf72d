/*
 * Stores one page of combined history: onGetTotalHistory compares the page's next cursor with the
 * newest stored index, may clear the index table, then records a request time under the
 * TOTAL_HISTORY_REQUEST_KEY category and saves. save writes each record kind to its own store and
 * one index row per record into the total-history table.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.domain.usecase

import trident.com.dialoga.apps.trident.comms.mappers.HistoryIndexMapper
import trident.com.dialoga.apps.trident.domain.im.ImLogDataStore
import trident.com.dialoga.apps.trident.domain.mezu.APIRequestIntervalStore
import trident.com.dialoga.apps.trident.domain.totalHistory.HistoryIndex
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryDataSource
import trident.com.dialoga.apps.trident.domain.totalHistory.TotalHistoryType
import trident.com.dialoga.apps.trident.domain.video.datasources.VideoRecordDataStore
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetLogDataStore
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource

class HandlePreviousGetTotalHistoryUseCase(
    private val videoRecordDataStore: VideoRecordDataStore,
    private val widgetLogDataStore: WidgetLogDataStore,
    private val imLogDataStore: ImLogDataStore,
    private val callDataSource: CallDataSource,
    private val totalHistoryDataSource: TotalHistoryDataSource,
    private val historyIndexMapper: HistoryIndexMapper,
    private val apiRequestIntervalStore: APIRequestIntervalStore,
) {
    /**
     * Reads the last index before saving, so the comparison sees only earlier rows. Example:
     * stored date 100 and next 200 clears the table and records 200; stored date 300 and next 200
     * keeps the rows and records 300.
     */
    suspend fun onGetTotalHistory(block: TotalHistoryBlock) {

        // A null next becomes 0, so with non-negative stored dates the table is not cleared and
        // the flag below is set true.
        val lastDate = block.next ?: 0L

        val last = totalHistoryDataSource.getLast()

        if (last != null) {
            // Clear before saving if the stored entry is older than lastDate
            val target = if (last.date < lastDate) {
                totalHistoryDataSource.clear()
                lastDate
            } else{
                last.date
            }
            apiRequestIntervalStore.setLastRequestTime(
                time = target,
                category = "TOTAL_HISTORY_REQUEST_KEY"
            )
            save(block)
        } else {
            // Table is empty, just save
            save(block)
            apiRequestIntervalStore.setLastRequestTime(
                time = lastDate,
                category = "TOTAL_HISTORY_REQUEST_KEY"
            )
        }
        // True only when next was null or 0, whichever branch ran.
        apiRequestIntervalStore.setFlagged(
            "TOTAL_HISTORY_REQUEST_KEY",
            lastDate == 0L
        )
    }

    /**
     * Builds every index row before any store is written, then writes the four record kinds and
     * the indices last; empty lists still reach each insert call.
     */
    suspend fun save(block: TotalHistoryBlock) {
        val videoCalls = block.videos
        val widgets = block.widgets
        val calls = block.calls
        val ims = block.ims

        // Each record yields one index keyed by its own id and type constant; widgets are dated by
        // their start timestamp, videos and IMs by sortTimestamp.
        val totalHistoryIndices = buildList {

            addAll(
                videoCalls.map {
                    HistoryIndex(
                        id = it.uuid,
                        type = TotalHistoryType.VIDEOCALL.value,
                        date = it.sortTimestamp
                    )
                }
            )
            addAll(
                widgets.map {
                    HistoryIndex(
                        id = it.id,
                        type = TotalHistoryType.WIDGET.value,
                        date = it.widgetTimestamps.start
                    )
                }
            )
            addAll(
                calls.map {
                    // Call logs get their id, type and date from the mapper rather than inline.
                    historyIndexMapper.toHistoryIndex(it)
                }
            )
            addAll(
                ims.map {
                    HistoryIndex(
                        id = it.id,
                        type = TotalHistoryType.IM.value,
                        date = it.sortTimestamp
                    )
                }
            )
        }
        videoRecordDataStore.saveRecords(videoCalls)
        widgetLogDataStore.insertRecords(widgets)
        callDataSource.insertAll(calls)
        imLogDataStore.insertAll(ims)
        totalHistoryDataSource.insertAll(totalHistoryIndices)
    }
}
