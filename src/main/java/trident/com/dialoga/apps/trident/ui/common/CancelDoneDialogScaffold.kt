/*
 * Provides a reusable dialog-style screen frame in Compose. Caller content sits inside a Material
 * 3 scaffold under the app's color scheme. The scaffold has a centered one-line title, a back
 * chevron that calls onDismiss, and a check-mark action that calls onConfirm. The content lambda
 * gets the scaffold's inner padding and must apply it to stay clear of the top bar.
 */
package trident.com.dialoga.apps.trident.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.colorScheme
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

/**
 * The opt-in is required because CenterAlignedTopAppBar and TopAppBarDefaults are experimental
 * Material 3 APIs. The modifier has no default, so every caller must pass one, even if it is just
 * Modifier.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancelDoneDialogScaffold(
    title: String,
    doneEnabled: Boolean,
    modifier: Modifier,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // Theming here makes the Scaffold and IconButton defaults use the app colorScheme, while the
    // title and icons still set their colors explicitly.
    MaterialTheme(colorScheme = colorScheme) {
        // The bottomBar is empty, so the innerPadding passed to content mostly reflects the top
        // bar's height.
        Scaffold(
            modifier = modifier,
            topBar = {
                CenterAlignedTopAppBar(
                    title = {
                        Text(
                            text = title,
                            fontSize = 17.sp,
                            color = colorDarkBlue,
                            fontWeight = FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1
                        )
                    },
                    navigationIcon = {
                        Image(
                            painter = painterResource(R.drawable.chevronleft),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .clickable { onDismiss() }
                        )
                    },
                    actions = {
                        IconButton(
                            onClick = onConfirm,
                            enabled = doneEnabled
                        ) {
                            // IconButton blocks clicks when doneEnabled is false, but the tint
                            // must be switched by hand, to gray, to show that state. The chevron's
                            // clickable has no enabled flag, so dismissing stays possible at any
                            // time.
                            Icon(
                                imageVector = Icons.Filled.Done,
                                contentDescription = "Done",
                                tint = if (doneEnabled) colorDarkBlue else Color.Gray
                            )
                        }
                    },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = Color.White,
                        titleContentColor = colorDarkBlue
                    )
                )
            },
            bottomBar = {},
            content = { innerPadding -> content(innerPadding) }
        )
    }
}
