/*
 * Builds a nested map report from a shared Stats object and scores call quality. Each read of
 * statsReport turns every StatsBlock into connection, inbound and outbound maps. When at least two
 * blocks exist, it compares the last two to get packet loss for that interval, scores it with
 * estimateMos and writes the scores back on stats. The history list keeps up to ten past snapshots
 * for the means and the overall average, so the results depend on how often the report is read.
 */
package trident.com.dialoga.apps.trident.pojos

import kotlin.math.ln

class StatsSync(
    private val userAgent: String,
    private val stats: Stats
) {
    /**
     * Rolling window of Stats snapshots, oldest first, capped at ten. It persists across reads, so
     * qualityAverage still averages its entries on a read with fewer than two blocks.
     */
    private val history = ArrayList<Stats>()

    // Estimates a quality score between 1.0 and 4.5 from round-trip time and packet loss
    private fun estimateMos(rtt: Int, loss: Double): Double {
        // Worked example: rtt 0 and loss 0 give delay 20, no excess term, impairment 0.48, r 93.72
        // and a score of about 4.42. Loss 0.05 subtracts 19.8·ln(2.485) ≈ 18.02, giving r 75.70
        // and a score of about 3.85.
        val delay = rtt + 20.0
        val excessDelay = delay - 177.3
        // The conditional factor zeroes the 0.11 slope until delay passes 177.3, which means rtt
        // above 157.3. The 0.024 term applies to every millisecond.
        val delayImpairment = excessDelay * 0.11 * (if (excessDelay < 0.0) 0.0 else 1.0) + delay * 0.024
        val r = 94.2 - delayImpairment - (19.8 * ln(1 + 29.7 * loss))
        // r below 0 clamps to 1.0 and r above 100 to 4.5; between them the cubic curve maps r to
        // the score.
        return if (r < 0) 1.0 else if (r > 100) 4.5 else 1 + 0.035 * r + (100 - r) * ((r - 60) * (7.1E-6 * r))
    }

    /**
     * Every read of two or more blocks adds a copy of stats, with its current qualities, to history,
     * and every read rewrites the quality and rate fields on stats, so reading it twice is not
     * side-effect free.
     */
    val statsReport: HashMap<String, Any>
        get() {
            // Se crea el objeto base
            val statsMap = HashMap<String, Any>()
            val statsList = ArrayList<HashMap<String, Any?>>()

            // Per-block entries are built from a copy of the list, one map per block in list
            // order.
            val copyStats = ArrayList(stats.stats)

            // Key spellings are part of the output and differ from the field names. For example,
            // connectionRtt becomes "Rtt" while outboundRtt becomes "rtt", and both jitter values
            // sit under "jitter" in separate maps.
            for (sb in copyStats) {
                val stat = HashMap<String, Any?>()
                val connection = HashMap<String, Any?>()
                val inbound = HashMap<String, Any?>()
                val outbound = HashMap<String, Any?>()
                connection["LocalAddress"] = sb.localAddress
                connection["LocalCandidateType"] = sb.localCandidateType
                connection["RemoteAddress"] = sb.remoteAddress
                connection["RemoteCandidateType"] = sb.remoteCandidateType
                connection["Rtt"] = sb.connectionRtt
                connection["bytesReceived"] = sb.connectionBytesReceived
                connection["bytesSent"] = sb.connectionBytesSent
                connection["packetsDiscardedOnSend"] = sb.connectionPacketsDiscardedOnSend
                connection["packetSent"] = sb.connectionPacketSent
                inbound["bitrateReceived"] = sb.bitrateReceived
                inbound["bytesReceived"] = sb.inboundBytesReceived
                inbound["currentDelayMs"] = sb.currentDelayMs
                inbound["jitter"] = sb.inboundJitter
                inbound["jitterBufferMs"] = sb.jitterBufferMs
                inbound["packetsLost"] = sb.inboundPacketsLost
                inbound["packetsReceived"] = sb.inboundPacketsReceived
                inbound["remoteCodecName"] = sb.remoteCodecName
                outbound["audioInputLevel"] = sb.audioInputLevel
                outbound["bitrateSent"] = sb.bitrateSent
                outbound["bytesSent"] = sb.outboundBytesSent
                outbound["jitter"] = sb.outboundJitter
                outbound["localCodecName"] = sb.localCodecName
                outbound["packetsLost"] = sb.outboundPacketsLost
                outbound["packetsSent"] = sb.outboundPacketsSent
                outbound["rtt"] = sb.outboundRtt
                stat["connection"] = connection
                stat["inbound"] = inbound
                stat["outbound"] = outbound
                stat["phoneTimer"] = sb.phoneTimer
                statsList.add(stat)
            }

            statsMap["stats"] = statsList
            val qualityBase = HashMap<String, Any>()
            val receive = HashMap<String, Any>()
            val send = HashMap<String, Any>()

            // four general variables
            if (copyStats.size < 2) {
                // no enough data
                receive["current"] = 0.0
                receive["mean"] = 0.0
                send["current"] = 0.0
                send["mean"] = 0.0
            } else {
                // we have at least two historical, so we can perform calcs
                val lastBlockStats = stats.stats[stats.stats.size - 1]
                val previousBlockStats = stats.stats[stats.stats.size - 2]

                // calc call quality current
                val previousReceivePackets =
                    previousBlockStats.inboundPacketsReceived
                val previousLostReceivePackets =
                    previousBlockStats.inboundPacketsLost
                val currentReceivePackets = lastBlockStats.inboundPacketsReceived
                val currentLostReceivePackets = lastBlockStats.inboundPacketsLost

                // Packets in the interval are the newly received plus the newly lost. For example,
                // 1000 received and 10 lost before, then 1050 and 15, gives 55 packets, and 5 lost
                // over 55 is a loss of about 0.091.
                val packetsReceivedReceive =
                    currentReceivePackets - previousReceivePackets +
                            (currentLostReceivePackets - previousLostReceivePackets)
                val previousSendPackets =
                    previousBlockStats.outboundPacketsSent
                val previousLostSendPackets =
                    previousBlockStats.outboundPacketsLost
                val currentSendPackets = lastBlockStats.outboundPacketsSent
                val currentLostSendPackets = lastBlockStats.outboundPacketsLost
                val packetsReceivedSend = currentSendPackets - previousSendPackets +
                        (currentLostSendPackets - previousLostSendPackets)

                // A zero packet count yields loss 0.0 instead of dividing by zero.
                val packetLossSend =
                    if (packetsReceivedSend != 0) (currentLostSendPackets - previousLostSendPackets).toDouble() / packetsReceivedSend else 0.0
                val rttSendCurrent = lastBlockStats.outboundRtt
                val packetLossReceive =
                    if (packetsReceivedReceive != 0) (currentLostReceivePackets - previousLostReceivePackets).toDouble() / packetsReceivedReceive else 0.0
                val estimatedQualitySendCurrent =
                    estimateMos(rttSendCurrent, packetLossSend)
                // The receive score passes rtt 0, so only loss affects it, while the send score
                // also uses outboundRtt.
                val estimatedQualityReceiveCurrent = estimateMos(0, packetLossReceive)

                stats.qualitySentCurrent = estimatedQualitySendCurrent
                stats.qualityReceiveCurrent = estimatedQualityReceiveCurrent
                // Current scores are set on stats before the copy, so the snapshot carries them
                // into the means below.
                history.add(stats.copy())

                // Calcs quality averages. Delete history over 10 samples
                while (history.size > 10) {
                    history.removeAt(0)
                }
                var qualitySendAverage = 0.0
                var qualitySendAverageCounter = 0
                var qualityReceiveAverage = 0.0
                var qualityReceiveAverageCounter = 0
                // Each direction counts only its positive scores. If none are positive, that mean
                // is 0.0; for example, send scores 4.0 and 3.6 give a send mean of 3.8.
                for (s in history) {
                    if (s.qualitySentCurrent > 0) {
                        qualitySendAverage += s.qualitySentCurrent
                        qualitySendAverageCounter++
                    }
                    if (s.qualityReceiveCurrent > 0) {
                        qualityReceiveAverage += s.qualityReceiveCurrent
                        qualityReceiveAverageCounter++
                    }
                }
                qualitySendAverage =
                    if (qualitySendAverageCounter > 0) qualitySendAverage / qualitySendAverageCounter else 0.0
                qualityReceiveAverage =
                    if (qualityReceiveAverageCounter > 0) qualityReceiveAverage / qualityReceiveAverageCounter else 0.0

                stats.qualitySentMean = qualitySendAverage
                stats.qualityReceiveMean = qualityReceiveAverage

                receive["current"] = stats.qualityReceiveCurrent
                receive["mean"] = stats.qualityReceiveMean
                send["current"] = stats.qualitySentCurrent
                send["mean"] = stats.qualitySentMean
            }

            // packet rate low
            if (stats.stats.size > 1) {
                val lastBlockStats = stats.stats[stats.stats.size - 1]
                val previousBlockStats = stats.stats[stats.stats.size - 2]

                // A direction is flagged low when fewer than 40 packets moved between the last two
                // blocks. For example, outbound going from 2000 to 2030 is 30 packets, so send is
                // flagged low.
                stats.isSendPacketsRateLow =
                    lastBlockStats.outboundPacketsSent - previousBlockStats.outboundPacketsSent < 40
                stats.isReceivePacketsRateLow =
                    lastBlockStats.inboundPacketsReceived - previousBlockStats.inboundPacketsReceived < 40
            } else {
                stats.isSendPacketsRateLow = false
                stats.isReceivePacketsRateLow = false
            }

            // quality
            var totalQuality = 0.0
            var qualityTimes = 0.0
            for (s in history) {
                totalQuality = totalQuality + s.qualitySentCurrent + s.qualityReceiveCurrent
                qualityTimes += 2.0
            }
            stats.qualityAverage = if (qualityTimes > 0) totalQuality / qualityTimes else 0.0

            // The top-level report always has type "callStats" and carries the userAgent passed to
            // the constructor.
            qualityBase["receive"] = receive
            qualityBase["send"] = send
            statsMap["quality"] = qualityBase
            statsMap["qualityAvg"] = stats.qualityAverage
            statsMap["recvPkRateLow"] = stats.isReceivePacketsRateLow
            statsMap["sendPkRateLow"] = stats.isSendPacketsRateLow
            statsMap["type"] = "callStats"
            statsMap["userAgent"] = userAgent

            return statsMap
        }
}
