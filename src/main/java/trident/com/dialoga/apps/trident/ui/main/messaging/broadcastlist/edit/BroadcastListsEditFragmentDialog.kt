/*
 * A dialog fragment that edits an existing broadcast list. It reads the list id from its
 * arguments, shows the list name and a member list it can toggle, and takes both from the view
 * model's LiveData. Saving writes the changes through the mediator. Taps on members go to the view
 * model's toggleMember, and saving reads the view model's selectedMemberIds. Navigation goes
 * through the parent fragment when that parent implements DialogListener.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogBroadcastListsEditBinding
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.BroadcastListImContactModel
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.DialogListener
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create.MembersCreateListAdapter
import trident.com.dialoga.apps.trident.utils.showToastFromResource
import javax.inject.Inject

@AndroidEntryPoint
class BroadcastListsEditFragmentDialog:Hilt_BroadcastListsEditFragmentDialog() {
    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! call relies on
     * running inside that window.
     */
    private var binding: DialogBroadcastListsEditBinding? = null
    private val viewModel: BroadcastListEditViewModel by viewModels()
    private var listener: DialogListener? = null
    /**
     * Set in onCreate only when the arguments carry KEY_ID, so both click handlers check
     * isInitialized before using it.
     */
    private lateinit var id: String

    @Inject
    lateinit var broadcastListMediator: BroadcastListMediator

    /**
     * Built once with the fragment, not per view, so a recreated view reuses the same adapter;
     * each tap toggles that contact's id in the view model.
     */
    private val membersAdapter = MembersCreateListAdapter(
        object : MembersCreateListAdapter.ListItemClickListener {
            override fun onItemClick(contactImContact: BroadcastListImContactModel) =
                viewModel.toggleMember(contactImContact.contact.id)
        }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment is taken as the listener; any other host leaves listener null,
        // and every openListDialog and openSendDialog call is skipped.
        if (parentFragment is DialogListener)
            listener = parentFragment as DialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an id argument, nothing is loaded and the listener is asked to reopen the list
        // dialog.
        arguments?.getString(KEY_ID)?.let { id = it } ?: run { listener?.openListDialog() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.imageView.setOnClickListener { if (::id.isInitialized) listener?.openSendDialog(id) }
        binding!!.textView.setOnClickListener { if (::id.isInitialized) updateList() }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.layoutManager = linearLayoutManager
        val dividerItemDecoration = DividerItemDecoration(
            binding!!.recyclerView.context,
            linearLayoutManager.orientation
        )
        binding!!.recyclerView.addItemDecoration(dividerItemDecoration)
        binding!!.recyclerView.adapter = membersAdapter
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // before onDestroyView clears binding.
        viewModel.broadcastList.observe(viewLifecycleOwner) {
            binding!!.editText.setText(it?.name)
        }
        viewModel.contactModels.observe(viewLifecycleOwner) {
            membersAdapter.updateContacts(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBroadcastListsEditBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Checks that the name is not empty, then that at least one member is selected, and stops with
     * a long toast at the first failure. When both pass, it writes the name and members on the IO
     * dispatcher and then switches to Main to open the send dialog.
     */
    private fun updateList(){
        val binding: DialogBroadcastListsEditBinding = binding!!
        val name: String = binding.editText.text.toString()
        if(TextUtils.isEmpty(name)){
            showToastFromResource(context, R.string.toast_empty_list_name, Toast.LENGTH_LONG)
            return
        }
        val selectedMemberIds = viewModel.selectedMemberIds
        if(selectedMemberIds.isEmpty()){
            showToastFromResource(context, R.string.toast_empty_list_members, Toast.LENGTH_LONG)
            return
        }
        // Runs in the view model's scope, so the coroutine is tied to the view model rather than
        // to the fragment's view.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            broadcastListMediator.updateMembers(id, name, selectedMemberIds.toList())
            withContext(Dispatchers.Main) {
                listener?.openSendDialog(id)
            }
        }
    }

    /**
     * KEY_ID is the class's simple name with "id" appended, giving
     * "BroadcastListsEditFragmentDialogid".
     */
    companion object {
        // Argument key holding the id of the broadcast list to edit
        val KEY_ID: String = BroadcastListsEditFragmentDialog::class.java.simpleName + "id"

    }
}
