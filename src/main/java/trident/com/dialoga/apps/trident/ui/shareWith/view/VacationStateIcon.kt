/*
 * Provides the vacation-state icon with a localized accessibility description.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import trident.com.dialoga.apps.trident.R

/**
 * No tint is applied because of Color.Unspecified, keeping the drawable's own colors; the string
 * resource is looked up on every composition.
 */
internal val vacationStateIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.state_vacation),
        contentDescription = stringResource(
            id = R.string.act_chat_state_vacation,
        ), tint = Color.Unspecified,
    )
}
