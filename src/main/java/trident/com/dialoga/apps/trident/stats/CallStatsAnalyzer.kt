/*
 * Injectable holder of a nested CallAnalyzerProblem record whose audioInputLevelZero flag defaults
 * to false.
 */
package trident.com.dialoga.apps.trident.stats

import javax.inject.Inject
class CallStatsAnalyzer @Inject constructor() {

    data class CallAnalyzerProblem(val audioInputLevelZero: Boolean = false) {}
}
