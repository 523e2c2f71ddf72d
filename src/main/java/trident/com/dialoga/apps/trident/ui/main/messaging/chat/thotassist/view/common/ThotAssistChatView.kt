/*
 * Builds a full-screen assistant chat: a top bar with a personalization menu, close and forward
 * buttons, the message list in the body, and a bottom bar with text actions above a text input.
 * The typed text lives in local state and is mirrored into the text-actions view model on every
 * keystroke, so both always see the same value. Sending hands the text to the caller and then
 * clears both copies. A second local flag decides whether the internal share list is shown; the
 * forward button sets it and either share-list callback clears it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsView
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListView
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel
import trident.com.dialoga.apps.trident.ui.shareWith.view.ExternalShareSelectedDestination

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThotAssistChatView(
    isEditing: Boolean,
    isEnabled: Boolean,
    messages: THOTAssistChatMessages,
    actionsViewModel: TextActionsViewModel,
    thotAssistPersonalizationsViewModel: THOTAssistPersonalizationsDropDownMenuViewModel,
    internalShareListViewModel: InternalShareListViewModel,
    onSend: (String) -> Unit,
    onSendTo: (Set<ExternalShareSelectedDestination>) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier
) {
    // Uses remember rather than rememberSaveable, so the draft survives recomposition but not
    // activity recreation. It is reset to "" after each send.
    var inputState: String by remember { mutableStateOf("") }
    // This flag is separate from isEditing, so a sheet that is already open stays open even if
    // isEditing later becomes false.
    val showShareSheet = remember { mutableStateOf(false) }

    Scaffold(
        modifier = modifier,
        containerColor = Color.White,
        topBar = {
            CenterAlignedTopAppBar(
                title = { THOTAssistPersonalizationsDropDownMenuForViewModel(thotAssistPersonalizationsViewModel) },
                navigationIcon = {
                    IconButton(
                        onClick = { onDismiss() },
                        content = ThotAssistChatViewLambdas.closeIconLambda
                    )
                },
                actions = {
                    if (isEditing) {
                        // The forward action exists only while isEditing is true. It just raises
                        // the flag; the sheet itself is composed at the end of this function.
                        IconButton(
                            onClick = { showShareSheet.value = true },
                            content = ThotAssistChatViewLambdas.forwardIconLambda
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White
                )
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .background(Color.White),
                verticalArrangement = Arrangement.Top
            ) {
                // Separates the top app bar from the message list.
                HorizontalDivider()
                // The scaffold padding applied to the Column keeps the messages clear of both the
                // top and bottom bars.
                ThotAssistView(messages)
            }
        },
        bottomBar = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top
            ) {
                HorizontalDivider()
                // This view shares actionsViewModel with the input field below, which pushes every
                // edit into it through setInputText.
                TextActionsView(actionsViewModel)
                // isEnabled disables only the field itself. With maxLines = 4, the field grows to
                // four lines and then scrolls instead of growing further.
                OutlinedTextField(
                    value = inputState,
                    onValueChange = {
                        inputState = it
                        actionsViewModel.setInputText(it)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isEnabled,
                    trailingIcon = {
                        IconButton(
                            onClick = {
                                onSend(inputState)
                                actionsViewModel.setInputText("")
                                inputState = ""
                            },
                            content = ThotAssistChatViewLambdas.sendQuestionIconLambda
                        )
                    },
                    maxLines = 4,
                    shape = RoundedCornerShape(0.dp),
                    // Translucent containers, borders all in the same color
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedContainerColor = Color.Gray.copy(alpha = 0.75f),
                        unfocusedContainerColor = Color.Gray.copy(alpha = 0.5f),
                        disabledContainerColor = Color.Gray.copy(alpha = 0.5f),
                        errorContainerColor = Color.Gray.copy(alpha = 0.5f),
                        focusedBorderColor = Color.Black,
                        unfocusedBorderColor = Color.Black,
                        disabledBorderColor = Color.Black,
                        errorBorderColor = Color.Black
                    )
                )
            }
        }
    )

    // The sheet is drawn outside the Scaffold and is composed only while the flag is true. Hiding
    // it removes it from composition entirely.
    if (showShareSheet.value) {
        // The arguments are the title resource, the view model, a callback that receives the
        // chosen destinations, and a callback for closing without choosing.
        InternalShareListView(
            R.string.share_with_title,
            internalShareListViewModel,
            {
                // The selection is handed to the caller before the flag is cleared, so onSendTo
                // runs while the sheet is still part of composition.
                onSendTo(it)
                // Closing the sheet after a send means the caller does not have to dismiss it.
                showShareSheet.value = false
            },
            { showShareSheet.value = false }
        )
    }
}
