/*
 * Mutable snapshot of call quality, holding current and mean quality per direction, an average,
 * low packet-rate flags, raw StatsBlock entries and call details. Every field defaults to zero,
 * false or empty.
 */
package trident.com.dialoga.apps.trident.pojos

data class Stats(
        var qualityReceiveCurrent: Double = 0.0,
        var qualityReceiveMean : Double = 0.0,
        var qualitySentCurrent : Double = 0.0,
        var qualitySentMean : Double = 0.0,
        var qualityAverage : Double = 0.0,

        var isReceivePacketsRateLow : Boolean = false,
        var isSendPacketsRateLow : Boolean = false,
        var stats: List<StatsBlock> = emptyList(),
        var type : String = "",
        var remoteNumber: String = "",

        var callDate: String = ""
)
