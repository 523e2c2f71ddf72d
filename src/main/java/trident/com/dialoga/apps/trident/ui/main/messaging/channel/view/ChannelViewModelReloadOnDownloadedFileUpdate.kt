package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

/**
 * Reloads the whole list with no per-file filtering of any kind.
 */
internal fun ChannelViewModel.reloadOnDownloadedFileUpdate() {
    reloadList()
}
