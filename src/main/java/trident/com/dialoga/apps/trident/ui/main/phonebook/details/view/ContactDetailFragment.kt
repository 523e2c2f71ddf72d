package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R

@AndroidEntryPoint
class ContactDetailFragment : Hilt_ContactDetailFragment() {

    companion object {
        const val TAG = "ContactDetailFragment"
    }

    @Inject
    lateinit var viewModelFactory: ContactDetailsViewModel.Factory

    /**
     * Read on first use, after arguments are attached; a missing id becomes an empty string.
     */
    val contactId: String by lazy {
        requireArguments().getString("contactId") ?: ""
    }

    // The view model is built by the injected factory for this fragment's contact.
    private val viewModel: ContactDetailsViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The factory always builds a ContactDetailsViewModel whatever class is requested,
                 * so the cast holds only for this view model.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(contactId) as T
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                ContactDetailsScreen(
                    viewModel = viewModel,
                    onItemSelected = ::onItemSelected,
                    onAniSelected = ::onAniSelected,
                    onAddAni = ::onAddAni,
                    onCall = ::onCall,
                )
            }
        }
    }

    private fun onItemSelected() {
        // Assumes the host is a FragmentActivity whose layout has contactDetailContainer.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        fragmentManager.commit {
            replace(
                R.id.contactDetailContainer,
                EditDetailsFragment.newInstance(contactId),
                EditDetailsFragment.TAG
            )
            // Lets Back return to the details screen instead of leaving the activity.
            addToBackStack(EditDetailsFragment.TAG)
        }
    }

    private fun onAniSelected() {
        // Shown as a dialog on top, so the details screen stays in the container.
        VerifyPhoneFragment.newInstance(contactId)
            .show(requireActivity().supportFragmentManager, VerifyPhoneFragment.TAG)
    }

    private fun onAddAni() {
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        fragmentManager.commit {
            replace(
                R.id.contactDetailContainer,
                AddAniFragment.newInstance(contactId),
                AddAniFragment.TAG
            )
            addToBackStack(AddAniFragment.TAG)
        }
    }

    /**
     * Uses the number from the state at tap time; with no state yet, an empty number is passed.
     */
    private fun onCall() {
        MakeCallFragment.newInstance(
            viewModel.state.value?.phoneCall ?: "",
            "Call To",
            true
        ).show(requireActivity().supportFragmentManager, MakeCallFragment.TAG)
    }
}
