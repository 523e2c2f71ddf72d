/*
 * Holds a titled value plus a flag for whether to show it.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.view

data class StormCallPreviewItem(val title: String, val value: String, val isVisible:Boolean)
