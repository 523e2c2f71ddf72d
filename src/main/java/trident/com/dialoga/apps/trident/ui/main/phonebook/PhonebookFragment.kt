/*
 * Shows a paged, searchable phonebook list with a favorites filter, the user's presence icon and
 * entry points for adding a contact and changing status. The view model supplies the paging data,
 * the favorite-filter flag, a contact count for the search hint and one-shot toast events. The
 * fragment observes each of these for the view's lifetime and forwards row clicks back to it.
 * Search text is debounced on a main-thread handler before it reaches the view model. The
 * adapter's load-state callbacks switch between the spinner, the empty text and the list. They are
 * registered only between onStart and onStop.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentPhonebookBinding
import trident.com.dialoga.apps.trident.domain.im.LocalUserStatusViewModel
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.ContactType
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.common.ContactActionsDialog
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusPopupFragment
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui.AddPhonebookContactDialog
import trident.com.dialoga.apps.trident.utils.viewLifecycleScope
import trident.com.dialoga.apps.trident.ui.shareWith.view.shareStateIcon

@AndroidEntryPoint
class PhonebookFragment : Hilt_PhonebookFragment(), PhonebookAdapter.ListItemClickListener, View.OnClickListener {


    @Inject
    lateinit var navigationCoordinator: NavigationCoordinator

    /**
     * Non-null only from onCreateView until onDestroyView; every `!!` access assumes a call inside
     * that window.
     */
    private var binding: FragmentPhonebookBinding? = null
    /**
     * Created once per fragment instance, so it outlives recreated views and is reattached to each
     * new RecyclerView in onViewCreated.
     */
    private val adapter = PhonebookAdapter(this)
    /**
     * Used only to debounce search input; onDestroy drops any posts still pending.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val phonebookViewModel: PhonebookViewModel by viewModels()
    private val userStatusViewModel: LocalUserStatusViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhonebookBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.rvContacts.layoutManager = LinearLayoutManager(activity)
        val itemDecorator = DividerItemDecoration(
            binding!!.rvContacts.context,
            (binding!!.rvContacts.layoutManager as LinearLayoutManager).orientation
        )
        binding!!.rvContacts.addItemDecoration(itemDecorator)
        binding!!.rvContacts.setHasFixedSize(true)
        binding!!.rvContacts.adapter = adapter
        val animator = binding!!.rvContacts.itemAnimator
        // Change animations are turned off so rows rebound in place, for example after a favorite
        // toggle, do not cross-fade.
        if (animator is SimpleItemAnimator) {
            animator.supportsChangeAnimations = false
        }

        binding!!.searchInput.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.il_search,
            0,
            0,
            0
        )

        binding!!.searchInput.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Cancels the previous pending search. Typing "a" then "b" within 300 ms drops the
                // "a" post, so only "ab" reaches the view model, 300 ms after the last keystroke.
                handler.removeCallbacksAndMessages(null)
                if (s.toString().isNotEmpty()) {
                    handler.postDelayed({ phonebookViewModel.setSearchConstraint(s.toString()) }, TEXT_UPDATE_DELAY_MS )
                } else {
                    // Clearing the field resets the constraint at once, with no delay.
                    phonebookViewModel.setSearchConstraint("")
                }
            }
        })
        binding!!.rivUserStatus.setOnClickListener {
            showChangeStatusPopup()
        }
        binding!!.firstRipple.setOnClickListener(this)
        binding!!.secondRipple.setOnClickListener(this)
        // Each event is shown once; a re-delivered event has been consumed and shows nothing.
        phonebookViewModel.toastEvents.observe (viewLifecycleOwner, Observer {
            message -> if (message.consume() == true) Toast.makeText(requireContext(), R.string.not_access_to_call, Toast.LENGTH_LONG).show()
        })

        // Each presence state emitted while the view exists is mapped to an icon on the main
        // thread.
        viewLifecycleScope.launch(Dispatchers.Main) {
            userStatusViewModel.statusFlow.collectLatest {
                updatePresenceIcon(it)
            }
        }

        // Every new PagingData replaces the adapter's content through submitContacts.
        phonebookViewModel.pagingData.observe (viewLifecycleOwner, Observer {
            submitContacts(it)
        })

        phonebookViewModel.favoriteFilter.observe (viewLifecycleOwner, Observer  {
            updateFavoriteIcon(it)
        })

        phonebookViewModel.contacts.observe (viewLifecycleOwner, Observer {
            updateSearchHint(it)
        })
    }

    override fun onStart() {
        super.onStart()
        // The spinner is shown on every start; loadStateListener hides it once a refresh finishes
        // or items are present.
        binding!!.progressCircular.visibility = View.VISIBLE
        adapter.addLoadStateListener(loadStateListener)
    }

    override fun onStop() {
        super.onStop()
        // While stopped, load-state changes do not touch the views, so onStart must reset the
        // spinner.
        adapter.removeLoadStateListener(loadStateListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here rather than in onDestroyView, so a queued search may still run after the
        // view is gone; it only calls the view model.
        handler.removeCallbacksAndMessages(null)
    }

    // Child clicks
    override fun onContactSelected(contact: Contact) {
        phonebookViewModel.callContact(contact)
    }

    override fun showContactDetail(contact: Contact) {
        navigationCoordinator.notifyContactSelected(contact.id)
    }

    override fun toggleFavorite(contact: Contact) {
        phonebookViewModel.toggleFavorite(contact)
    }

    override fun showContactActions(contact: Contact) {
        // For group members the contact id is passed in the dialog's phone slot; every other type
        // passes the phone number.
        when (contact.type) {
            ContactType.GROUP_MEMBER -> showContactActionsDialog (contact.name, contact.id, contact.companyName)
            else -> showContactActionsDialog (contact.name, contact.phone, contact.companyName)
        }
    }

    private fun showContactActionsDialog(name: String, phone: String, companyName: String?) {
        // show() and requireActivity() throw IllegalStateException when the fragment is detached
        // or its state is already saved. The failure is only logged, and no dialog appears.
        try {
            val dialog = ContactActionsDialog()
            dialog.isCancelable = true
            dialog.setContactInfo(name, phone, companyName)
            // The empty tag means there is no duplicate check here, unlike the add-contact and
            // status dialogs.
            dialog.show(requireActivity().supportFragmentManager, "")
        } catch (e: IllegalStateException) {
            Log.e(TAG, "showContactActionsDialog", e)
        }
    }


    //OnClickListener
    override fun onClick(view: View) {
        when (view.id) {
            R.id.firstRipple -> {
                phonebookViewModel.toggleFavoriteFilter()
            }
            R.id.secondRipple -> {
                // The tag lookup keeps repeated taps from stacking several add-contact dialogs.
                if (childFragmentManager.findFragmentByTag(AddPhonebookContactDialog.TAG) == null) {
                    AddPhonebookContactDialog().show(childFragmentManager, AddPhonebookContactDialog.TAG)
                }
            }
        }
    }

    //Utils

    private fun updateListVisibility() {
        // While the adapter holds no items, the empty-text is shown and the list is hidden; the
        // load-state listener then keeps the spinner only while a refresh is still loading.
        // The adapter count reflects loaded pages, not the total in the view
        // model.
        val isEmpty = adapter.itemCount == 0
        binding!!.tvNoContacts.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding!!.rvContacts.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    private fun updateSearchHint(contactsCount: Int?) {
        // The count is formatted into the hint string, and a null count is passed through as is.
        binding!!.searchInput.hint = getString(R.string.search_constraint_hint, contactsCount)
    }

    private fun updateFavoriteIcon(isChecked: Boolean) {
        binding!!.clearIcon.setImageResource(
            if (isChecked) R.drawable.il_favorite else R.drawable.il_unfavorite
        )
    }

    private fun showChangeStatusPopup() {
        if (childFragmentManager.findFragmentByTag(ChangeStatusPopupFragment.TAG) == null) {
            // If the view is already gone, the popup is silently skipped.
            binding?.let {
                ChangeStatusPopupFragment().showAnchoredTo(it.rivUserStatus, childFragmentManager, ChangeStatusPopupFragment.TAG)
            }
        }
    }

    private fun updatePresenceIcon(presenceState: PresenceState) {
        binding!!.searchIcon.setImageResource(presenceState.shareStateIcon())
    }


    private fun submitContacts(contacts: PagingData<Contact>) {
        // Paging is tied to the fragment lifecycle rather than the view's, so the shared adapter
        // keeps its data across view recreation.
        adapter.submitData(lifecycle, contacts)
    }

    /**
     * Runs on each load-state change. A refresh that is Loading with 0 items shows the spinner
     * above the empty text. A NotLoading refresh with 0 items shows only the empty text. Any
     * loaded item shows the list and hides the spinner.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        updateListVisibility()
        binding!!.progressCircular.visibility =
            if (adapter.itemCount == 0 && it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Debounce window for search input, in milliseconds.
         */
        private const val TEXT_UPDATE_DELAY_MS = 300L;
        private const val TAG = "PhonebookFragment"
    }

}
