package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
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
import trident.com.dialoga.apps.trident.ui.theme.colorOrange

/**
 * Draws nothing; a single shared instance for an empty slot.
 */
private val emptyLambda: @Composable () -> Unit = {}

/**
 * Bold orange 17 sp title held to one line, so a long translation ends in an ellipsis and does not
 * wrap.
 */
private val rowTextLambda: @Composable () -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.add_member_title),
            color = colorOrange,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

// Content of the vertical scrollbar: a thumb on a transparent background
private val scrollbarLambda: @Composable ScrollbarScope.() -> Unit = {
    Thumb(Modifier.background(Color.Transparent))
}

/**
 * Color.Unspecified applies no tint, so the drawable keeps its own colors at 28 dp.
 */
private val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "Close",
        modifier = Modifier.size(28.dp),
        tint = Color.Unspecified
    )
}

/**
 * Check mark at the same 28 dp as the close icon, tinted orange.
 */
private val sendInviteIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = "Send invite request",
        modifier = Modifier.size(28.dp),
        tint = colorOrange
    )
}
