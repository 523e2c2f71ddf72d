package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.pojos.Channel

/** Dialog listing the user's channels; a picked channel goes to the selected-channel callback. */
@AndroidEntryPoint
class ChannelListViewDialogFragment : Hilt_ChannelListViewDialogFragment() {

    private val viewModel: ChannelListViewDialogViewModel by viewModels()
    private var channelSelectedCallback: ((Channel) -> Unit)? = null

    /** May be set right after show(): it is handed to the view model when the view is created. */
    fun setChannelSelectedCallback(callback: (Channel) -> Unit) {
        channelSelectedCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.channelCallback = { channel -> dismissWithChannel(this, channel) }
        return ComposeView(requireContext()).apply {
            setContent {
                val channels by viewModel.items.collectAsState()
                ChannelListViewDialogUI(channels) { dialog?.dismiss() }
            }
        }
    }

    companion object {
        @JvmStatic
        val LOG_TAG: String = ChannelListViewDialogFragment::class.java.simpleName

        @JvmStatic
        fun dismissWithChannel(fragment: ChannelListViewDialogFragment, channel: Channel) {
            fragment.dismiss()
            fragment.channelSelectedCallback?.invoke(channel)
        }
    }
}
