/*
 * Hosts the assist widget chat screen as a Compose view inside a fragment. Hilt injects two view
 * model factories: the widget view model is built from its factory plus the WIDGET_ID argument,
 * and the share list view model from its factory with a configuration of three false flags.
 * onCreateView uses a back-stack pop as both the view model's completion callback and the chat
 * view's dismiss action, and onDestroyView clears that callback again.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common.THOTAssistPersonalizationsDropDownMenuViewModel
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.view.TextActionsViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListConfiguration
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

@AndroidEntryPoint
class ThotAssistWidgetFragment : Hilt_ThotAssistWidgetFragment() {
    companion object {
        val tag: String = ThotAssistWidgetFragment::class.java.simpleName
    }

    @Inject
    lateinit var thotAssistWidgetFactory: ThotAssistWidgetViewModel.Factory

    @Inject
    lateinit var internalShareListFactory: InternalShareListViewModel.Factory

    private val widgetId: String by lazy {
        // A missing WIDGET_ID argument throws here. The value is read lazily, on first use of the
        // widget or share view models.
        arguments?.getString(ThotAssistWidgetActivity.WIDGET_ID)!!
    }

    private val textActionsViewModel: TextActionsViewModel by viewModels()
    private val personalizationsViewModel: THOTAssistPersonalizationsDropDownMenuViewModel by viewModels()
    /**
     * The view model is created on first access inside setContent, after Hilt has filled the
     * lateinit factory, so reading it before injection would throw.
     */
    private val thotAssistViewModel: ThotAssistWidgetViewModel by viewModels {
        provideThotAssistWidgetViewModel()
    }
    private val internalShareListViewModel: InternalShareListViewModel by viewModels {
        // All three configuration flags are false here.
        InternalShareListViewModel.provideInternalShareListViewModel(
            internalShareListFactory,
            InternalShareListConfiguration(false, false, false)
        )
    }

    internal fun provideThotAssistWidgetViewModel(): ViewModelProvider.Factory {
        return ThotAssistWidgetViewModel.provideThotAssistWidgetViewModel(
            factory = thotAssistWidgetFactory,
            widgetId = widgetId,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // Keyed on the fragment, so recomposition reuses the same lambda instead of
                // building a new one each pass.
                val goBack: () -> Unit = remember(this@ThotAssistWidgetFragment) { {
                    parentFragmentManager.popBackStack()
                } }

                // This is reassigned on every composition, so a new view restores the callback
                // after onDestroyView cleared it.
                thotAssistViewModel.onComplete = goBack
                thotAssistWidgetChatView(
                    viewModel = thotAssistViewModel,
                    actionsViewModel = textActionsViewModel,
                    thotAssistPersonalizationsViewModel = personalizationsViewModel,
                    internalShareListViewModel = internalShareListViewModel,
                    onDismiss = goBack
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model can outlive the view, and the callback captures this fragment, so it is
        // dropped once the view is gone.
        thotAssistViewModel.onComplete = null
    }
}
