package trident.com.dialoga.apps.trident.ui.shareWith.view

import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareContentType

internal suspend fun ExternalShareListViewModel.loadItems() {
    val currentUser = userDataSource.currentUser()
    dateSelectedFlag.value = currentUser != null

    // Checked before files so that FILES wins when both texts and URIs were shared.
    if (sentTextsList.isNotEmpty()) {
        contentTypeState.value = ExternalShareContentType.TEXTS
        contactTextsList.value = sentTextsList.toList()
    }
    if (uploadFileUris.isNotEmpty()) {
        contentTypeState.value = ExternalShareContentType.FILES
    }

    // Cleared first so repeated loads do not add the THOTBrain entry twice.
    selectedFiles.clear()

    if (thotDataSource.getAvailable()) {
        selectedFiles.add("THOTBrain")
    }

    // Files that can be shared directly, without an upload step
    selectedFileList.value =
        uploadFileUris.filter {
            !fileSizeValidator.requiresUpload(it)
        }.map {
            ExternalShareFile(
                uri = it,
                name = fileNameResolver.resolveName(it).orEmpty()
            )
        }

    tomorrowState.value = selectedFileList.value.isNotEmpty()

    // Files that must be uploaded first
    selectedFilesUploadList.value =
        uploadFileUris.filter {
            // While requiresUpload gives a stable answer, each URI lands in exactly one of the two
            // lists.
            fileSizeValidator.requiresUpload(it)
        }.map {
            ExternalShareFile(
                uri = it,
                name = fileNameResolver.resolveName(it).orEmpty()
            )
        }
    updateScheduleFlagsFor(scheduleDate.value)
}
