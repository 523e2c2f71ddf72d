/*
 * Runs the view model's accept-widget post-checks each time this no-argument function is invoked.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

internal class AcceptWidgetRequest(private val viewModel: WidgetMessagesViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.runAcceptWidgetPostChecks()
    }
}
