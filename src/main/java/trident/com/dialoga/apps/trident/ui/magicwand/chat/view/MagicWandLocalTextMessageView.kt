/*
 * Draws one message from the local side as a single row with an empty leading slot, a green
 * outlined bubble holding the text, and a small gray timestamp. It uses only its two string
 * parameters and keeps no state.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view

import androidx.compose.foundation.border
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

@Composable
fun renderLocalTextMessage(text: String, time: String) {

    // The weighted children split the width inside the 8 dp side padding 10/82/8. For example, 400
    // dp of inner width gives 40, 328 and 32 dp.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceAround,
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 5.dp)

    ) {
        // This empty slot pushes the bubble off the leading edge, toward the trailing side.
        Box(modifier = Modifier.weight(0.1f))

        Column(
            modifier = Modifier.weight(0.82f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The border comes before the padding, so the outline encloses the 10 by 8 dp space
            // around the text.
            Text(
                text = text,
                color = Color(android.graphics.Color.parseColor("#00be3e")),
                fontSize = 14.sp,
                modifier = Modifier
                    .border(1.dp, Color(android.graphics.Color.parseColor("#00be3e")), RoundedCornerShape(5.dp))
                    .padding(horizontal = 10.dp, vertical = 8.dp)
            )
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .weight(0.08f)
        ) {
            // maxLines = 1 keeps the timestamp on a single line in its narrow slot.
            Text(
                text = time,
                color = Color.Gray,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
