/*
 * Holds the history list's text constraint and missed-calls-only flag.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

data class FilterState(
    val constraint: String,
    val missed: Boolean
)
