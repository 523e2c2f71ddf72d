/*
 * Shows a dialog with one checkbox per item in multi-select mode, or one radio button per item
 * otherwise. It pre-checks items found in originalSelectedItems. Check changes update a map keyed
 * by each item's index. The first button dismisses the dialog and passes the selected items to the
 * listener. The second button only dismisses it, with no callback. The listener also supplies each
 * item's label.
 */
package trident.com.dialoga.apps.trident.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogSelectorBinding
import trident.com.dialoga.apps.trident.ui.common.utils.NoTitleDialog

class SelectorDialog<T>(
    private val selectableItems: Collection<T>,
    private val listener: SelectorListener<T>,
    private val multiSelect: Boolean,
    private val originalSelectedItems: Collection<T>
) : NoTitleDialog(R.layout.dialog_selector) {

    // Selected items keyed by their position in selectableItems
    private val selectedItems = mutableMapOf<Int, T>()

    /**
     * Non-null only from onCreateView to onDestroyView. The !! reads in onViewCreated depend on
     * that window.
     */
    private var binding: DialogSelectorBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        binding = DialogSelectorBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {

        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectableItems.forEachIndexed { index, item ->


            val button = if (multiSelect) CheckBox(view.context) else RadioButton(view.context)

            button.apply {
                textSize = 16f
                text = listener.getDisplayName(item)

                this.setOnCheckedChangeListener { _, isChecked -> updateSelection(index, item, isChecked) }
            }

            binding!!.radioGroup.addView(button)

            // The check listener is attached before isChecked is set, so pre-checked items pass
            // through updateSelection and enter selectedItems. Confirming without any change
            // therefore returns them.
            if(originalSelectedItems.contains(item)){
                button.isChecked = true
            }

        }

        binding!!.secondButton.setOnClickListener { dismiss() }
        binding!!.firstButton.setOnClickListener { confirmSelection() }
    }

    fun updateSelection(position: Int, item: T, isChecked: Boolean){
        if(!isChecked){
            selectedItems.remove(position)
        }
        else{
            if(!multiSelect){
                // Keeps at most one entry in single mode, even if the previous button sends no
                // uncheck event.
                selectedItems.clear()
            }

            selectedItems.put(position, item)
        }
    }

    fun confirmSelection(){

        dismiss()

        // mutableMapOf keeps insertion order, so items arrive in the order they were checked, not
        // in list order. For example, checking index 2 and then index 0 yields [item2, item0].
        listener.onItemsSelected(selectedItems.toMap().map { it.value })
    }

    interface SelectorListener<T>{

        fun onItemsSelected(items: List<T>)

        fun getDisplayName(item: T): String
    }

}
