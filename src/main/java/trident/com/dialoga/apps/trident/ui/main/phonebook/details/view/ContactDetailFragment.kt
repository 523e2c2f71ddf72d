/*
 * Shows one contact's details as a Compose screen inside a fragment. The contactId argument, set
 * by the hosting activity, goes to an injected factory that builds the view model. Injection must
 * therefore finish before the view model is first read.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactDetailFragment : Hilt_ContactDetailFragment() {

    companion object {
        const val TAG = "ContactDetailFragment"
    }

    @Inject
    lateinit var viewModelFactory: ContactDetailsViewModel.Factory

    /**
     * Read lazily on first access, which needs the arguments bundle to be set, and a missing value
     * becomes an empty string.
     */
    val contactId: String by lazy {
        requireArguments().getString("contactId") ?: ""
    }

    // The view model is built by the injected factory for this fragment's contact.
    private val viewModel: ContactDetailsViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The cast is unchecked because the factory returns a ContactDetailsViewModel
                 * whatever model class is requested.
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
                // Each callback builds a ContactDetailLambda from this fragment and a distinct
                // number, then invokes it at once.
                ContactDetailsScreen(
                    viewModel = viewModel,
                    onDismiss = { ContactDetailLambda(this@ContactDetailFragment, 2)() },
                    onShare = { ContactDetailLambda(this@ContactDetailFragment, 3)() },
                    onDelete = { ContactDetailLambda(this@ContactDetailFragment, 4)() },
                    onEdit = { ContactDetailLambda(this@ContactDetailFragment, 5)() },
                )
            }
        }
    }
}
