/*
 * Renders one call funnel row as a padded, coloured block of six label and value lines, followed
 * by a divider. CallFunnelItem pairs each CallFunnelInfoRow field with a string resource label and
 * hands the pair to LabelledValueRow, which places them side by side. The caller picks the
 * background, so striping is decided by the list. The time and service values carry their own
 * fixed text colours.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation.CallFunnelInfoRow

@Composable
fun CallFunnelItem(
    item: CallFunnelInfoRow,
    color: Color
) {
    // Background comes first in the chain, so it covers the whole area the box is given.
    Box(
        modifier = Modifier
            .background(color)
            .fillMaxSize()
            .wrapContentHeight()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = 8.dp,
                    vertical = 4.dp
                )
        ) {
            LabelledValueRow(
                text = stringResource(R.string.ani),
                value = item.ani,
                modifier = Modifier.fillMaxSize()
            )
            LabelledValueRow(
                text = stringResource(R.string.event),
                value = item.event,
                modifier = Modifier.fillMaxSize(),
            )
            // Time and service are the only lines with an explicit value colour; the other lines
            // use the default.
            LabelledValueRow(
                text = stringResource(R.string.time),
                value = item.time,
                modifier = Modifier.fillMaxSize(),
                color = Color(0xFFD22735)
            )
            LabelledValueRow(
                text = stringResource(R.string.service),
                value = item.service,
                modifier = Modifier.fillMaxSize(),
                color = Color(0xFF1A9D3F)
            )
            LabelledValueRow(
                text = stringResource(R.string.language),
                value = item.language,
                modifier = Modifier.fillMaxSize()
            )
            LabelledValueRow(
                text = stringResource(R.string.otherFields),
                value = item.otherFields,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
    // The divider is outside the box, so it is not painted with the row colour and separates each
    // entry from the next.
    Divider()
}

@Composable
fun LabelledValueRow(
    text: String,
    value: String,
    modifier: Modifier,
    color: Color = Color.Unspecified
) {
    Row(
        modifier = modifier.padding(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is drawn at 17 sp, larger than the 14 sp value beside it.
        Text(
            text = text,
            fontSize = 17.sp,
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = value,
            color = color,
            fontSize = 14.sp
        )
    }
}
