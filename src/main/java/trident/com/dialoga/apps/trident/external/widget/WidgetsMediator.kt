/*
 * Single entry point for accepting a widget conversation. Each call builds a new
 * AcceptableWidgetBuilder from the call's arguments and the four injected collaborators, then acts
 * on the built object. The two public methods take the same inputs and differ only in which accept
 * method they call. No state is kept between calls, so every acceptance starts from a fresh
 * builder.
 */
package trident.com.dialoga.apps.trident.external.widget

import trident.com.dialoga.apps.trident.comms.sockets.WidgetMezuPresenceManager
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptWidgetVideoCallUseCase
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

public class WidgetsMediator(
    private val widgetRepository: WidgetRepository,
    private val widgetMezuPresenceManager: WidgetMezuPresenceManager,
    private val preferenceUtils: PreferenceUtils,
    private val acceptWidgetVideoCallUseCase: AcceptWidgetVideoCallUseCase
) {
    public suspend fun acceptWidget(
        user: User,
        widgetId: String,
        type: WidgetConversation.WidgetType,
        callId: String?,
        transferable: Boolean
    ) {
        // Both methods pass the same nine arguments in the same order, so a change to the
        // builder's signature must be made in both places.
        AcceptableWidgetBuilder(user, widgetId, type, callId, transferable,
            widgetRepository, widgetMezuPresenceManager, preferenceUtils, acceptWidgetVideoCallUseCase
        ).build().accept()
    }

    /**
     * Takes the same inputs as acceptWidget. It differs only in calling acceptWithListener on the built
     * object.
     */
    public suspend fun acceptWidgetLambda(
        user: User,
        widgetId: String,
        type: WidgetConversation.WidgetType,
        callId: String?,
        transferable: Boolean
    ) {
        AcceptableWidgetBuilder(user, widgetId, type, callId, transferable,
            widgetRepository, widgetMezuPresenceManager, preferenceUtils, acceptWidgetVideoCallUseCase
        ).build().acceptWithListener()
    }
}
