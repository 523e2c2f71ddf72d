/*
 * Accepts a widget for the current user. It loads the widget and the user, derives the transfer
 * flag and the sender, and hands them to the mediator. It then requests the widget's details, and
 * returns without any call if either the widget or the user is missing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.external.widget.WidgetsMediator

class UserAcceptWidgetUseCase @Inject constructor(
    private val widgetDataSource: WidgetDataSource,
    private val userDataSource: UserDataSource,
    private val widgetsMediator: WidgetsMediator,
    private val requestWidgetDetailsUseCase: RequestWidgetDetailsUseCase
) {

    suspend operator fun invoke(widgetId: String) {
        val widget = widgetDataSource.fetchWidget(widgetId) ?: return
        val user = userDataSource.getUser() ?: return
        // This is true only for IN_TRANSFER_TO_USER, and every other state is treated as a plain
        // accept.
        val isTransfer = widget.state == WidgetState.IN_TRANSFER_TO_USER
        // The sender is the second dot-separated segment of the conversation id, so "a.b.c" gives
        // "b", and an id without a dot gives null.
        val senderUid = widget.conversationId.split(".").getOrNull(1)
        val widgetType = widget.widgetType

        widgetsMediator.acceptWidget(user, widgetId, widgetType, senderUid, isTransfer)
        // Details are requested only after acceptWidget has returned.
        requestWidgetDetailsUseCase(widgetId)
    }
}
