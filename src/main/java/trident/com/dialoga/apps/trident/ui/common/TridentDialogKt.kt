/*
 * Shows a modal dialog styled as a small white screen: a centered one-line title, a back icon that
 * dismisses, optional tinted action icons, a divider, then the caller's content. TridentDialog
 * only wraps TridentDialogContent in a Compose Dialog and passes the same onDismiss to both. As a
 * result, a system back press or an outside tap closes it the same way the back icon does. The
 * app's colorScheme is applied inside, so the dialog's colours do not depend on the caller's
 * theme.
 */
package trident.com.dialoga.apps.trident.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.colorScheme
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * With the default empty buttons list the app bar shows no action icons; modifier sizes the whole
 * scaffold.
 */
@Composable
fun TridentDialog(
    title: String,
    modifier: Modifier,
    buttons: List<TridentDialogActionButton> = listOf(),
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Dialog calls onDismissRequest on back press or an outside tap; the dialog stays visible
    // until the caller stops composing it.
    Dialog(onDismissRequest = onDismiss) {
        TridentDialogContent(title, modifier, buttons, onDismiss, content)
    }
}

/**
 * Each item in leftBarButtonActionButton becomes one icon in the bar's actions slot, drawn in list
 * order; an empty list leaves that slot blank.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TridentDialogContent(
    title: String,
    modifier: Modifier,
    leftBarButtonActionButton: List<TridentDialogActionButton>,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Wrapping in MaterialTheme here makes Scaffold and the app bar use colorScheme regardless of
    // the caller's theme.
    MaterialTheme(colorScheme = colorScheme) {
        Scaffold(
            modifier = modifier,
            topBar = {
                CenterAlignedTopAppBar(
                    title = {
                        Text(
                            title, color = colorDarkBlue,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1
                        )
                    },
                    navigationIcon = {
                        IconButton(onClick = onDismiss) {
                            // The IconButton and the Image both call onDismiss, so a tap on the
                            // 28dp icon or on the button area around it dismisses.
                            Image(
                                painter = painterResource(id = R.drawable.ic_back),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(28.dp)
                                    .clickable(onClick = onDismiss)
                            )
                        }
                    },
                    actions = {
                        leftBarButtonActionButton.forEach { actionButton ->
                            IconButton(
                                onClick = actionButton.onClick
                            ) {
                                // SrcIn paints every opaque pixel colorDarkBlue and keeps its alpha,
                                // so any drawable shows as a single-colour silhouette.
                                Image(
                                    painter = painterResource(id = actionButton.drawableResourceId),
                                    contentDescription = "",
                                    modifier = Modifier.size(28.dp),
                                    colorFilter = ColorFilter.tint(
                                        colorDarkBlue,
                                        BlendMode.SrcIn
                                    )
                                )
                            }
                        }
                    },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = Color.White,
                        titleContentColor = colorDarkBlue
                    )
                )
            },
            containerColor = Color.White,
            contentColor = Color.Black,
        ) { innerPadding ->
            Column(modifier = Modifier.padding(innerPadding)) {
                // In a Column, content is drawn below the divider.
                Divider()
                // Several root composables in content stack vertically here, and innerPadding
                // keeps them clear of the top bar.
                content()
            }
        }
    }
}
