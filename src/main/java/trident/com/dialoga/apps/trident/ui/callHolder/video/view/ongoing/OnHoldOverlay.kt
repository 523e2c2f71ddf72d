package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.R

/**
 * Covers the call while it is on hold and swallows taps underneath; the button resumes the call.
 */
@Composable
fun OnHoldOverlay(onUnhold: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xCC000000))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(R.string.video_call_on_hold), color = Color.White, fontSize = 20.sp)
        Spacer(modifier = Modifier.height(16.dp))
        Button(onClick = onUnhold) {
            Text(text = stringResource(R.string.video_call_resume))
        }
    }
}
