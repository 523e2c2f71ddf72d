/*
 * Builds the Compose UI for editing one call record's contact. A screen wrapper with no state of
 * its own reads the view model's current values and hands them to
 * StormCallRecordContactDetailView. It routes each user action back to view-model methods by
 * reference. The view lays out contact data, a call-result dropdown, optional reschedule fields
 * and a save button inside a dismissable scaffold, and StormCallRecordContactItems picks one of
 * four row composables per data item from its flags. Error and success alerts are drawn over the
 * view while the view model's matching visibility flags are true.
 */
@file:JvmName("StormCallRecordContactDetailViewKt")

package trident.com.dialoga.apps.trident.ui.storm.detail.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.util.Date

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.colorScheme
import trident.com.dialoga.apps.trident.ui.common.CancelDialogScaffold
import trident.com.dialoga.apps.trident.ui.storm.common.view.CallResultsDropDown
import trident.com.dialoga.apps.trident.ui.storm.common.view.StormCallResult

/**
 * Reads each view-model value during composition and passes plain values down, so the view never
 * touches the view model. The callbacks are method references, so the view model decides how each
 * action changes state.
 */
@Composable
fun StormCallRecordContactDetailScreen(
    viewModel: StormCallRecordContactDetailViewModel,
    onDismiss: () -> Unit

) {

    StormCallRecordContactDetailView(
        callResults = viewModel.results,
        callResult = viewModel.selectedResult.value,
        remoteNumber = viewModel.contactName.value,
        items = viewModel.contactDataItems.value,
        showAdditionalInfo = viewModel.saveEnabled.value,
        rescheduleDate = viewModel.date.value,
        rescheduleTel = viewModel.phone.value,
        showRetry = viewModel.timeLimitExceeded.value,
        showDatePicker = viewModel.requestInfoEnabled.value,
        onSave = viewModel::onSave,
        onRequestAdditionalInformation = viewModel::requestInfo,
        onDismiss = onDismiss,
        onRescheduleDate = viewModel::setDate,
        onRescheduleTel = viewModel::setPhone,
        onCallResult = viewModel::selectResult
    )
    // This block is the only thing that shows the error dialog, so the dialog closes only once the
    // view model sets errorVisible back to false. Tapping OK and dismissing both call
    // dismissError.
    if(viewModel.errorVisible.value){
        // The wrapper applies the app's colorScheme to the dialog content.
        MaterialTheme(colorScheme = colorScheme) {
            AlertDialog(
                onDismissRequest = viewModel::dismissError,
                confirmButton = {
                    Button(onClick = viewModel::dismissError) {
                        Text(text = "OK")
                    }
                },
                title = {
                    Text(text = "Información")
                },
                text = {
                    Text(text = viewModel.errorMessage.value)
                }
            )
        }
    }
    
    // Follows the same pattern as the error dialog, keyed on updateSuccessVisible, with a fixed
    // title and message instead of a view-model message. The two blocks are independent, so both
    // dialogs are composed if both flags are true at once.
    if(viewModel.updateSuccessVisible.value){
        MaterialTheme(colorScheme = colorScheme) {
            // Unlike the error dialog, both paths here call dismissUpdateSuccess.
            AlertDialog(
                onDismissRequest = viewModel::dismissUpdateSuccess,
                confirmButton = {
                    Button(onClick = viewModel::dismissUpdateSuccess) {
                        Text(text = "OK")
                    }
                 },
                title = {
                    Text(text = "Éxito")
                },
                text = {
                    Text(text = "El registro ha sido guardado con éxito.")
                }
            )
        }
    }

}

/**
 * Renders the form from the values it receives. Its only local state is the call-back phone text
 * and the date handed to the date picker.
 */
@Composable
fun StormCallRecordContactDetailView(
    callResults: List<StormCallResult>,
    callResult: StormCallResult,
    remoteNumber: String,
    items: List<StormCallRecordContactDataItem>,
    showDatePicker: Boolean,
    rescheduleDate: Date,
    rescheduleTel: String,
    showRetry: Boolean,
    showAdditionalInfo: Boolean,
    onSave: () -> Unit,
    onRequestAdditionalInformation: () -> Unit,
    onDismiss: () -> Unit,
    onRescheduleDate: (Date) -> Unit,
    onRescheduleTel: (String) -> Unit,
    onCallResult: (StormCallResult) -> Unit
) {
    // Holds a local copy of the call-back phone shown in the TextField below. Edits are not
    // written here but forwarded through onRescheduleTel, and new text reaches this state only
    // when the caller recomposes with a changed rescheduleTel.
    val newItems = remember { mutableStateOf(rescheduleTel) }
    // Holds the date passed to DatePickerButton as its initial value, taken from rescheduleDate
    // when the view first enters composition.
    val dateState = remember {
        mutableStateOf(rescheduleDate)
    }

    // Re-runs whenever rescheduleTel changes and copies it into newItems. For example, typing "5"
    // after "55" calls onRescheduleTel("555"), and once the caller passes "555" back, this effect
    // sets the field to "555". Effects run after composition, so the field shows the new text one
    // recomposition later.
    LaunchedEffect(key1 = rescheduleTel){
        newItems.value = rescheduleTel
    }

    CancelDialogScaffold(
        title = stringResource(id = R.string.call_record_contact_info_title),
        modifier = Modifier
            .border(
                BorderStroke(width = 1.dp, color = Color.Gray)
            ),
        onDismiss = onDismiss
    ) {
            paddingValues ->

        val scrollState = rememberScrollState()

        // verticalScroll is applied before padding, so the scaffold padding sits inside the
        // scrolling area and scrolls with the content.
        Column(
            modifier = Modifier
                .verticalScroll(state = scrollState)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top
        ){
            HorizontalDivider()
            Column(
                Modifier.padding(8.dp)
            ) {

                Text(
                    text = remoteNumber,
                    fontSize = 11.sp,
                    color = Color.Gray
                )
                // The retry button is composed only when showRetry is true, and tapping it calls
                // onRequestAdditionalInformation.
                if (showRetry) {
                    TextButton(onClick = onRequestAdditionalInformation) {
                        Text(text = stringResource(id = R.string.call_record_contact_retry_additional_info))
                    }
                }
                Text(
                    text = stringResource(id = R.string.call_record_contact_info),
                    fontSize = 11.sp,
                    color = Color.Gray
                )
                StormCallRecordContactItems(items = items)

                Spacer(modifier = Modifier.height(20.dp))

                // The weighted Spacer takes all free width, which pushes the dropdown to the row's
                // right edge.
                Row {
                    Text(text = "Result", color = Color.Black)
                    Spacer(modifier = Modifier.weight(1f))

                    // expanded receives showAdditionalInfo, the same flag that shows the save
                    // button below. Selections are forwarded unchanged to onCallResult.
                    CallResultsDropDown(
                        results = callResults,
                        selectedResult = callResult,
                        expanded = showAdditionalInfo,
                        onValueChange = { onCallResult(it) },
                        modifier = Modifier
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))

                // The date and phone fields appear only when showDatePicker is true, and picked
                // dates go straight to onRescheduleDate.
                if (showDatePicker) {
                    val date = dateState.value

                    DatePickerButton(
                        initValue = date,
                        onDateSelected = onRescheduleDate
                    ) {}

                    val newTel = newItems.value

                    TextField(
                        value = newTel,
                        onValueChange = { onRescheduleTel(it) },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text(text = "Call back phone") },
                        maxLines = 1
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))

               // The save button appears only when showAdditionalInfo is true, and the leading
               // weighted Spacer right-aligns it.
               if(showAdditionalInfo){
                   Row(
                       modifier = Modifier.fillMaxWidth()
                   ) {
                       Spacer(modifier = Modifier.weight(1f))
                       Button(onClick = onSave) {
                           Text(text = stringResource(R.string.call_record_contact_update))
                       }
                   }
               }

            }
        }
    }
}

/**
 * Composes one row per visible item and chooses the row type by flag precedence. isURL wins over
 * everything, then isTelephone, and isEditable only decides between the editable and read-only
 * form within the telephone and other branches. For example, an item with both isURL and
 * isEditable true is shown as a tappable link, not a field. Items with isVisible false produce
 * nothing.
 */
@Composable
fun StormCallRecordContactItems(items: List<StormCallRecordContactDataItem>) {
    Column {
        items.forEach { info ->
            if(info.isVisible){
                if (info.isURL) {
                    ContactInfoWithAction(info)
                }else if(info.isTelephone){
                    if(info.isEditable){
                        EditableContactRow(info)
                    } else {
                        ReadOnlyContactInfo(info)
                    }
                } else {
                    if(info.isEditable){
                        EditableContactRowCompact(info)
                    }else{
                        ReadOnlyContactInfo(info)
                    }
                }
            }
        }
    }
}

@Composable
fun EditableContactRow(
    item: StormCallRecordContactDataItem
) {
    // Seeded from item.value only on first composition; the listener keeps it and the item in step.
    val remoteTelAttrState = remember { mutableStateOf(item.value) }
    // singleLine false with maxLines 1 limits the field to one visible line. The compact row sets
    // no maxLines, so it grows with its text.
    TextField(
        value = remoteTelAttrState.value,
        onValueChange = ContactDataTextListener(item, remoteTelAttrState, 0),
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
        label = { Text(text = "${item.title}:") },
        singleLine = false,
        maxLines = 1
    )
}

@Composable
fun EditableContactRowCompact(
    item: StormCallRecordContactDataItem
) {
    // Same seeding as EditableContactRow.
    val currentAttrState = remember { mutableStateOf(item.value) }
    // Passes 1 to ContactDataTextListener where EditableContactRow passes 0. Otherwise the two
    // rows differ only in this one having no maxLines limit.
    TextField(
        value = currentAttrState.value,
        onValueChange = ContactDataTextListener(item, currentAttrState, 1),
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
        label = { Text(text = "${item.title}:") },
        singleLine = false
    )
}

@Composable
fun ReadOnlyContactInfo(
    item: StormCallRecordContactDataItem
) {
    // Shows the title and value as two stacked texts with no input.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(4.dp)) {
        Text(text = "${item.title}: ", color = Color.Black)
        Text(text = item.value, color = Color.DarkGray)
    }
}

@Composable
fun ContactInfoWithAction(
    item: StormCallRecordContactDataItem
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(4.dp)) {
        Text(text = "${item.title}: ", color = Color.Black)
        // Remembered per item, so the same click lambda is reused until a different item arrives.
        // It calls onClick when set and does nothing when onClick is null. The trailing Unit gives
        // the lambda the type () -> Unit that TextButton requires.
        val action = remember(item) {
            { item.onClick?.invoke(); Unit }
        }
        TextButton(
            onClick = action
        ) {
            Text(text = item.value, color = Color.DarkGray)
        }
    }
}
