/*
 * Holds one mutable sample of call statistics: connection endpoints and candidate types, inbound
 * and outbound counters, codecs, bitrates and a timestamp. StatsSync subtracts the packet counts
 * of the last two samples, so those counters are read as running totals.
 */
package trident.com.dialoga.apps.trident.pojos

class StatsBlock {
    var localAddress: String? = null
    var localCandidateType: String? = null
    var remoteAddress: String? = null
    var remoteCandidateType: String? = null
    var connectionRtt = 0
    var connectionBytesReceived: String? = null
    var connectionBytesSent: String? = null
    var connectionPacketsDiscardedOnSend: String? = null
    var connectionPacketSent: String? = null
    var bitrateReceived = 0.0
    var inboundBytesReceived = 0
    var currentDelayMs = 0
    var inboundJitter = 0
    var jitterBufferMs = 0
    var inboundPacketsLost = 0
    var inboundPacketsReceived = 0
    var remoteCodecName: String? = null
    var audioInputLevel = 0
    var bitrateSent = 0.0
    var outboundBytesSent = 0
    var outboundJitter = 0
    var localCodecName: String? = null
    var outboundPacketsLost = 0
    var outboundPacketsSent = 0
    var outboundRtt = 0
    var timestamp: Long = 0
    var phoneTimer = ""

    /**
     * Prints only the local address and timestamp, so two samples can print alike while differing
     * in every other field.
     */
    override fun toString(): String {
        return "$localAddress - $timestamp"
    }
}
