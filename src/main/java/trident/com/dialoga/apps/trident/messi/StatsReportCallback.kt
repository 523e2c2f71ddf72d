/*
 * Passes each WebRTC stats report delivered by the collector into the given call's callStats.
 */
package trident.com.dialoga.apps.trident.messi

import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

internal class StatsReportCallback(
    val call: MessiCall
) : RTCStatsCollectorCallback {
    override fun onStatsDelivered(report: RTCStatsReport) {
        call.callStats.addStatsReport(report)
    }
}
