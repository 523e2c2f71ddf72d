/*
 * Hosts the external conversation detail screen. It inflates the layout, attaches a vertical list
 * backed by ExternalDetailAdapter, and feeds that adapter from the view model's detailMessages.
 * contactName fills the attended-by label. Both observers are tied to viewLifecycleOwner, so they
 * stop before onDestroyView clears the binding. Tapping valueText runs dismissCallback when one
 * has been set.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.databinding.DialogExternalDetailBinding
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetailMessage

@AndroidEntryPoint
class ExternalDetailFragment : Hilt_ExternalDetailFragment() {

    /**
     * The viewModels delegate scopes this to the fragment, so it outlives view recreation.
     */
    private val viewModel: ExternalDetailViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, and every !! access relies on that
     * window.
     */
    private var binding: DialogExternalDetailBinding? = null
    var dismissCallback: (() -> Unit)? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val id = it.getString("id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DialogExternalDetailBinding.inflate(inflater, container)
        return binding!!.root
    }

    private fun adapterObserver(list: List<ZenleLinDetailMessage>) {
        // An empty list is ignored, so the adapter keeps showing the rows it already has instead
        // of clearing them.
        if(list.isNotEmpty()){
            adapter.updateMessages(list)
        }
    }

    /**
     * Held by the fragment rather than the view, so the same adapter and its messages are
     * reattached whenever onViewCreated runs again.
     */
    private val adapter by lazy { ExternalDetailAdapter() }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setStatusValue(value: String){
        // Runs for each contactName emission, setting the text and making both views visible every
        // time.
        binding!!.tvAttendedBy.text = value
        binding!!.tvAttendedBy.visibility = View.VISIBLE
        binding!!.tvAttendedTitle.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to viewLifecycleOwner ends these updates before binding becomes null.
        viewModel.detailMessages.observe(viewLifecycleOwner) {
            adapterObserver(it)
        }
        viewModel.contactName.observe(viewLifecycleOwner) {
            setStatusValue(it)
        }

        val layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter

        // Nothing happens on tap while dismissCallback is null.
        binding!!.valueText.setOnClickListener {
            dismissCallback?.invoke()
        }
    }
}
