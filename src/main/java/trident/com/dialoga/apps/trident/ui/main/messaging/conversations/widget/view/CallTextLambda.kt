/*
 * Shows the call label as Material 3 text, from the call description string that CallIconLambda
 * also uses for its content description.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

@Composable
fun CallTextLambda() {
    Text(text = stringResource(R.string.dialoga_call_description))
}
