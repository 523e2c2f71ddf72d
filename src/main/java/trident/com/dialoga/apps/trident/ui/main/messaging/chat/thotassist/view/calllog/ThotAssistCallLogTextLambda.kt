/*
 * Holds a composable lambda that shows the call-log string resource as Text, for reuse as a
 * composable slot.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

object ThotAssistCallLogTextLambda {
    val text: @Composable () -> Unit = {
        Text(stringResource(R.string.thot_assitant_call_log))
    }
}
