/*
 * A dialog that lists broadcast lists. It feeds the ViewModel's LiveData into the adapter and
 * sends select and create actions to the parent fragment if that parent is a DialogListener. A
 * delete tap first shows a confirmation AlertDialog, and only its positive button calls the
 * ViewModel. The view binding exists only between onCreateView and onDestroyView, while the
 * adapter lasts as long as the fragment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogBroadcastListsListBinding
import trident.com.dialoga.apps.trident.domain.broadcastlist.model.BroadcastList
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.DialogListener

@AndroidEntryPoint
class BroadcastListsFragmentDialog : Hilt_BroadcastListsFragmentDialog() {

    /**
     * Stays null when the parent fragment does not implement DialogListener. Then taps to select
     * or create do nothing.
     */
    private var listener : DialogListener? = null

    private var _binding: DialogBroadcastListsListBinding? = null
    /**
     * Throws if read outside the time from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Made once per fragment, so it survives when the view is rebuilt. The delete callback reads
     * viewModel when the user taps, and by then onViewCreated has set it.
     */
    private val adapterBroadcastList : BroadcastListListAdapter = BroadcastListListAdapter(object : BroadcastListListAdapter.ListItemClickListener {
        override fun onBroadcastListSelected(broadcastList: BroadcastList) {
            listener?.openSendDialog(broadcastList.id)
        }

        override fun onBroadcastListDeleteClicked(broadcastList: BroadcastList) {
            // The list's name is put into the body text with String.format.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.dialog_broadcast_delete_title)
                .setMessage(String.format(
                    getString(R.string.dialog_broadcast_delete_body),
                    broadcastList.name))
                .setPositiveButton(R.string.delete) { _, _ ->
                    viewModel.deleteBroadcastList(broadcastList)
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .create()
                .show()
        }
    })

    /**
     * Set in onViewCreated. It is scoped to this fragment, so it outlives configuration changes.
     */
    private lateinit var viewModel : BroadcastListViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, not the host activity.
        if (parentFragment is DialogListener) {
            listener = parentFragment as DialogListener
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DialogBroadcastListsListBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, since the fragment object itself may
        // live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this)[BroadcastListViewModel::class.java]

        binding.imageView.setOnClickListener {
            listener?.openCreateDialog()
        }

        with (binding.recyclerView) {
            val layoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
            // The divider uses the layout manager's orientation, which is vertical by default.
            addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
        }
        binding.recyclerView.adapter = adapterBroadcastList

        // Observing with viewLifecycleOwner ends the observation when the view is destroyed. A
        // rebuilt view gets the latest value again, and the adapter diffs it against what it
        // already shows.
        viewModel.broadcastLists.observe(viewLifecycleOwner) { lists ->
            this.adapterBroadcastList.setBroadcastLists(lists)
        }
    }
}
