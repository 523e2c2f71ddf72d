/*
 * Compose screen for a file picked for upload: it shows the file name, a progress bar with a
 * caption, an editable prompt field, and Send and Cancel buttons. SelectedFileForUploadView reads
 * the view model's current viewState and passes its fields to UploadProgressContent.
 * UploadProgressContent holds no state of its own. It renders what it is given, writes each prompt
 * edit into the MutableState the caller supplies, and routes button taps back through the onAccept
 * and onCancel callbacks. IconTextRow is the shared icon-plus-label layout used inside the Send
 * button.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.fileselection.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.FilePresent
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.theme.cancelBorderColor
import trident.com.dialoga.apps.trident.ui.theme.colorSoftGreen
import trident.com.dialoga.apps.trident.ui.theme.colorGreen

/**
 * Lays out an icon and a label with 8dp of padding between them. The icon has a null
 * contentDescription, so accessibility services read only the text. Tint and text colour are
 * separate parameters, but the Send button passes the same colour to both so the icon and label
 * change together.
 */
@Composable
fun IconTextRow(icon: ImageVector, text: String, tint:Color, textColor:Color) {
    Row(
        modifier = Modifier.padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(imageVector = icon, contentDescription = null, tint = tint)
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp),
            color = textColor
        )
    }
}


/**
 * Stateless body of the upload panel. The caller owns every value shown here, and the prompt field
 * edits the caller's MutableState directly.
 */
@Composable
fun UploadProgressContent(
    fileName: String,
    uploadProgressDescription: String,
    progress: Float,
    enabled: Boolean,
    promptValue: MutableState<String>,
    onAccept: () -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = Modifier.background(Color.White)
    ) {
        Divider()
        Row(
            modifier = Modifier.padding(5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            Icon(
                imageVector = Icons.Filled.FilePresent,
                contentDescription = "File",
                modifier = Modifier
                    .width(32.dp)
                    .height(32.dp),
                tint = colorGreen
            )

            Column(
                modifier = Modifier.padding(start = 4.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {

                Text(
                    text = fileName,
                    modifier = Modifier.padding(vertical = 2.dp),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    color = colorGreen
                )

                // The lambda form of the progress parameter reads progress when the bar draws. A
                // determinate Material 3 indicator expects a fraction from 0 to 1, so 0.5 fills
                // half the track.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 2.dp),
                    strokeCap = StrokeCap.Round,
                    color = colorGreen,
                    trackColor = Color.LightGray

                )

                Text(
                    text = uploadProgressDescription,
                    modifier = Modifier.padding(top = 2.dp),
                    fontSize = 12.sp,
                    color = colorGreen
                )
            }
        }

        // The field is controlled: it shows promptValue.value and writes every keystroke back into
        // it. Whatever holds that state sees the edits immediately and can also replace the text.
        OutlinedTextField(
            value = promptValue.value,
            onValueChange = { promptValue.value = it },
            modifier = Modifier
                .padding(5.dp)
                .fillMaxWidth(),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = colorGreen,
                unfocusedBorderColor = colorGreen
            )
        )
        Row(
            modifier = Modifier
                .padding(5.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start
        ) {

            // One colour drives the Send button's border, icon tint and label. When enabled is
            // false, the whole button turns colorSoftGreen alongside the Button's own disabled
            // styling; when true, everything uses colorGreen.
            val colorBorder = if(enabled){
                colorGreen
            }else{
                colorSoftGreen
            }
            // onAccept can fire only while enabled is true. The Cancel button below takes no
            // enabled flag, so it stays tappable whatever the upload state.
            Button(
                onClick = { onAccept() },
                colors = ButtonDefaults.buttonColors(
                ),
                enabled = enabled,
                shape = ButtonDefaults.outlinedShape,
                modifier = Modifier
                    .border(1.dp, colorBorder, RoundedCornerShape(14.dp))

            ) {
                IconTextRow(Icons.Filled.Check, stringResource(R.string.text_send), colorBorder, colorBorder)
            }

            // The weighted Spacer takes all the width left in the row, which pushes Cancel to the
            // right edge while Send stays at the start.
            Spacer(Modifier.weight(1f))

            // Botón Cancel
            Button(
                onClick = { onCancel() },
                colors = ButtonDefaults.buttonColors(
                ),
                shape = ButtonDefaults.outlinedShape,
                modifier = Modifier
                    .border(1.dp, cancelBorderColor, RoundedCornerShape(14.dp))
            ) {
                Text(text = "Cancel")
            }
        }

    }

}


/**
 * Adapter between the view model and UploadProgressContent; it maps each viewState field to the
 * matching parameter.
 */
@Composable
fun SelectedFileForUploadView(viewModel: SelectedFileForUploadViewModel) {
   // The state is read once per composition, and every field passed below comes from this one
   // snapshot.
   val viewState = viewModel.viewState.value
    // The prompt field is bound to viewModel.uploadProgressDescriptionState, not to a viewState
    // field. The method references let Send call sendFile and Cancel call resetAndNotify with no
    // arguments.
    UploadProgressContent(
        fileName = viewState.fileName,
        uploadProgressDescription = viewState.uploadProgressDescription,
        progress = viewState.uploadProgress,
        enabled = viewState.sendButtonEnabled,
        promptValue = viewModel.uploadProgressDescriptionState,
        onAccept = viewModel::sendFile,
        onCancel = viewModel::resetAndNotify
    )
}
