package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

internal suspend fun ChannelViewModel.showImage(key: String) {
    // A key that resolves to no URL leaves titleLiveData unchanged.
    imageUrlUseCase.resolveImageUri(key)?.let { url ->
        titleLiveData.m(url.toString())
    }
}
