/*
 * Defines a file-private composable lambda that draws the auto-mirrored send icon, tinted in the
 * theme green with 4dp end padding.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

/**
 * A top-level val, so the lambda is built once at file initialization and then reused.
 */
private val CallLLMInputTextSendIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.Send,
        contentDescription = "Send question",
        modifier = Modifier.padding(end = 4.dp),
        tint = colorGreen
    )
}
