/*
 * Receives the widget log record behind a tapped ZenleLin item in the history list.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.domain.widget.WidgetLogRecord

interface OnZenleLinItemClickListener {
    fun onZenleLinClick(widgetLogRecord: WidgetLogRecord)
}
