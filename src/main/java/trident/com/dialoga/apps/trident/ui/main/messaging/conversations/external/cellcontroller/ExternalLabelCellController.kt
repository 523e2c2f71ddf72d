/*
 * Shows a fixed label string in a single-item adapter that reuses the remote message row layout.
 * Binding hides that layout's constraint layout and puts the label into its second text view.
 * Creating a holder here throws, so the holder is supplied from outside.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.cellcontroller

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.ExternalMessageViewHolderType

/**
 * This is a cell controller that shows the text received
 * on the constructor.
 */
class ExternalLabelCellController(private val label: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return ExternalMessageViewHolderType.TYPE_LABEL.viewType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        throw NotImplementedError()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val commonViewHolder = holder as ExternalLabelCellControllerViewHolder
        val binding = commonViewHolder.binding

        // Render the label
        binding.secondTextView.visibility = View.GONE
        binding.constraintLayout.visibility = View.GONE
        // Setting the second text view visible overrides the GONE set just above, so the label
        // always shows.
        binding.secondTextView.visibility = View.VISIBLE
        binding.secondTextView.text = label
        // The first text view is emptied so that a reused holder shows no leftover text.
        binding.firstTextView.text = ""

    }
}
