/*
 * For each status the presence flow emits, tints the status text and secondary image with its
 * color, then refreshes the header.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainChannelMessagingFragment.observeOwnStatus() {
    presenceViewModel.statusFlow.collectLatest {
        binding.statusText.setTextColor(it.color)
        binding.secondaryImage.setColorFilter(it.color)
        refreshHeader()
    }
}
