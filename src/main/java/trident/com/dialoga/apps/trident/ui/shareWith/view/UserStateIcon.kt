package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * Tinted with colorDarkBlue, which replaces the drawable's own colors, unlike the untinted state
 * icons.
 */
internal val userStateIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.svg_me),
        contentDescription = "User state",
        tint = colorDarkBlue,
    )
}
