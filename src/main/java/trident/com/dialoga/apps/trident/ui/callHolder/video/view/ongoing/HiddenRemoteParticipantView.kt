/*
 * Draws a small square tile for a remote participant, filled with the state's color and showing
 * its text as a centered bold white label. The caller passes in all content through
 * HiddenRemoteParticipantViewState.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.ui.theme.colorOffWhite

@Composable
fun HiddenRemoteParticipantView(state: HiddenRemoteParticipantViewState) {
    // Padding comes before the size in the chain, so it sits outside the card: the tile takes 48
    // dp in its parent, with a 40 dp card inside a 4 dp gap.
    Card(
        modifier = Modifier
            .padding(4.dp)
            .width(40.dp)
            .height(40.dp),
        colors = CardDefaults.cardColors(containerColor = colorOffWhite),

        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        shape = RoundedCornerShape(2.dp)
    ) {
        // The card's 40 dp width and height cap this box, so the 100 dp request resolves to 40 dp.
        // state.color then covers the whole card and hides colorOffWhite.
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(state.color,),
            contentAlignment = Alignment.Center
        ) {
            // Centering holds only for a label that fits. A longer label wraps onto more lines
            // within the 40 dp width.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The label is always white, whatever state.color is, so the caller's color choice
                // decides how readable it is.
                Text(
                    text = state.text,
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

    }
}
