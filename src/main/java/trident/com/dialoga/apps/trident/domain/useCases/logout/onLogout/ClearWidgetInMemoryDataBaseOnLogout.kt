/*
 * Logout step that calls clearConversations on the injected WidgetRepository each time onLogout
 * runs, so it can sit in a composite.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout

import trident.com.dialoga.apps.trident.external.widget.WidgetRepository

class ClearWidgetInMemoryDataBaseOnLogout(private val widgetRepository: WidgetRepository) : OnLogoutExecutor {
    override suspend fun onLogout() {
        widgetRepository.clearConversations()
    }
}
