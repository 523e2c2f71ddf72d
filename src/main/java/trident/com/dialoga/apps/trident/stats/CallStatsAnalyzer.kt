package trident.com.dialoga.apps.trident.stats

class CallStatsAnalyzer {

    /**
     * Flags default to false, so a default instance reports no problem.
     */
    data class CallAnalyzerProblem(val audioInputLevelZero: Boolean = false) {}
}
