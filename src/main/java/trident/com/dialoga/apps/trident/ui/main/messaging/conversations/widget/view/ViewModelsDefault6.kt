/*
 * Producer returning the fragment it was built with, typed only as Any.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

internal class ViewModelsDefault6(private val fragment: MainWidgetMessagingFragment): () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
