/*
 * Injectable class with no constructor parameters and no members.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase

import javax.inject.Inject

class GetExternalConversationInactivityIntervalUseCase @Inject constructor()
