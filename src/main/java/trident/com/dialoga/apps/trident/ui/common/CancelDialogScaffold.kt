package trident.com.dialoga.apps.trident.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.colorScheme
import trident.com.dialoga.apps.trident.ui.theme.colorWhite
import androidx.compose.foundation.layout.PaddingValues

/**
 * Top-bar dialog frame whose leading cancel icon calls onDismiss. The title stays on one line and
 * is cut with an ellipsis.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancelDialogScaffold(
    title: String,
    modifier: Modifier,
    onDismiss: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // Wraps its own theme so the scaffold uses colorScheme whatever theme the caller has.
    MaterialTheme(
        colorScheme = colorScheme
    ) {
        // The top bar's container is transparent, so the scaffold's white background shows behind it
        // and its title is dark.
        // Content gets the scaffold's PaddingValues and must apply them to stay clear of the top
        // bar. The click area is the icon itself, not its start padding.
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = title,
                            color = Color.Black,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1
                        )
                    },
                    navigationIcon = {
                        Image(
                            painter = painterResource(
                                id = R.drawable.ic_cancel
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .clickable(onClick = onDismiss)
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.Transparent,
                        titleContentColor = colorWhite
                    )
                )
            },
            bottomBar = { },
            content = content
        )
    }
}
