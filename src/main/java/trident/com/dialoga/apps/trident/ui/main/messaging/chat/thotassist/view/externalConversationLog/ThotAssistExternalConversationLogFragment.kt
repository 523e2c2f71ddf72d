package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.externalConversationLog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.memberlist.ThotAssistViewModel
import trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel

@AndroidEntryPoint
class ThotAssistExternalConversationLogFragment: Hilt_ThotAssistExternalConversationLogFragment() {

	companion object {
		val TAG = "ThotAssistExternalConversationLogFragment"
	}

	@Inject
	lateinit var thotAssistViewModelFactory: ThotAssistExternalConversationLogViewModel.Factory

	/**
	 * Read lazily on first use, which is when the conversation log view model is first created;
	 * requireArguments throws if none were supplied.
	 */
	private val convID: String by lazy {
		ThotAssistExternalConversationLogFragmentArgs.fromBundle(requireArguments()).convID
	}


	@Inject
	lateinit var internalShareListViewModelFactory: InternalShareListViewModel.Factory

	private val internalShareListViewModel by viewModels<InternalShareListViewModel> {
		InternalShareListViewModel.provideInternalShareListViewModel(internalShareListViewModelFactory)
	}



	private val thotAssistViewModel by viewModels<ThotAssistViewModel>()

	private val thotAssistExternalConversationLogViewModel by viewModels<ThotAssistExternalConversationLogViewModel>(
		factoryProducer = {
			ThotAssistExternalConversationLogViewModel.provideThotAssistExternalConversationLogViewModel(
				factory = thotAssistViewModelFactory,
				convID = convID
			)
		}
	)






	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		return ComposeView(requireContext()).apply {

			setContent {

				// Set inside the composition, so it is registered again on each recomposition of
				// this content; onDestroyView clears it.
				thotAssistViewModel.setOnComplete {

					findNavController().navigateUp()
				}

				ThotAssistExternalConversationLogView(

					callingContext = null,
					thotAssistExternalConversationLogViewModel = thotAssistExternalConversationLogViewModel,
					internalShareListViewModel = internalShareListViewModel,
					onCloseSelected = {

						findNavController().navigateUp()
					}
				)
			}
		}
	}





	override fun onDestroyView() {
		super.onDestroyView()

		// Drops the completion callback set during composition, so a completion after this view is
		// destroyed no longer navigates up from this fragment.
		thotAssistViewModel.setOnComplete(null)
	}
}
