/*
 * Shows a searchable list of forwarding targets and, once the user confirms one, passes its id and
 * type to the current Forwardable before closing. The adapter is built in onCreateView, wired to
 * the list and search bar in onViewCreated, and then filled by a background load. Tapping a row
 * calls confirmForward, which stores the target's id and type code in a two-button alert's
 * arguments; the positive button reads them back and forwards. enable must be called before the
 * view is created, and setForwardable before confirmation, for either to take effect.
 */
package trident.com.dialoga.apps.trident.ui.forward

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogWidgetTransferenceBinding
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.SendableDataSource
import trident.com.dialoga.apps.trident.pojos.Sendable
import trident.com.dialoga.apps.trident.pojos.SendableType
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.Forwardable
import trident.com.dialoga.apps.trident.utils.AlertDialogFragment2Buttons

@AndroidEntryPoint
class ForwardMessageDialog : Hilt_ForwardMessageDialog(),
    ForwardMessageAdapter.ListItemClickListener,
    AlertDialogFragment2Buttons.FinishDialogListener {

    @Inject
    lateinit var imContactListDataSource: IMContactListDataSource

    @Inject
    lateinit var sendableDataSource: SendableDataSource

    @Inject
    lateinit var groupMemberStatusDataSource: GroupMemberStatusDataSource

    private lateinit var queueElementTransferMembersAdapter: ForwardMessageAdapter
    private var forwardable: Forwardable? = null
    /**
     * Read only while the view is being built: it switches on contact search in the adapter and
     * picks the wider data source call, so changing it afterwards does not affect the current
     * view.
     */
    private var enabled: Boolean = false
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is cleared there so
     * the fragment keeps no reference to a destroyed view.
     */
    private var binding: DialogWidgetTransferenceBinding? = null

    fun enable() { this.enabled = true}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fresh adapter is created for each view, so the loaded targets and any filter do not
        // carry over when the view is recreated.
        queueElementTransferMembersAdapter = ForwardMessageAdapter(
            this,
            sendableDataSource,
            groupMemberStatusDataSource
        )
        queueElementTransferMembersAdapter.contactSearchEnabled = enabled
        binding = DialogWidgetTransferenceBinding.inflate(inflater, container, false)
        binding?.title?.text = context?.getString(R.string.forward)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The hosting activity hears about the dismissal only if it implements OnDismissListener;
        // otherwise nothing is passed on.
        val callback = activity as? DialogInterface.OnDismissListener
        callback?.onDismiss(dialog)
    }

    override fun onPositiveButtonClicked(fragment: AlertDialogFragment2Buttons) {
        // Reads back the target stored by confirmForward; missing arguments fall back to an empty
        // id and type code 0.
        val id = fragment.requireArguments().getString("id", "")
        val type = fragment.requireArguments().getInt("type", 0)
        // The stored type code is mapped back to its SendableType; an unknown code throws
        forwardable?.forward(id, SendableType.values().first { it.code == type })
        // Closes after a confirmed forward even when no Forwardable was set and nothing was sent.
        dismiss()
    }

    /**
     * Declining leaves this dialog open so another target can be picked.
     */
    override fun onNegativeButtonClicked(fragment: AlertDialogFragment2Buttons) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.closeButton.setOnClickListener(ForwardMessageDialogDismissListener(this))
        val manager = LinearLayoutManager(activity)
        binding!!.recyclerView.layoutManager = manager
        val itemDecoration = DividerItemDecoration(
            binding!!.recyclerView.context,
            manager.orientation
        )
        binding!!.recyclerView.addItemDecoration(itemDecoration)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.adapter = queueElementTransferMembersAdapter
        binding!!.searchBar.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each text change re-filters the adapter with the whole current search text, not
                // just the changed characters.
                queueElementTransferMembersAdapter.getFilter().filter(s.toString())
            }
        })
        // Contacts are loaded off the main thread and shown on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val contacts = if (enabled) {
                sendableDataSource.getAllSendableIncludingToT()
            } else sendableDataSource.getAllSendable()
            // binding may already be null when this runs; updateContacts then skips the visibility
            // change but still updates the adapter.
            lifecycleScope.launch(Dispatchers.Main) {
                updateContacts(contacts)
            }
        }
    }

    /**
     * Row view holders call this on a tap. The target's id and type code travel in the confirm
     * dialog's arguments so onPositiveButtonClicked can recover them from the fragment it
     * receives.
     */
    fun confirmForward(sendable: Sendable) {
        val dialog = AlertDialogFragment2Buttons.newInstance(
            getString(R.string.forward_confirm_to, sendable.name),
            getString(R.string.forward_confirm), getString(R.string.no), true
        )
        dialog.requireArguments().putString("id", sendable.id)
        dialog.requireArguments().putInt("type", sendable.type.code)
        dialog.show(childFragmentManager, TAG)
    }

    fun setForwardable(forwardable: Forwardable?) {
        this.forwardable = forwardable
    }

    private fun updateContacts(sendables: List<Sendable>) {
        // The list becomes visible only once data has arrived, and notifyDataSetChanged redraws
        // every row after the adapter's data is replaced.
        binding?.recyclerView?.visibility = View.VISIBLE
        queueElementTransferMembersAdapter.updateSendables(sendables)
        queueElementTransferMembersAdapter.notifyDataSetChanged()
    }

    companion object {
        val TAG = ForwardMessageDialog::class.java.simpleName
    }
}
