/*
 * Shows the message label as Material 3 text, from the same string resource that MessageIconLambda
 * uses as its description.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

@Composable
fun MessageTextLambda() {
    Text(text = stringResource(R.string.dialoga_message_description))
}
