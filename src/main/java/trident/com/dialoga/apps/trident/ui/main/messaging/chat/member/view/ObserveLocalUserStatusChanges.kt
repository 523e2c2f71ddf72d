/*
 * Re-shows the message input whenever the local contact status flow emits; suspends until the flow
 * completes.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ImMessagesViewModel.observeLocalUserStatusChanges() = localContactStatusDataSource.observeStatus().collectLatest { showEditTextMessage() }
