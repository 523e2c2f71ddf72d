package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

private suspend fun ImMessagesViewModel.showImage(imageKey: String) {
    // When no URI resolves, nothing is opened.
    imageUrlUseCase.resolveImageUri(imageKey)?.let { uri ->
        fileOpener.openFileUri(uri)
    }
}
