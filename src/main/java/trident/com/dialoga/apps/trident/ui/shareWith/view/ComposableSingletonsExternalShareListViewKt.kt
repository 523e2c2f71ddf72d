/*
 * Supplies fixed composable pieces for callers to pass into slots of larger components; text comes
 * from string resources and icons from a drawable or Material icons. Each val is initialized once,
 * so every use shares one lambda instance, and two of them take a receiver scope, so they fit only
 * slots typed with that scope.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.composables.core.ScrollbarScope
import com.composables.core.Thumb
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

val rowLabelLambda: @Composable () -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Limited to one line, so text longer than the row ends in an ellipsis instead of
        // wrapping.
        Text(
            text = stringResource(R.string.request_send_to_label),
            color = colorDarkBlue,
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

val emptyLambda: @Composable () -> Unit = {}

/**
 * The Thumb call needs the ScrollbarScope receiver, and its modifier adds only a transparent
 * background.
 */
val verticalScrollbarLambda: @Composable ScrollbarScope.() -> Unit = {
    Thumb(
        Modifier
            .background(Color.Transparent)
    )
}

/**
 * Color.Unspecified applies no tint, so the drawable keeps its own colors, drawn at a fixed 28 dp.
 */
val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = "Close",
        modifier = Modifier.size(28.dp),
        tint = Color.Unspecified
    )
}

val scheduleIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Schedule,
        contentDescription = "Done",
        tint = colorDarkBlue
    )
}

/**
 * No color or size is set, so the label takes the surrounding text defaults.
 */
val clearButtonLabelLambda: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.generic_clear),
    )
}
