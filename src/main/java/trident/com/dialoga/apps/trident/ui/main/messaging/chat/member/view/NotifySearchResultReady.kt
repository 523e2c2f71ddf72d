/*
 * Fires the view model's onSearchResultReady listener; does nothing when none is set.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

internal fun ImMessagesViewModel.notifySearchResultReady() = onSearchResultReady?.invoke()
