/*
 * Shows a dismissible vertical list of transcription cells whose contents come from the view
 * model's cellControllers LiveData. The view binding exists only between onCreateView and
 * onDestroyView, and onViewCreated wires the button, the RecyclerView and the observer within that
 * window. Each emitted list passes through updateTranscriptions to the adapter's differ, which
 * holds the displayed rows.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.databinding.DialogZenleLinTranscriptionBinding
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.common.clipboard.domain.CopyToClipboard

@AndroidEntryPoint
class ZenleLinTranscriptionDialog: Hilt_ZenleLinTranscriptionDialog() {

    companion object{

        const val TAG = "ZenleLinTranscriptionDialog"

        fun updateTranscriptions(
            ctx: ZenleLinTranscriptionDialog,
            state: List<Any>
        ) {

            // The cast is unchecked because of type erasure, so every element of state must
            // already be a RecyclerViewAdapterCellController.
            ctx.adapter.differ.submitList(state as List<RecyclerViewAdapterCellController>)

        }


    }

    @Inject
    lateinit var copyToClipboard: CopyToClipboard

    /**
     * Nullable so the view hierarchy can be released on view destruction; the !! uses below rely
     * on being called inside the view's lifetime.
     */
    private var binding: DialogZenleLinTranscriptionBinding? = null
    private val viewModel: ZenleLinTranscriptionViewModel by viewModels()

    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * recreated.
     */
    private val adapter by lazy {
        ZenleLinTranscriptionAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogZenleLinTranscriptionBinding.inflate(
            inflater,
            container,
            false
        )

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed views alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.button.setOnClickListener {
            dismiss()
        }

        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        binding!!.recyclerView.layoutManager = linearLayoutManager
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.adapter = adapter

        // Bound to the view lifecycle, so observation stops with the view and resumes with the
        // latest value when it is recreated.
        viewModel.cellControllers.observe(viewLifecycleOwner){ state ->
            updateTranscriptions(this,state)
        }


    }
}
