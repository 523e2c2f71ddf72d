package trident.com.dialoga.apps.trident.ui.shareWith.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.composables.core.ScrollArea
import com.composables.core.rememberScrollAreaState
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.im.LocalUserStatusViewModel
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusViewModel
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareDialogState
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.MessageSchedulingData

/**
 * The screen that shares files or texts from another app: the destinations under a search field,
 * the own status and send/schedule actions on top, and the confirm, sent and warning dialogs the
 * view model asks for. Without a signed-in user it asks for authentication instead.
 */
@Composable
fun ExternalShareDialog(
    externalShareListViewModel: ExternalShareListViewModel,
    localUserStatusViewModel: LocalUserStatusViewModel,
    changeStatusViewModel: ChangeStatusViewModel,
    onDismiss: () -> Unit,
) {
    val vm = externalShareListViewModel
    val authenticated by vm.userAuthenticated.collectAsState()
    val items by vm.destinationItems.collectAsState(ExternalShareViewItems(emptyList(), emptyList(), emptyList(), emptyList(), emptyList()))
    val ownStatus by localUserStatusViewModel.statusFlow.collectAsState(PresenceState.UNKNOWN)
    val hasDestinations by vm.hasSelectedDestinations.collectAsState(false)
    val selected by vm.selectedDestinations.collectAsState()
    val dialogState by vm.dialogState.collectAsState()
    val files by vm.filesToUploadWithPercentage.collectAsState(emptyList())
    val texts by vm.contactTexts.collectAsState()
    val date by vm.scheduleDate.collectAsState()
    val frequency by vm.scheduleFrequency.collectAsState()
    val day by vm.scheduleDay.collectAsState()
    val days by vm.scheduleDays.collectAsState()
    var search by remember { mutableStateOf("") }
    var scheduling by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()

    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        if (!authenticated) {
            AuthenticationRequiredContent(onCancelClick = onDismiss)
            return@Dialog
        }
        Column(Modifier.fillMaxSize().background(Color.White).padding(8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.share_with_popup_title), Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // The schedule icon opens the schedule dialog, the text button the send confirmation.
                with(ExternalShareTopBarActions(ExternalShareListState(hasDestinations, ownStatus), changeStatusViewModel::changePresence, { scheduling = true }, vm::onSendConfirm)) {
                    invoke()
                }
            }
            ExternalShareSearchBar(Modifier, search, {
                search = it
                vm.onSearchTextChanged(it)
            }, {
                search = ""
                vm.onSearchTextChanged("")
            })
            ScrollArea(rememberScrollAreaState(listState), Modifier.weight(1f)) {
                ExternalShareListScrollContent(listState, items)(this)
            }
        }
    }

    val destinations = selected.map { it.destinationName }
    val schedulingData = MessageSchedulingData(date, frequency, day, days)
    val filesState = ExternalShareConfirmSendDialogState(
        dialogState,
        ArrayList(files.map { ExternalShareFileUploadState(it.name, it.uploadPercentage, it.status) }),
        destinations,
    )
    if (scheduling) {
        val dialogState = ExternalShareScheduleDialogState(date, frequency, day, days,
            vm.scheduleOneHourLater.collectAsState().value, vm.scheduleTomorrow.collectAsState().value)
        ExternalShareScheduleDialog(dialogState, SetScheduleDateAction(vm), SetScheduleFrequencyAction(vm), SetScheduleDayAction(vm),
            SetScheduleDaysAction(vm), SetTomorrowScheduleAction(vm), ResetScheduleToOneHourAction(vm), {
                scheduling = false
                vm.onSendClicked()
            }, { scheduling = false })
    }
    if (vm.confirmDialogVisible.collectAsState().value) {
        ExternalShareConfirmSendFilesDialog(filesState, vm::onSendFilesConfirm, vm::dismissConfirmDialog)
    }
    if (vm.fileScheduleVisible.collectAsState().value) {
        ExternalShareConfirmSendFilesDialog(filesState, vm::onScheduleFilesConfirm, vm::hideFileScheduleDialog)
    }
    if (vm.sendTextDialogVisible.collectAsState().value) {
        ExternalShareConfirmSendTextsDialog(ExternalShareConfirmSendTextsDialogState(texts, destinations), vm::sendTextToDestinations, vm::dismissSendTextDialog)
    }
    if (vm.scheduleTextDialogVisible.collectAsState().value) {
        ExternalShareConfirmScheduledSendTextDialog(ExternalShareConfirmScheduleTextDialogState(texts, destinations, schedulingData), vm::scheduleTextToDestinations, vm::dismissScheduleTextDialog)
    }
    if (vm.sentDialogVisible.collectAsState().value) {
        ExternalShareSentDialog(destinations, vm::dismissSentDialog)
    }
    if (vm.scheduleTextSentVisible.collectAsState().value) {
        ExternalShareScheduledDialog(ExternalShareScheduledDialogState(destinations, schedulingData), vm::cancelScheduleText)
    }
    if (vm.uploadErrorVisible.collectAsState().value) {
        ExternalShareEmptyDestinationsDialog(vm::hideUploadErrorDialog)
    }
    if (vm.pastDateWarningVisible.collectAsState().value) {
        ExternalShareExpiredScheduledDateDialog(vm::hidePastDateWarning)
    }
    if (vm.noFilesWarningVisible.collectAsState().value) {
        NoFilesToSendDialog(vm::hideNoFilesWarning)
    }
    if (vm.sendTextErrorVisible.collectAsState().value) {
        CantSendInCurrentStatusDialog(vm::hideSendTextError)
    }
    if (vm.filesExceededVisible.collectAsState().value) {
        ExternalShareFilesExceededMaxLimitDialog(vm.selectedFileList.collectAsState().value, vm::hideFilesExceededDialog)
    }
}

/** A member row of the external share list, drawn like the internal list's. */
@Composable
fun ExternalShareMemberListItem(item: ExternalShareMemberItem, onClick: () -> Unit, modifier: Modifier) =
    trident.com.dialoga.apps.trident.ui.multiforward.ExternalShareMemberListItem(item, onClick, modifier)
