/*
 * Callback contract keyed by widget id for widget events: queueing, acceptance, assignment,
 * labels, reopening, closing, removal, messages, typing and transfer. requestNotification is the
 * only suspending member.
 */
package trident.com.dialoga.apps.trident.external.widget

interface WidgetNotifier {

    fun notifyQueued(widgetId: String)

    fun notifyAccepted(widgetId: String)

    fun notifyAssigned(widgetId: String, user: String)

    fun notifyUnassigned(widgetId: String)

    fun notifyLabelsChanged(widgetId: String)

    fun notifyReopened(widgetId: String)

    fun notifyClosed(widgetId: String)

    fun notifyRemoved(widgetId: String)

    fun notifyMessage(widgetId: String, message: String)

    fun notifyTyping(widgetId: String)

    fun notifyTransferred(widgetId: String)

    suspend fun requestNotification(widgetId: String)
}
