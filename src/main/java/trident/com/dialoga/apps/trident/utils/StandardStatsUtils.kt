/*
 * Turns one WebRTC stats report into a flat StatsBlock of call-quality figures, or null when the
 * report lacks required entries or shows no inbound activity. buildStatsBlock walks the report map
 * once, keeping the last entry seen of each type and collecting every candidate pair, then reads
 * addresses, counters, jitter and delays from those entries. Bitrates need the previous block as a
 * baseline; without it the raw byte counts are stored instead. Codec names come from
 * extractMimeSubtype in the companion file.
 */
package trident.com.dialoga.apps.trident.utils

import java.math.BigInteger
import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport
import trident.com.dialoga.apps.trident.pojos.StatsBlock

object StandardStatsUtils {

    /**
     * Returns null when any of transport, inbound-rtp, outbound-rtp, local-candidate, media-source
     * or the selected candidate pair is missing; remote-candidate and remote-inbound-rtp are
     * optional and fall back to null or 0.
     */
    fun buildStatsBlock(
        statsReport: RTCStatsReport,
        block: StatsBlock?
    ): StatsBlock? {
        val stats: StatsBlock = StatsBlock()
        // Taken at the start of the call; a later call measures elapsed time from this value to
        // its own current time.
        stats.timestamp = System.currentTimeMillis()
        var transportStats: RTCStats? = null
        var inboundStats: RTCStats? = null
        var outboundStats: RTCStats? = null
        var localCandidateStats: RTCStats? = null
        var remoteCandidateStats: RTCStats? = null
        var remoteInboundStats: RTCStats? = null
        var mediaSourceStats: RTCStats? = null
        var codecStats: RTCStats? = null
        var outboundCodecStats: RTCStats? = null
        val pairs = ArrayList<RTCStats>()
        val map: Map<String, RTCStats> = statsReport.getStatsMap()
        // When the report holds several entries of one type, such as audio and video inbound-rtp,
        // the last one iterated wins, and its codec lookup wins with it.
        for ((_, value) in map) {
            when (value.getType()) {
                "transport" -> {
                    transportStats = value
                }

                "candidate-pair" -> pairs.add(value)

                "local-candidate" -> localCandidateStats = value
                "remote-candidate" -> remoteCandidateStats = value
                "inbound-rtp" -> {
                    inboundStats = value
                    // The codecId names another entry in the same map, so the lookup works
                    // whatever order the entries are iterated in.
                    val codecId = inboundStats.members["codecId"] as? String
                    if (codecId != null) {
                        codecStats = map[codecId]
                    }
                }

                "outbound-rtp" -> {
                    outboundStats = value
                    val outCodecId = outboundStats.members["codecId"] as? String
                    if (outCodecId != null) {
                        outboundCodecStats = map[outCodecId]
                    }
                }

                "media-source" ->
                    mediaSourceStats = value

                "remote-inbound-rtp" -> remoteInboundStats = value

                else -> {}
            }
        }
        val selectedPairId = transportStats?.members?.get("selectedCandidatePairId") as? String

        // The active pair is matched by id among the collected candidate-pair entries, not fetched
        // from the map directly.
        val selectedPair = pairs.firstOrNull { it.id == selectedPairId }

        if (transportStats == null ||
            inboundStats == null ||
            outboundStats == null ||
            localCandidateStats == null ||
            mediaSourceStats == null ||
            selectedPair == null
        ) {
            return null
        }
        stats.localAddress = localCandidateStats.members["address"] as? String
        stats.localCandidateType = localCandidateStats.members["candidateType"] as? String
        stats.remoteAddress = remoteCandidateStats?.members?.get("address") as? String
        stats.remoteCandidateType = remoteCandidateStats?.members?.get("candidateType") as? String
        // Calling toString on a nullable value gives the text "null" when the member is absent or
        // not a BigInteger.
        val connectionBytesReceived = (selectedPair.members["bytesReceived"] as? BigInteger).toString()
        val connectionBytesSent = (selectedPair.members["bytesSent"] as? BigInteger).toString()
        val connectionPktsSent = (selectedPair.members["packetsSent"] as? BigInteger).toString()
        val connectionPktsDiscard = (selectedPair.members["packetsDiscardedOnSend"] as? BigInteger).toString()
        // Seconds to whole milliseconds, truncated: 0.0423 s gives 42.
        val currentRoundTripTime = (((selectedPair.members["currentRoundTripTime"] as? Double) ?: 0.0) * 1000).toInt()
        // BigInteger.toInt keeps only the low 32 bits, so counts above Int.MAX_VALUE wrap.
        val inboundBytesReceived = (selectedPair.members["bytesReceived"] as? BigInteger)?.toInt() ?:0
        val jitter = (inboundStats.members["jitter"] as? Double) ?: 0.0
        val jitterBufferDelay = ((inboundStats.members["jitterBufferDelay"] as? Double) ?: 0.0)
        val jitterBufferEmittedCount = ((inboundStats.members["jitterBufferEmittedCount"] as? BigInteger) ?: 0)
        // Average time each emitted sample spent in the jitter buffer: 12.0 s over 300 samples
        // gives 0.04 s, which becomes 40 ms below.
        var bufferMs = if (jitterBufferDelay <= 0 || jitterBufferEmittedCount.toDouble() <= 0) {
            0.0
        } else {
            jitterBufferDelay / jitterBufferEmittedCount.toDouble()
        }
        val currentDelayMs = (1000 * bufferMs).toLong().toInt()
        stats.currentDelayMs = currentDelayMs
        stats.connectionBytesReceived = connectionBytesReceived
        stats.connectionBytesSent = connectionBytesSent
        stats.connectionPacketSent = connectionPktsSent
        stats.connectionPacketsDiscardedOnSend = connectionPktsDiscard
        stats.connectionRtt = currentRoundTripTime
        stats.inboundBytesReceived = inboundBytesReceived
        // Jitter arrives in seconds and is stored in milliseconds, truncated.
        stats.inboundJitter = (jitter * 1000).toInt()

        val rawDelay = inboundStats.members["jitterBufferDelay"] as? Double
        val rawCount = inboundStats.members["jitterBufferEmittedCount"] as? BigInteger

        // The same average as bufferMs, so jitterBufferMs ends up equal to currentDelayMs for the
        // same report.
        val avgDelayPerItem = when {
            rawDelay != null && rawCount != null && rawDelay > 0 && rawCount.toDouble() > 0 ->
                rawDelay / rawCount.toDouble()
            else -> null
        }

        stats.jitterBufferMs = ((avgDelayPerItem ?: 0.0) * 1000.0).toInt()
        // A member whose value is not of the cast type falls back to 0 rather than failing.
        stats.inboundPacketsLost = inboundStats.members["packetsLost"] as? Int ?:0
        stats.inboundPacketsReceived = ((inboundStats.members["packetsReceived"] as? Long) ?: 0L).toInt()

        val remoteCodec: String?
        remoteCodec = codecStats?.let {
            extractMimeSubtype(it)
        }
        stats.remoteCodecName = remoteCodec

        // Bytes per second, not bits: 50,000 more bytes over 2,000 ms gives 25,000; an elapsed
        // time of zero stores 0.0 instead of dividing.
        if (block != null) {
            // calculate bitrate using bytes
            val deltaBytes = stats.inboundBytesReceived - block.inboundBytesReceived
            val now = System.currentTimeMillis()
            var timeDifInMs = now - block.timestamp

            if (timeDifInMs != 0L) {
                val bitrate = deltaBytes * 1000L / timeDifInMs
                stats.bitrateReceived = bitrate.toDouble()
            } else {
                stats.bitrateReceived = 0.0
            }
        } else {
            // With no earlier block, the cumulative byte count is stored in the bitrate field.
            stats.bitrateReceived = stats.inboundBytesReceived.toDouble()
        }

        val audioLevel: Double = mediaSourceStats.members["audioLevel"] as? Double ?: 0.0


        // An audioLevel between 0 and 1 is scaled to a 16-bit sample range, so 0.5 gives 16384.
        stats.audioInputLevel = (audioLevel * 32768.0).toInt()

        stats.outboundBytesSent = (selectedPair.members["bytesSent"] as? BigInteger)?.toInt() ?: 0
        // Outbound jitter and packet loss come from the remote-inbound-rtp entry, which carries
        // the far end's view of the stream, and are 0 when that entry is absent.
        val outboundJitter = if (remoteInboundStats != null) {
            (remoteInboundStats.members["jitter"] as? Double)  ?: 0.0
        } else {
            0.0
        }
        stats.outboundJitter = (outboundJitter * 1000).toInt()
        val oCodecName: String?
        oCodecName = outboundCodecStats?.let { extractMimeSubtype(it) }
        stats.localCodecName = oCodecName
        val remoteInboundPktLost = if (remoteInboundStats != null) {
            (remoteInboundStats.members["packetsLost"] as? Int) ?: 0
        } else 0
        stats.outboundPacketsLost = remoteInboundPktLost
        // Packets sent are read from the outbound-rtp entry, while the outbound byte count above
        // comes from the selected pair.
        stats.outboundPacketsSent = (outboundStats.members["packetsSent"] as? BigInteger)?.toInt() ?:0
        val roundTripTimeSent = (selectedPair.members["currentRoundTripTime"] as? Double) ?: 0.0
        stats.outboundRtt = (roundTripTimeSent * 1000).toInt()

        // Same bytes-per-second derivation as the received side, using the previous block's
        // outbound byte count.
        if (block != null) {
            // calculate bitrate using bytes
            val deltaBytes = stats.outboundBytesSent - block.outboundBytesSent
            val now = System.currentTimeMillis()
            var timeDifInMs = now - block.timestamp

            if (timeDifInMs != 0L) {
                val bitrate = deltaBytes * 1000L / timeDifInMs
                stats.bitrateSent = bitrate.toDouble()
            } else {
                stats.bitrateSent = 0.0
            }
        } else {
            stats.bitrateSent = stats.outboundBytesSent.toDouble()
        }

        // Drops the block when every listed inbound figure is still zero and the codec-name test
        // also fails.
        if (!(stats.bitrateReceived != 0.0 ||
                    stats.inboundBytesReceived != 0 ||
                    stats.currentDelayMs != 0 ||
                    stats.inboundJitter != 0 ||
                    stats.jitterBufferMs != 0 ||
                    stats.inboundPacketsLost != 0 ||
                    stats.inboundPacketsReceived != 0 ||
                    stats.remoteCodecName != "")) {
            return null
        }

        return stats
    }
}
