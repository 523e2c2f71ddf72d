/*
 * Adapter that shows one remote transcription message as a single row. It reports exactly one item
 * of view type 1 and inflates the remote row layout into a holder. On bind it writes the message
 * text into the detail view and the date text into the title view. The data is fixed at
 * construction, so a different message needs a new adapter.
 */
package trident.com.dialoga.apps.trident.ui.common.widgetTranscription

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import trident.com.dialoga.apps.trident.databinding.FragmentMainTranscriptionRowItemRemoteBinding

class TranscriptionMessageRemoteCellController(private val viewHolderData: TranscriptionMessageRemoteViewholderData) :    RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    //***************************
//Returns the entire count of items
    override fun getItemCount(): Int {
        return 1
    }

    //***************************
    override fun getItemViewType(index: Int):Int {
        // onCreateViewHolder ignores this value; 1 keeps it apart from the local adapters' 2 and
        // 9.
        return 1
    }

    //***************************
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):RecyclerView.ViewHolder {

        val viewController = TranscriptionMessageRemoteCellControllerViewHolder(
            FragmentMainTranscriptionRowItemRemoteBinding.inflate(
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

        // The cast holds because onCreateViewHolder creates only this holder type.
        val viewController: TranscriptionMessageRemoteCellControllerViewHolder =
            holder as TranscriptionMessageRemoteCellControllerViewHolder

        viewController.binding.detailText.setText(viewHolderData.text)
        // The title view shows the date text.
        viewController.binding.titleText.setText(viewHolderData.dateText)
    }

}
