/*
 * Wraps the chat's message list in a type marked @Immutable for Compose.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common

import androidx.compose.runtime.Immutable

@Immutable
data class THOTAssistChatMessages(val messages: List<ThotAssistViewMessage>)
