/*
 * Keeps a send-icon composable in an object, so every caller shares one lambda instance. It draws
 * the same icon as the file-private variant, but tinted dark blue.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.ui.theme.colorDarkBlue

object CallLLMViewSingletons {
    /**
     * Passing this one instance as a slot keeps the argument identical across recompositions.
     */
    val sendIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Send,
            contentDescription = "Send question",
            modifier = Modifier.padding(end = 4.dp),
            tint = colorDarkBlue
        )
    }
}
