/*
 * Forwards a tap on a video record row to the navigation coordinator, which is notified of the
 * selected video.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.domain.video.VideoRecord

class VideoRecordItemClickHandler(
    private val viewModel: TotalHistoryListViewModel
) : OnVideoRecordItemClickListener {
    override fun onVideoRecordClick(record: VideoRecord) {
        viewModel.navigationCoordinator.notifyVideoSelected(record)
    }
}
