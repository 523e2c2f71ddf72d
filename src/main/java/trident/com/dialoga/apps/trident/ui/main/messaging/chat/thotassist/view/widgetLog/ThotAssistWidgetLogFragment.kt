package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

/**
 * THOT Assist insights for one widget's log. The widget id comes in the "WIDGET_ID" argument;
 * closing finishes the hosting activity.
 */
@AndroidEntryPoint
class ThotAssistWidgetLogFragment : Hilt_ThotAssistWidgetLogFragment() {
    companion object {
        const val TAG = "ThotAssistWidgetLogFragment"

        fun provideViewModelFactory(fragment: ThotAssistWidgetLogFragment): ViewModelProvider.Factory =
            ThotAssistWidgetLogViewModel.provideTThotAssistWidgetLogViewModel(
                fragment.thotAssistWidgetLogViewModelFactory,
                fragment.widgetId
            )
    }

    @Inject
    lateinit var thotAssistWidgetLogViewModelFactory: ThotAssistWidgetLogViewModel.Factory

    @Inject
    lateinit var factory: InternalShareListViewModel.Factory

    private val widgetId: String by lazy { ThotAssistWidgetLogFragmentCallback(this, 0)() as String }

    private val viewModel: ThotAssistWidgetLogViewModel by viewModels {
        ThotAssistWidgetLogFragmentCallback(this, 1)() as ViewModelProvider.Factory
    }

    private val internalShareListViewModel: InternalShareListViewModel by viewModels {
        ThotAssistWidgetLogFragmentCallback(this, 2)() as ViewModelProvider.Factory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ThotAssistWidgetLogChatView(
                    viewModel = viewModel,
                    internalShareListViewModel = internalShareListViewModel,
                    onDismiss = { ThotAssistWidgetLogFragmentCallback(this@ThotAssistWidgetLogFragment, 3)() }
                )
            }
        }
}
