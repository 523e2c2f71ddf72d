/*
 * Holds three optional language strings: agent, widget and va.
 */
package trident.com.dialoga.apps.trident.domain.widget

data class WidgetLogLanguages(
    val agent: String?,
    val widget: String?,
    val va: String?
)
