/*
 * Shows the insights label, resolved from string resources so it follows the app's current locale
 * and configuration.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

object LabelLambda {

    @Composable
    operator fun invoke() {
        Text(
            stringResource(id = R.string.thotassist_insights)
        )
    }
}
