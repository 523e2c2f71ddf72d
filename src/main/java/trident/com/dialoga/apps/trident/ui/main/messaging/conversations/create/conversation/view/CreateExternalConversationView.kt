/*
 * Builds the Compose screen for starting an external conversation from a message template, shown
 * as two steps inside a cancelable dialog scaffold. The entry composable collects the view model's
 * state flow and binds each user action to a view model method. The content composable then shows
 * either the selector step (country prefix, phone number, bot, template) or the send step
 * (template parameters, VA switch, preview, Return and Create buttons), chosen by
 * state.isSelectingTemplate. Text and switch edits are held in locally remembered state and also
 * reported upward, while validation errors and the preview text come back only through the view
 * state. A confirmation dialog is layered over the send form when the state asks for it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.common.CancelDialogScaffold
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.domain.entities.ExternalConversationTemplate

@Composable
fun CreateExternalConversationView(
    viewModel: CreateExternalConversationViewModel,
    onDismiss: () -> Unit
) {
    // collectAsState recomposes this function and its children each time the view model emits a
    // new view state.
    val state by viewModel.viewState.collectAsState()
    // This runs on every recomposition, not once, so setOnCreated receives the same onDismiss
    // again after each state emission.
    viewModel.setOnCreated(onDismiss)
    // Each callback is a method reference bound to this view model instance. The Create button
    // maps to requestConfirmation, and the dialog's confirm action maps to onConfirmTemplateSend.
    CreateExternalConversationContent(
        state = state,
        onPhoneNumberChanged = viewModel::setPhoneNumber,
        onSelectedCountryCodeChanged = viewModel::selectCountryPrefix,
        onSelectedBotChanged = viewModel::selectBot,
        onSelectedTemplateChanged = viewModel::selectTemplate,
        onSelectTemplate = viewModel::onSelectTemplate,
        onReturn = viewModel::resetTemplateSelection,
        onCreateConversation = viewModel::requestConfirmation,
        onIsVACheckChanged = viewModel::setShouldNotify,
        onParameterValueDidChange = viewModel::setTemplateParameter,
        onConfirmTemplateSend = viewModel::onConfirmTemplateSend,
        onCancelTemplateSend = viewModel::cancelTemplateSend,
        onDismiss = onDismiss
    )
}

@Composable
fun CreateExternalConversationContent(
    state: CreateExternalConversationViewState,
    onPhoneNumberChanged: (String) -> Unit,
    onSelectedCountryCodeChanged: (OutlinedDropDownViewItem) -> Unit,
    onSelectedBotChanged: (OutlinedDropDownViewItem) -> Unit,
    onSelectedTemplateChanged: (OutlinedDropDownViewItem) -> Unit,
    onSelectTemplate: () -> Unit,
    onReturn: () -> Unit,
    onCreateConversation: () -> Unit,
    onIsVACheckChanged: (Boolean) -> Unit,
    onParameterValueDidChange: (String, String) -> Unit,
    onConfirmTemplateSend: () -> Unit,
    onCancelTemplateSend: () -> Unit,
    onDismiss: () -> Unit
) {
    // Dismissing the scaffold calls onDismiss directly and does not route through the view model.
    CancelDialogScaffold(
        title = state.title,
        modifier = Modifier,
        onDismiss = onDismiss
    ) { scaffoldContentPadding ->
        Column(
            modifier = Modifier.padding(scaffoldContentPadding)
        ){
            // The divider sits between the title and whichever step follows, so it appears on both
            // steps.
            HorizontalDivider()
            // Only one step is in composition at a time. Switching steps discards the remembered
            // state of the step being left: the selector's typed phone text, or the form's
            // parameter values and VA switch.
            if (state.isSelectingTemplate) {
                // toSelectorViewState narrows the full state to the fields the selector step
                // reads.
                TemplateSelector(
                    state = state.toSelectorViewState(),
                    onSelectedCountryCodeChanged = onSelectedCountryCodeChanged,
                    onSelectedBotChanged = onSelectedBotChanged,
                    onSelectedTemplateChanged = onSelectedTemplateChanged,
                    onSelectTemplate = onSelectTemplate,
                    onPhoneNumberChanged = onPhoneNumberChanged
                )
            } else {
                // The dialog is composed alongside the form rather than replacing it, so the form
                // stays in composition and keeps its local field values while the dialog is open.
                if (state.showConfirmationDialog) {
                    ConfirmationDialog(
                        text = state.confirmationDialogText,
                        onConfirm = onConfirmTemplateSend,
                        onCancel = onCancelTemplateSend
                    )
                }
                TemplateSendForm(
                    previewText = state.previewText,
                    selectedTemplateWithParameters = state.selectedTemplateWithParameters,
                    onIsVACheckChanged = onIsVACheckChanged,
                    onReturn = onReturn,
                    onParameterValueDidChange = onParameterValueDidChange,
                    onCreateConversation = onCreateConversation
                )
            }
        }
    }
}

/**
 * Renders one text field per template parameter, the VA switch, the preview text and the
 * navigation buttons. Field values live in remembered state and are pushed to the caller on each
 * edit.
 */
@Composable
fun TemplateSendForm(
    previewText: String,
    selectedTemplateWithParameters: ExternalConversationTemplate,
    onIsVACheckChanged: (Boolean) -> Unit,
    onReturn: () -> Unit,
    onParameterValueDidChange: (String, String) -> Unit,
    onCreateConversation: () -> Unit
) {
    // Text field state of each template parameter, keyed by parameter name
    var parametersState by remember { mutableStateOf(mutableMapOf<String, MutableState<String>>()) }
    // The switch always starts unchecked when the form enters composition. It is never read back
    // from the view state, only reported through onIsVACheckChanged.
    var vaState by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp)
    ) {
        // getOrPut creates a field state seeded with parameter.default the first time a name is
        // seen and reuses it afterwards. Two parameters with the same name therefore share one
        // value. Seeding a default does not call onParameterValueDidChange, so the caller hears
        // about a parameter only after it is edited.
        selectedTemplateWithParameters.parameters.forEach { parameter ->
            val parameterValue = parametersState.getOrPut(parameter.name) { mutableStateOf(parameter.default) }
            // Each keystroke updates the local state first, which redraws the field, and then
            // forwards the parameter name and new value.
            OutlinedTextField(
                value = parameterValue.value,
                onValueChange = { value ->
                    parameterValue.value = value
                    onParameterValueDidChange(parameter.name, value)
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = parameter.name) },
                placeholder = { Text(text = parameter.default) }
            )
        }
        // The weighted spacer pushes the switch to the right edge, with the label on the left.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "VA", color = Color.Black)
            Spacer(modifier = Modifier.weight(1f))
            // The first argument is the checked flag. The callback stores the new value before
            // forwarding it, so both the switch and the caller see the same value.
            Switch(
                vaState,
                onCheckedChange = { value ->
                    vaState = value
                    onIsVACheckChanged(vaState)
                }
            )
        }
        Spacer(modifier = Modifier.height(50.dp))
        // Color.Unspecified adds no visible fill; the block is centered horizontally within the
        // outer column.
        Column(
            modifier = Modifier
                .background(Color.Unspecified)
                .align(Alignment.CenterHorizontally)
                .padding(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.create_external_conversation_preview),
                color = Color.Black,
                style = TextStyle(fontWeight = FontWeight.Bold),
            )
            // previewText comes only from the view state, so the preview changes only when the
            // view model emits a new one after parameter edits.
            Text(
                text = previewText,
                color = Color.Black,
                style = TextStyle(fontStyle = FontStyle.Italic)
            )
        }
        Spacer(modifier = Modifier.height(50.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Return calls resetTemplateSelection through onReturn, which is how the screen goes
            // back to the selector step.
            Button(
                onClick = { onReturn() },
                content = { Text("Return") }
            )
            Spacer(modifier = Modifier.weight(1f))
            // Create calls requestConfirmation through onCreateConversation. The send itself is
            // wired to the confirmation dialog's confirm action.
            Button(
                onClick = { onCreateConversation() },
                content = { Text(text = "Create") }
            )
        }
    }
}

/**
 * Collects the country prefix, phone number, bot and template. Each choice is forwarded upward,
 * and any error resource ids from the state are shown under the matching field.
 */
@Composable
fun TemplateSelector(
    state: ExternalConversationTemplateSelectorViewState,
    onSelectedCountryCodeChanged: (OutlinedDropDownViewItem) -> Unit,
    onSelectedBotChanged: (OutlinedDropDownViewItem) -> Unit,
    onSelectedTemplateChanged: (OutlinedDropDownViewItem) -> Unit,
    onSelectTemplate: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit
) {
    // The field is seeded from state.number only when it first enters composition. Later changes
    // to state.number do not reach the field while it stays composed.
    var phoneNumberState by remember { mutableStateOf(state.number) }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp)
    ) {
        // OutlinedDropDown's languages and selectedLanguage parameters carry country codes here.
        // isError is fixed to false, so the prefix dropdown never shows an error.
        OutlinedDropDown(
            languages = state.countryCodes,
            selectedLanguage = state.selectedCountryCode,
            isError = false,
            onValueChange = { option -> onSelectedCountryCodeChanged(option) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Country Prefix") }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // KeyboardType.Phone only selects the phone keypad; the field accepts any text, and
        // validation is reported back through phoneNumberErrors.
        OutlinedTextField(
            value = phoneNumberState,
            onValueChange = { value ->
                phoneNumberState = value
                onPhoneNumberChanged(value)
            },
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            label = { Text(text = "Phone number") },
            isError = state.phoneNumberErrors != null
        )
        // Each error field holds a string resource id, and null means no error. When an id is
        // present, the field is outlined in error color and the resolved message is shown beneath
        // it.
        state.phoneNumberErrors?.let { errorCode ->
            val errorText = stringResource(errorCode)
            Text(
                text = errorText,
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The bot dropdown's error state is driven by templateGroupErrors.
        OutlinedDropDown(
            languages = state.bots,
            selectedLanguage = state.selectedBot,
            isError = state.templateGroupErrors != null,
            onValueChange = { option -> onSelectedBotChanged(option) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Bot") }
        )
        state.templateGroupErrors?.let { errorCode ->
            val errorText = stringResource(errorCode)
            Text(
                text = errorText,
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The template dropdown's options and selection come from the state, so they can change
        // after a bot is chosen.
        OutlinedDropDown(
            languages = state.templates,
            selectedLanguage = state.selectedTemplate,
            isError = state.templateErrors != null,
            onValueChange = { option -> onSelectedTemplateChanged(option) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Template") }
        )
        state.templateErrors?.let { errorCode ->
            val errorText = stringResource(errorCode)
            Text(
                text = errorText,
                modifier = Modifier.padding(start = 16.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(50.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.weight(1f))
            // Next only calls onSelectTemplate. The screen switches to the send form only if the
            // view model then emits a state with isSelectingTemplate false; otherwise any returned
            // errors appear above.
            Button(
                onClick = { onSelectTemplate() },
                content = { Text(text = "Next") }
            )
        }
    }
}
