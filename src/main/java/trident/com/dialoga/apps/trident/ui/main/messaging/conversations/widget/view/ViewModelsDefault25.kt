/*
 * Producer that supplies no value: invoking it always throws NullPointerException.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

internal class ViewModelsDefault25(): () -> Any {
    override fun invoke(): Any {
        throw NullPointerException()
    }
}
