@file:JvmName("StormCallPreviewViewKt")

package trident.com.dialoga.apps.trident.ui.storm.current.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import trident.com.dialoga.apps.trident.ui.common.CancelDialogScaffold
import trident.com.dialoga.apps.trident.ui.theme.colorGreen
import trident.com.dialoga.apps.trident.ui.theme.colorAccentRed

@Composable
fun StormCallPreviewScreen(viewModel: StormCallPreviewViewModel) {
    val error by viewModel.errorMessageFlow.collectAsState()
    val state = StormCallPreviewData(
        error ?: viewModel.infoText.value,
        viewModel.detailItems.value,
        viewModel.hasNote.value
    )
    StormCallPreview(
        state,
        onRequestAdditionalInformation = viewModel::requestAdditionalInformation,
        onAccept = viewModel::onAccept,
        onDecline = viewModel::onDecline,
        onDismiss = viewModel::onDecline
    )
}

@Composable
fun StormCallPreview(
    state: StormCallPreviewData,
    onRequestAdditionalInformation: () -> Unit,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onDismiss :() -> Unit,
) {
    val modifier = Modifier
    CancelDialogScaffold(title = "STORM - Call preview", modifier, onDismiss) {
        Column(Modifier.padding(it)) {
            Divider()
            Column(Modifier.padding(8.dp)) {
                if (state.infoText.isNotEmpty()) Text(state.infoText, color = colorAccentRed)
                if (state.showAdditionalInformation) Button(onRequestAdditionalInformation) {
                    Text("ADDITIONAL INFO")
                }
                state.items.forEach {
                    if (it.isVisible)
                        Column(Modifier.padding(4.dp).fillMaxWidth(1f), verticalArrangement = Arrangement.Top) {
                            Text(it.title + ": ", color = Color.Black)
                            Text(it.value, color = Color.DarkGray)
                        }
                }
                Spacer(Modifier.size(20.dp))
                Row(Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Button(onAccept, colors =  ButtonDefaults.buttonColors(colorGreen)) {
                        Text("Accept")
                    }
                    Spacer(Modifier.weight(1f))
                    Button(onDecline, colors = ButtonDefaults.buttonColors(colorAccentRed)) {
                        Text("Decline")
                    }
                }
            }
        }
    }
}
