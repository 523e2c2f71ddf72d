/*
 * Shows a full-screen notice that authentication is required, with a single button whose click
 * goes straight to onCancelClick. A vertical navy–slate–navy gradient fills the screen, and a
 * white rounded card is centered on top of it. The card stacks a warning icon, a bold title, a
 * centered explanation and the button from top to bottom. The composable keeps no state of its
 * own, and all of its text comes from string resources.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorNavy
import trident.com.dialoga.apps.trident.ui.theme.colorSlate
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * Content telling the user that authentication is required.
 *
 * @param onCancelClick Callback when cancel button is clicked
 */
@Composable
fun AuthenticationRequiredContent(
    onCancelClick: () -> Unit
) {
    // The gradient is darkest at the top and bottom and lightest in the middle band, and
    // contentAlignment centers the card both ways on it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        colorNavy,
                        colorSlate,
                        colorNavy
                    )
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // The padding comes after fillMaxWidth(0.9f), so it insets the card inside that width. On
        // a 400 dp box the card gets 360 dp, minus 16 dp on each side, which leaves a 328 dp
        // surface.
        Card(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .padding(8.dp + 8.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            )
        ) {
            // The 24 dp inner padding keeps the content away from the 16 dp rounded corners, and
            // the column centers each child horizontally.
            Column(
                Modifier
                    .padding(8.dp + 16.dp)
                    .fillMaxWidth(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 16 dp bottom padding sits inside the 64 dp size, so the glyph is fitted into
                // a 64 by 48 dp area with the gap below it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_exclamation_circled),
                    contentDescription = stringResource(id = R.string.cancelSendDialogTitle),
                    modifier = Modifier
                        .size(64.dp)
                        .padding(bottom = 16.dp),
                    tint = Color.Black
                )

                // The title takes its base style from headlineSmall but fixes the size at 20 sp
                // bold. It is not center-aligned, so only a single-line title looks centered.
                Text(
                    text = stringResource(id = R.string.dialogRequiereAuthenticationTitle),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.headlineSmall.copy(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                )

                // The explanation is center-aligned, with a 20 sp line height for 16 sp text. The
                // 24 dp bottom gap separates it from the button row.
                Text(
                    text = stringResource(id = R.string.dialogRequiereAuthenticationText),
                    modifier = Modifier.padding(bottom = 8.dp + 16.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp),
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center
                )

                // SpaceEvenly only spreads out spare room, and the single weighted button leaves
                // none.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // weight(1f) stretches the button across the row. buttonColors fills it dark
                    // blue with white content, and the matching 1 dp border keeps the outline the
                    // same color.
                    OutlinedButton(
                        onClick = onCancelClick,
                        modifier = Modifier.weight(1f),
                        enabled = true,
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorDarkBlue,
                            contentColor = Color.White,
                            disabledContainerColor = Color.Black,
                            disabledContentColor = Color.Black
                        ),
                        border = BorderStroke(1.dp, colorDarkBlue),
                        content = ComposableSingletonsExternalShareAuthenticationRequiredScreenKt.`lambda-516430461`
                    )
                }
            }
        }
    }
}
