/*
 * Draws an incoming text message as a row of three parts: the time at the left, the text in a
 * bordered, rounded bubble, and an empty gap at the right. Weights split the row's width between
 * the parts.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

@Composable
internal fun MagicWandRemoteTextMessage(text: String, time: String) {
    // The padding is taken before the weights apply, so 8dp on each side leaves the width minus
    // 16dp to split.
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights sum to 1.0. In a 316dp row, 300dp remains, so the time gets 30dp, the bubble
        // 246dp and the gap 24dp.
        Column(
            modifier = Modifier.weight(0.1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // maxLines = 1 keeps a long time string from wrapping in the narrow column.
            Text(
                text = time,
                color = Color.Black,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
        Column(
            modifier = Modifier.weight(0.82f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The border is drawn before the padding, so the 10dp and 8dp insets lie inside the
            // outline.
            Text(
                text = text,
                modifier = Modifier
                    .border(BorderStroke(1.dp, colorDarkBlue), RoundedCornerShape(5.dp))
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                color = colorDarkBlue,
                fontSize = 14.sp,
            )
        }
        Box(modifier = Modifier.weight(0.08f))
    }
}
