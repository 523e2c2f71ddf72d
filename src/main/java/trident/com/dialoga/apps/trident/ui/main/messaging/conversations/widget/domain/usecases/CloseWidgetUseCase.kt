package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.messi.MessiClient
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.CloseWidgetRequest

class CloseWidgetUseCase @Inject constructor(
    private val userDataSource: UserDataSource,
    private val widgetDataSource: WidgetDataSource,
    private val widgetAPI: WidgetAPI,
    private val messiClient: MessiClient
) {
    suspend operator fun invoke( widgetId: String ) {

        val user = userDataSource.getUser() ?: return

        // The local widget is read before the close request is sent. An unknown id sends
        // nothing and leaves any running call untouched.
        val widget = widgetDataSource.fetchWidget(widgetId) ?: return

        widgetAPI.closeWidget(
            CloseWidgetRequest(
                userId = user.userId,
                duid = user.duid,
                widgetId = widgetId,
                widgetType = widget.widgetType
            )
        )

        /// If a call with this widget is running, terminate it
        messiClient.currentCall?.let {
            // Only a call whose remoteId equals this widget id is ended.
            if (it.remoteId == widgetId){
                // An IllegalStateException from terminateCall is ignored, so the close finishes
                // quietly after the request was already sent.
                try {
                    messiClient.terminateCall()
                } catch ( ignore: IllegalStateException ) { }
            }
        }
    }
}
