/*
 * Shows a transcription as a list of messages and opens links that its view model hands it. The
 * view model supplies the message cell controllers and a pending URI through LiveData. Both are
 * observed with the view lifecycle, so updates stop once the view is destroyed. Messages go to an
 * ExternalMessagesAdapter in a RecyclerView. Each non-null URI is launched once with an
 * ACTION_VIEW intent and then cleared.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.databinding.DialogImRecordTranscriptionBinding
import trident.com.dialoga.apps.trident.ui.common.RecyclerViewAdapterCellController
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalMessagesAdapter

@AndroidEntryPoint
class ImRecordTranscriptionDialog : Hilt_ImRecordTranscriptionDialog() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is only valid while the view exists
     * and does not keep a destroyed view alive.
     */
    private var binding: DialogImRecordTranscriptionBinding? = null

    private val viewModel: ImRecordTranscriptionViewModel by viewModels()

    private val messagesAdapter: ExternalMessagesAdapter by lazy {
        ExternalMessagesAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DialogImRecordTranscriptionBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The assertion holds because onCreateView has just stored the binding.
        val binding = binding!!

        binding.imageView.setOnClickListener {
            dismiss()
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = messagesAdapter
        }

        viewModel.uriLiveData.observe(viewLifecycleOwner) {
            openUri(it)
        }

        viewModel.getMessageCellControllers().observe(viewLifecycleOwner) {
            showMessages(it)
        }
    }

    private fun showMessages(it: List<RecyclerViewAdapterCellController>?) {
        messagesAdapter.submitMessages(it!!) {}
    }

    private fun openUri(it: Uri?) {
        // Clearing the URI below makes the observer fire again with null, which this check turns
        // into a no-op.
        if (it != null) {
            val intent = Intent(Intent.ACTION_VIEW, it)
            try {
                // If the fragment has no activity, nothing is started, but the URI is still
                // cleared.
                activity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can handle this URI, so nothing is opened.
            }
            // Clear the pending URI so it is not opened again
            viewModel.uriLiveData.value = null
        }
    }

    companion object {
        const val TAG = "ImRecordTranscriptionDialog"
    }
}
