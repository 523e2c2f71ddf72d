/*
 * Hosts the external conversation log screen as a Compose view, passing it two view models and a
 * dismiss callback. Each of the fragment's lookups goes through ConversationLogFragmentSupplier
 * with an index: 0 for the conversation id, 1 and 2 for view model factories, and 3 for dismissal.
 * Hilt injects both factory fields in onAttach, before the lazily created view models are first
 * read during composition.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog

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

@AndroidEntryPoint
class ThotAssistExternalConversationLogFragment: Hilt_ThotAssistExternalConversationLogFragment() {

	companion object {
		val TAG = "ThotAssistExternalConversationLogFragment"

		/**
		 * Reads the injected factory and forces the lazy convID read, so it only works once Hilt
		 * has injected the fragment.
		 */
		fun viewModelProvider(fragment: ThotAssistExternalConversationLogFragment): ViewModelProvider.Factory =
			ThotAssistExternalConversationLogViewModel.provideThotAssistExternalConversationLogViewModel(
				fragment.thotAssistViewModelFactory,
				fragment.convID
			)
	}

	@Inject
	lateinit var thotAssistViewModelFactory: ThotAssistExternalConversationLogViewModel.Factory

	/**
	 * Read lazily on first use, which is when the conversation log view model is first created;
	 * a missing "CONV_ID" argument gives an empty id.
	 */
	private val convID: String by lazy { ConversationLogFragmentSupplier(this, 0)() as String }


	@Inject
	lateinit var internalShareListViewModelFactory: InternalShareListViewModel.Factory

	private val internalShareListViewModel by viewModels<InternalShareListViewModel> {
		ConversationLogFragmentSupplier(this, 1)() as ViewModelProvider.Factory
	}

	/**
	 * Created on first access during composition; the supplier at index 2 must return a
	 * ViewModelProvider.Factory, or the cast throws ClassCastException.
	 */
	private val thotAssistExternalConversationLogViewModel by viewModels<ThotAssistExternalConversationLogViewModel> {
		ConversationLogFragmentSupplier(this, 2)() as ViewModelProvider.Factory
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		return ComposeView(requireContext()).apply {

			setContent {
				// Closing finishes the hosting activity.
				ThotAssistExternalConversationLogView(
					viewModel = thotAssistExternalConversationLogViewModel,
					internalShareListViewModel = internalShareListViewModel,
					onDismiss = { ConversationLogFragmentSupplier(this@ThotAssistExternalConversationLogFragment, 3)() }
				)
			}
		}
	}
}
