/*
 * Collects WebRTC stats reports into a rolling list of StatsBlock entries and serializes them to
 * JSON. setStartTime must be given a nonzero time before addStatsReport records anything. Each
 * report is built on the previous block by StandardStatsUtils and stamped with the time elapsed
 * since start. toJson wraps the current list with a user agent.
 */
package trident.com.dialoga.apps.trident.stats

import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.webrtc.RTCStatsReport
import trident.com.dialoga.apps.trident.pojos.Stats
import trident.com.dialoga.apps.trident.pojos.StatsBlock
import trident.com.dialoga.apps.trident.pojos.StatsSync
import trident.com.dialoga.apps.trident.utils.DateUtils
import trident.com.dialoga.apps.trident.utils.StandardStatsUtils

class StandardCallStats {

    companion object {
        /**
         * Cap on kept blocks; when a 301st is added, the oldest is removed so 300 remain.
         */
        private const val KEEP_LATEST_ITEMS = 300
    }

    private val blocks = CopyOnWriteArrayList<StatsBlock>()
    private var currentBlock: StatsBlock? = null
    private var startTime: Long = 0

    fun addStatsReport(statsReports: RTCStatsReport) {
        try {
            // Zero means no start time has been set, so the report is dropped.
            if (startTime == 0L) {
                return
            }

            // The previous block goes in and is replaced by the result; a null result ends the
            // call before anything is stored.
            currentBlock = StandardStatsUtils.buildStatsBlock(statsReports, currentBlock)

            if (currentBlock == null) {
                return
            }

            val phoneTimer: String = DateUtils.formatDuration(System.currentTimeMillis() - startTime)
            currentBlock?.phoneTimer = phoneTimer;
        } catch (e: Exception) {
            // Capture any possible exception when
            // building the stats block
            return
        }

        try {
            blocks.add(currentBlock!!)

            while (blocks.size > KEEP_LATEST_ITEMS) {
                blocks.removeAt(0)
            }
        } catch (e: Exception) {
            // Possible concurrency exception when using the blocks list
            return
        }
    }

    fun toJson(userAgent: String): JSONObject {
        val stats = Stats()
        stats.stats = blocks

        val statsSync = StatsSync(userAgent, stats)
        return JSONObject(statsSync.statsReport as Map<*, *>)
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }
}
