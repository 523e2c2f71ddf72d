/*
 * Dialog that shows a subclass-supplied schedule-message fragment inside contentLayout. The title
 * comes from the arguments under titleKey, and the icon gets a ScheduleMessageClickListener.
 * Through OnScheduleMessageFragmentListener, finish closes the whole dialog. The attach listener
 * is registered in onCreate and the binding lives only between onCreateView and onDestroyView.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogEditScheduleMessageBinding
import trident.com.dialoga.apps.trident.ui.common.utils.NoTitleDialog

abstract class ScheduleMessageDialogFragment: NoTitleDialog(R.layout.dialog_edit_schedule_message), OnScheduleMessageFragmentListener {

    companion object {
        /**
         * Callers must put the title in the arguments under this key. requireArguments throws if
         * no arguments were set at all, and a missing key only leaves the text null.
         */
        val titleKey = "${ScheduleMessageDialogFragment::class.java.simpleName}_title"
        var tag = ScheduleMessageDialogFragment::class.java.simpleName
    }

    /**
     * Null outside the view lifecycle, so any !! use after onDestroyView throws.
     */
    private var binding: DialogEditScheduleMessageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogEditScheduleMessageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super so a child fragment restored during creation also gets its listener.
        childFragmentManager.addFragmentOnAttachListener(ScheduleMessageFragmentAttachListener(this))
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the child manager restores the content fragment itself, and replacing
        // it here would discard that restored fragment.
        if (savedInstanceState == null) {
            val fragment = createContentFragment()

            childFragmentManager.beginTransaction()
                .replace(R.id.contentLayout, fragment)
                .commit()
        }

        binding!!.messageText.text = requireArguments().getString(titleKey)
        binding!!.iconView.setOnClickListener(ScheduleMessageClickListener(this, 8))
    }

    /**
     * Dismisses the dialog, so content calling finish closes its host.
     */
    override fun finish() {
        dismiss()
    }

    /**
     * Called only on first creation, not after state restore.
     */
    abstract fun createContentFragment(): ScheduleMessageFragment
}
