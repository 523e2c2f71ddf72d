package trident.com.dialoga.apps.trident.ui.main.dial.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsDialerScreenLambda {
    // Decoration box for the dialer's text field: wraps the inner text field with horizontal padding.
    val decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
            // Compose requires this to be called exactly once. It places the editable text
            // centered in the full-width padded box.
            innerTextField()
        }
    }
}
