/*
 * Shows a form for naming a broadcast list and choosing its members, with selection state held in
 * BroadcastListCreateViewModel. Tapping a row sends that contact's id to the view model to toggle.
 * The view model's contacts LiveData, observed for the view's lifetime, pushes each new list into
 * MembersCreateListAdapter. Submitting reads the typed name and the view model's selectedIds,
 * passes both to the injected BroadcastListMediator, then asks the parent DialogListener to reopen
 * the list dialog.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogBroadcastListsCreateBinding
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.BroadcastListImContactModel
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.DialogListener
import trident.com.dialoga.apps.trident.utils.showToastFromResource

@AndroidEntryPoint
class BroadcastListsCreateFragmentDialog : Hilt_BroadcastListsCreateFragmentDialog() {

    @Inject
    lateinit var broadcastListMediator: BroadcastListMediator

    private var listener: DialogListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! read here assumes it
     * runs inside that window.
     */
    private var binding: DialogBroadcastListsCreateBinding? = null
    private val viewModel: BroadcastListCreateViewModel by viewModels()

    /**
     * Held as a field, so one adapter outlives view recreation and its last list becomes the old
     * side of the next diff.
     */
    private val membersAdapter = MembersCreateListAdapter(object :
        MembersCreateListAdapter.ListItemClickListener {
        override fun onItemClick(contact: BroadcastListImContactModel) {
            // The row reports only the tapped id; the adapter never flips selection itself and
            // waits for the view model's next contacts list.
            viewModel.toggleMember(contact.contact.id)
        }
    })

    private fun submitBroadcastList() {
        val name = binding!!.editText.text.toString()
        // TextUtils.isEmpty is true only for null or zero length, so a name made only of spaces
        // passes this check.
        if (TextUtils.isEmpty(name)) {
            showToastFromResource(context, R.string.empty_name, Toast.LENGTH_LONG)
            return
        }

        // An empty selection ends submission here, so the mediator never receives an empty member
        // list.
        val selectedIds = viewModel.selectedIds
        if (selectedIds.isEmpty()) {
            showToastFromResource(context, R.string.selected_empty, Toast.LENGTH_LONG)
            return
        }

        // toList hands over a separate List, so the mediator's copy is not the view model's
        // selectedIds object.
        broadcastListMediator.notifyPresence(name, selectedIds.toList())
        // With no listener this call does nothing and the dialog stays on screen.
        listener?.openListDialog()
    }

    private fun setMembers(list: List<BroadcastListImContactModel>) {
        membersAdapter.updateContacts(list)
    }

    private fun onCancelClicked() {
        listener?.openListDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // parentFragment is null when an activity hosts this dialog, so the check fails and
        // listener stays null.
        if (parentFragment is DialogListener) {
            listener = parentFragment as DialogListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBroadcastListsCreateBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its views, and keeping the binding would keep
        // the destroyed views too.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.imageView.setOnClickListener { submitBroadcastList() }
        binding!!.textView.setOnClickListener { onCancelClicked() }


        val layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.layoutManager = layoutManager

        val dividerItemDecoration =
            DividerItemDecoration(binding!!.recyclerView.context, layoutManager.orientation)
        binding!!.recyclerView.addItemDecoration(dividerItemDecoration)
        binding!!.recyclerView.adapter = membersAdapter


        // viewLifecycleOwner stops this observer with the view, before binding is cleared; a
        // rebuilt view gets the current value again.
        viewModel.contacts.observe(viewLifecycleOwner) { contacts -> setMembers(contacts) }

    }


}
