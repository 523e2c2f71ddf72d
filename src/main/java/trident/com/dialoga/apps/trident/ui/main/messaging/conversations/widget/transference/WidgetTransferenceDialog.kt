/*
 * Shows a searchable list of transfer destinations and passes the one the user confirms to a
 * callback the caller supplies. Each text change in the search bar goes to the view model, whose
 * destinations LiveData fills the list adapter through updateMembers. Tapping a row opens a
 * two-button confirmation dialog as a child fragment, and that dialog's arguments carry the row's
 * title and type. When its positive button is pressed, this fragment reads those arguments back,
 * invokes the listener if one is set, and dismisses itself.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogWidgetTransferenceBinding
import trident.com.dialoga.apps.trident.ui.common.utils.DefaultTextWatcher
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.adapter.WidgetTransferMembersAdapter
import trident.com.dialoga.apps.trident.utils.AlertDialogFragment2Buttons

@AndroidEntryPoint
class WidgetTransferenceDialog : Hilt_WidgetTransferenceDialog(), WidgetTransferMembersAdapter.ListItemClickListener,
    AlertDialogFragment2Buttons.FinishDialogListener {

    /**
     * Non-null only between onCreateView and onDestroyView, and every !! access relies on being
     * inside that window.
     */
    private var binding: DialogWidgetTransferenceBinding? = null
    /**
     * The fragment itself is the click listener, so row taps reach onItemClicked.
     */
    private val membersAdapter = WidgetTransferMembersAdapter(this)
    private val viewModel: WidgetTransferenceDialogViewModel by viewModels()
    /**
     * Held only in memory, so if it is unset, confirming a transfer just dismisses the sheet.
     */
    private var transferListener: ((id: String, type: WidgetTransferableType) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogWidgetTransferenceBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding a view hierarchy it no longer
        // shows.
        binding = null
    }

    override fun onPositiveButtonClicked(fragment: AlertDialogFragment2Buttons) {
        // Reads back the values onItemClicked stored in the confirmation dialog's arguments.
        val id = fragment.requireArguments().getString(ARG_ID, "")
        // A missing type, or a value of another type, falls back to CONTACT.
        val type = fragment.requireArguments().getSerializable(ARG_TYPE) as? WidgetTransferableType
            ?: WidgetTransferableType.CONTACT
        transferListener?.invoke(id, type)
        dismiss()
    }

    /**
     * Cancelling leaves this sheet open so the user can pick another destination.
     */
    override fun onNegativeButtonClicked(fragment: AlertDialogFragment2Buttons) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let {
            it.titleText.text = "Widget transfer"
            it.dismissButton.setOnClickListener(WidgetTransferenceDismissListener(this))
            val linearLayoutManager = LinearLayoutManager(activity)
            it.recyclerView.also { recycler ->
                recycler.layoutManager = linearLayoutManager
                recycler.addItemDecoration(
                    DividerItemDecoration(recycler.context, linearLayoutManager.orientation)
                )
                recycler.setHasFixedSize(true)
                recycler.adapter = membersAdapter
            }
            // A new query is sent on every keystroke, and nothing here debounces them.
            it.searchBar.addTextChangedListener(object : DefaultTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    viewModel.onQueryChanged(s.toString())
                }
            })
            // Tied to the view lifecycle, so updates stop before onDestroyView clears the binding.
            viewModel.destinations.observe(viewLifecycleOwner, ::updateMembers)
        }
    }

    private fun updateMembers(list: List<WidgetTransferableDestiny>) {
        membersAdapter.submitList(list)
    }

    override fun onItemClicked(listItem: WidgetTransferableDestiny) {
        // Shown through childFragmentManager, so this fragment's lifecycle governs it.
        AlertDialogFragment2Buttons.newInstance(
            text = getString(R.string.widget_transfer_to, listItem.subtitle),
            textButtonPos = getString(R.string.widget_transfer),
            textButtonNeg = getString(R.string.cancel),
            cancelable = true
        ).also {
            // The chosen destination travels in the confirmation dialog's arguments
            it.requireArguments().putString(ARG_ID, listItem.title)
            it.requireArguments().putSerializable(ARG_TYPE, listItem.type)
        }.show(childFragmentManager, TAG)
    }

    /**
     * Passing null clears the callback.
     */
    fun setTransferListener(listener: ((id: String, type: WidgetTransferableType) -> Unit)?) {
        transferListener = listener
    }

    companion object {
        private val TAG: String = WidgetTransferenceDialog::class.java.simpleName
        /**
         * The suffixes keep the two argument keys distinct from each other and from TAG.
         */
        private val ARG_ID: String = WidgetTransferenceDialog::class.java.simpleName + "_id"
        private val ARG_TYPE: String = WidgetTransferenceDialog::class.java.simpleName + "_type"
    }
}
