/*
 * Builds a full-screen white dialog layout: a 44dp header row, a divider, and then the caller's
 * content stacked below it. The header shows the title in bold dark blue, centered, with a close
 * image pinned to its end. Tapping the close image calls onDismiss. The scaffold keeps no state of
 * its own, so actually hiding the dialog is left to whatever onDismiss does.
 */
package trident.com.dialoga.apps.trident.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * The caller's modifier is placed before fillMaxSize and the white background, so any padding or
 * size it carries applies to the outer column first.
 */
@Composable
fun composeDialogScaffold(title: String, onDismiss: () -> Unit, modifier: Modifier = Modifier, content: @Composable() () -> Unit) {

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box overlays its children, so the title stays centered across the full width
        // whatever the close image's size, while the image is pinned to CenterEnd.
        Box(
            modifier = Modifier
                .height(44.dp)
                .align(Alignment.CenterHorizontally)
                .background(Color.White)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Title Centered in Box
            Text(
                text = title,
                color = colorDarkBlue,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.align(Alignment.Center)
            )
            // Padding comes before clickable here, so the 8dp end gap is not part of the tap area;
            // only the image itself responds.
            Image(
                painter = painterResource(id = R.drawable.ic_new_close_x),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp)
                    .clickable {
                        onDismiss()
                    }
            )
        }
        Divider(modifier = Modifier.background(Color.Gray))
        // The content comes after the divider and, like the header, is top-aligned and
        // horizontally centered by the surrounding Column.
        content()
    }
}
