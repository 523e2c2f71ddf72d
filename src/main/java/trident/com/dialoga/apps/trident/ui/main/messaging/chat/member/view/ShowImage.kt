package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

private suspend fun ImMessagesViewModel.showImage(imageKey: String) {
    // When no URI resolves, nothing is posted and the query keeps its value.
    imageUrlUseCase.resolveImageUri(imageKey)?.let { uri ->
        searchQueryLiveData.postValue(uri.toString())
    }
}
