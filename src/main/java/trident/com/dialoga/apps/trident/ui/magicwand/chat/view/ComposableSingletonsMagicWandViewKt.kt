/*
 * Holds two top-level composable lambdas for the magic wand screen. The first is a title read from
 * string resources and the second is a 28 dp close icon. Each lambda is created once and can be
 * passed to any slot that takes content.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R

internal val MagicWandTitle: @Composable () -> Unit = {
    Text(text = stringResource(R.string.msgscreen_magic_wand_title))
}

/**
 * Color.Unspecified leaves the drawable's own colors untouched instead of tinting it.
 */
internal val MagicWandCloseIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.thot_close),
        contentDescription = "Close",
        modifier = Modifier.size(28.dp),
        tint = Color.Unspecified
    )
}
