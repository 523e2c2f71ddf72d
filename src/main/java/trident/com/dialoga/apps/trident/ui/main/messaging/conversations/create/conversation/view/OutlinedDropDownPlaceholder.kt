/*
 * Provides one composable lambda that renders the fixed literal "Placeholder", not a string
 * resource.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val lambda: @Composable () -> Unit =
    @Composable {
        Text("Placeholder")
    }
