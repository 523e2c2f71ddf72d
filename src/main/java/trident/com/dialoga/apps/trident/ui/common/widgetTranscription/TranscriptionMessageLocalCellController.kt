/*
 * Adapter that shows one local transcription message as a single row. It reports exactly one item
 * of view type 2 and inflates the local row layout into a holder. It then fills that holder's
 * detail and title texts from the data given at construction. The data is a private val, so
 * showing a different message takes a new adapter.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import trident.com.dialoga.apps.trident.databinding.FragmentMainTranscriptionRowItemLocalBinding

class TranscriptionMessageLocalCellController(private val viewHolderData: TranscriptionMessageLocalViewholderData) :    RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    //***************************
//Returns the entire count of items
    override fun getItemCount(): Int {
        return 1
    }

    //***************************
    override fun getItemViewType(index: Int):Int {
        // onCreateViewHolder ignores viewType; 2 keeps it apart from the remote adapter's 1 and
        // the file adapter's 9.
        return 2
    }

    //***************************
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {

        val viewController = TranscriptionMessageLocalCellControllerViewHolder(
            FragmentMainTranscriptionRowItemLocalBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
        return viewController
    }

    //***************************
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int):Unit {

        // The cast succeeds because onCreateViewHolder here builds no other holder type.
        val viewController: TranscriptionMessageLocalCellControllerViewHolder =
            holder as TranscriptionMessageLocalCellControllerViewHolder

        viewController.binding.detailText.setText(viewHolderData.text)
        // The title view shows the date text.
        viewController.binding.titleText.setText(viewHolderData.dateText)
    }

}
