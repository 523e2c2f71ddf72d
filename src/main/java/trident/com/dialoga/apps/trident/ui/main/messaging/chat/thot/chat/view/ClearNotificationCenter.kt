/*
 * Clears notifications through the ViewModel's use case, always passing the fixed "remote"
 * argument.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

internal suspend fun ThotMessagesViewModel.clearNotificationCenter() {
    cleanNotificationsUseCase.cleanNotifications("remote")
}
