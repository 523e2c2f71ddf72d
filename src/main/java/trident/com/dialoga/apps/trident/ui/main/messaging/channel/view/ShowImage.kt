package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

internal suspend fun ChannelViewModel.showImage(key: String) {
    // A key that resolves to no URL leaves title unchanged.
    getImageURLUseCase.resolveImageUri(key)?.let { url ->
        title.postValue(url.toString())
    }
}
