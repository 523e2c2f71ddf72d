/*
 * A dialog for passing on the current call: the user types a number or picks one from a contact
 * list that filters as they type, then chooses an attended, unattended, three-way, complete,
 * cancel or exchange action. Each edit to the text sends a filter constraint to the view model.
 * The view model sends back the filtered paged contacts, whether transfer actions are shown,
 * whether a transfer is in progress, the caller label, the loading state and dismiss events. The
 * buttons are wired in onViewCreated, then the observers, and only then is the transfer info
 * loaded.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogTransferencesBinding
import trident.com.dialoga.apps.trident.domain.contact.ContactMediator
import trident.com.dialoga.apps.trident.infrastructure.data.room.contact.contact.dto.RoomContact
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher
import trident.com.dialoga.apps.trident.utils.PhoneUtils

@AndroidEntryPoint
class TransferenceDialog : Hilt_TransferenceDialog(), ContactsTransferenceAdapter.ListItemClickListener {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation and
     * keeps the filter and transfer state.
     */
    private val viewModel: TransferenceDialogViewModel by viewModels()

    @Inject
    lateinit var phoneUtils: PhoneUtils

    @Inject
    lateinit var contactMediator: ContactMediator

    /**
     * Holds a value only between onCreateView and onDestroyView; every binding!! below throws if
     * it runs outside that window.
     */
    private var binding: DialogTransferencesBinding? = null

    /**
     * Lazy so the adapter is built on first use, after injection has assigned phoneUtils; building
     * it at construction would read the lateinit before it is set.
     */
    private val contactsAdapter by lazy {
        ContactsTransferenceAdapter(
            this,
            phoneUtils
        )
    }

    /**
     * Writing the formatted number into editText also fires the text watcher, so the list is
     * refiltered by that number.
     */
    override fun onItemClick(contact: RoomContact) {
        binding!!.editText.setText(
            phoneUtils.formatPhoneNumber(contact.number)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTransferencesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding destroyed views while it stays
        // alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.fourthImageView.setOnClickListener {
            dismiss()
        }
        binding!!.firstImageView.setOnClickListener {
            transferAttended()
        }
        binding!!.seventhImageView.setOnClickListener {
            transferUnattended()
        }
        binding!!.secondImageView.setOnClickListener {
            submitNumber()
        }
        binding!!.fifthImageView.setOnClickListener {
            closeAfterCancel()
        }
        binding!!.thirdImageView.setOnClickListener {
            dismissAfterComplete()
        }
        binding!!.sixthImageView.setOnClickListener {
            requestAttendedCancel()
        }

        TooltipCompat.setTooltipText(binding!!.firstImageView, "Attended transference")
        TooltipCompat.setTooltipText(binding!!.seventhImageView, "Unattended transference")
        TooltipCompat.setTooltipText(binding!!.secondImageView, "Three way call")
        TooltipCompat.setTooltipText(binding!!.fifthImageView, "Complete transference")
        TooltipCompat.setTooltipText(binding!!.thirdImageView, "Cancel transference")
        TooltipCompat.setTooltipText(binding!!.sixthImageView, "Exchange call")
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding!!.recyclerView.setLayoutManager(linearLayoutManager)
        val dividerItemDecoration =
            DividerItemDecoration(activity, linearLayoutManager.orientation)
        binding!!.recyclerView.addItemDecoration(dividerItemDecoration)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.setAdapter(this.contactsAdapter)

        // Each edit updates the view model's filter; empty text sets an empty constraint.
        binding!!.editText.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    viewModel.setConstraint(s.toString())
                } else {
                    viewModel.setConstraint("")
                }
            }
        })

        // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView and their
        // setters never touch a null binding.
        viewModel.filteredContacts.observe(viewLifecycleOwner) {
            submitContacts(it)
        }
        viewModel.canTransfer.observe(viewLifecycleOwner) {
            setActionGroupVisible(it)
        }
        viewModel.transferInProgress.observe(viewLifecycleOwner) {
            setCompleteGroupVisible(it)
        }
        viewModel.callerName.observe(viewLifecycleOwner) {
            setLabelText(it)
        }
        // Any emitted event closes the dialog, whatever its value.
        viewModel.eventLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            setButtonsEnabled(it)
        }
        // Lets the view model close the dialog itself; loadTransferInfo is called last, once this
        // callback and all observers are in place.
        viewModel.onDismissAction = this::dismiss
        viewModel.loadTransferInfo()
    }

    private fun transferUnattended() {
        val editTextDialog = binding!!.editText.text.toString()
        viewModel.unattendedTransfer(editTextDialog)
        // Disabled at once, without waiting for loadingState, so a second tap cannot send
        // another request until the buttons are re-enabled.
        disableTransferButtons()
    }

    private fun transferAttended() {
        val editTextDialog = binding!!.editText.text.toString()
        viewModel.attendedTransfer(editTextDialog)
        disableTransferButtons()
    }

    /**
     * Unlike the attended and unattended paths, this does not disable the buttons; their state
     * then follows loadingState alone.
     */
    private fun submitNumber() {
        val editTextDialog = binding!!.editText.text.toString()
        viewModel.threeWayCall(editTextDialog)
    }

    private fun requestAttendedCancel() {
        viewModel.exchangeTransference()
    }

    /**
     * completeTransfer runs first, then dismissAllowingStateLoss closes the dialog even if state
     * was already saved, where plain dismiss would throw.
     */
    private fun closeAfterCancel() {
        viewModel.completeTransfer()
        dismissAllowingStateLoss()
    }

    /**
     * Same order as closeAfterCancel, but with cancelTransfer.
     */
    private fun dismissAfterComplete() {
        viewModel.cancelTransfer()
        dismissAllowingStateLoss()
    }

    private fun setLabelText(label: String?) {
        binding!!.textView.text = label
    }

    /**
     * GONE rather than INVISIBLE, so the hidden group takes no layout space.
     */
    private fun setCompleteGroupVisible(visible: Boolean) {
        binding!!.groupTransferenceComplete.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setActionGroupVisible(visible: Boolean) {
        binding!!.groupTransferenceAction.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Paging data is collected against the fragment's lifecycle, not the view's.
     */
    private fun submitContacts(contactPagingData: PagingData<RoomContact>) {
        contactsAdapter.submitData(lifecycle, contactPagingData)
    }

    /**
     * Only the three transfer buttons are changed; dismiss, complete, cancel and exchange stay as
     * they are. The disabled case reuses disableTransferButtons so both paths look the same.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        if (enabled) {
            binding!!.firstImageView.isEnabled = true
            binding!!.seventhImageView.isEnabled = true
            binding!!.secondImageView.isEnabled = true
            binding!!.firstImageView.clearColorFilter()
            binding!!.seventhImageView.clearColorFilter()
            binding!!.secondImageView.clearColorFilter()
        } else {
            disableTransferButtons()
        }
    }

    /**
     * Disabled buttons get the ConversationName color as a tint; setButtonsEnabled(true) removes
     * it with clearColorFilter.
     */
    private fun disableTransferButtons() {
        binding!!.firstImageView.isEnabled = false
        binding!!.seventhImageView.isEnabled = false
        binding!!.secondImageView.isEnabled = false
        binding!!.firstImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.ConversationName
            )
        )
        binding!!.seventhImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.ConversationName
            )
        )
        binding!!.secondImageView.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.ConversationName
            )
        )
    }
}
