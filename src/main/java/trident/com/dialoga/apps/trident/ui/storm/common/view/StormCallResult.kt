/*
 * Pairs a string resource title with a short code value; the companion builds the fixed list of
 * choices, led by the default entry, and isCn tests for the "CN" code.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.view

import trident.com.dialoga.apps.trident.R

data class StormCallResult(val titleResource: Int, val value: String) {
    val isCn get() = value == "CN"

    companion object {
        /**
         * A getter, so each read builds a new instance, which data-class equality still matches
         * against the first entry of all.
         */
        val default get() = StormCallResult(R.string.storm_choice_none, "")
        val all
            get() = listOf(
                default,
                StormCallResult(R.string.storm_choice_cu, "CU"),
                StormCallResult(R.string.storm_choice_cn, "CN"),
                StormCallResult(R.string.storm_choice_nl, "NL"),
                StormCallResult(R.string.storm_choice_te, "TE"),
            )
    }
}
