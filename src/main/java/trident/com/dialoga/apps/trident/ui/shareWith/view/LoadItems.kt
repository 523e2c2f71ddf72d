package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareContentType

internal fun ExternalShareListViewModel.loadItems() {
    val currentUser = userDataSource.getUser()
    _userAuthenticated.value = currentUser != null

    // Checked before files so that FILES wins when both texts and URIs were shared.
    if (sendTexts.isNotEmpty()) {
        contentTypeFlow.value = ExternalShareContentType.TEXTS
        contactTextsList.value = sendTexts.toList()
    }
    if (fileUris.isNotEmpty()) {
        contentTypeFlow.value = ExternalShareContentType.FILES
    }

    // Cleared first so repeated loads do not add the THOTBrain entry twice.
    selectedFiles.clear()

    if (thotAvailableDataSource.getAvailable() == true) {
        selectedFiles.add("THOTBrain")
    }

    // Files over the size limit, which can't be uploaded
    _selectedFileList.value =
        fileUris.filter {
            !uploadFileSizeValidator.isWithinSizeLimit(it)
        }.map {
            ExternalShareFile(
                uri = it,
                name = fileNameResolver.resolveFileName(it).orEmpty()
            )
        }

    _filesExceededVisible.value = selectedFileList.value.isNotEmpty()

    // Files that are uploaded before they are sent
    selectedFilesUploadList.value =
        fileUris.filter {
            // While isWithinSizeLimit gives a stable answer, each URI lands in exactly one of the
            // two lists.
            uploadFileSizeValidator.isWithinSizeLimit(it)
        }.map {
            ExternalShareFile(
                uri = it,
                name = fileNameResolver.resolveFileName(it).orEmpty()
            )
        }
    updateScheduleShortcuts(scheduleDate.value)
}
