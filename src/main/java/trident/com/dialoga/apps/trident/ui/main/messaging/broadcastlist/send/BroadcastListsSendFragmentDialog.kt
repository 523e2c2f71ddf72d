/*
 * Shows a dialog for writing a message to one broadcast list, chosen by the "id" argument. The
 * message is either sent at once through the injected mediator or handed to a scheduling dialog
 * with the typed text prefilled. Moving back to the list or to the edit screen goes through the
 * parent fragment, if it implements DialogListener. The id is set in onCreate, before any click
 * handler reads it. The view binding is valid only between onCreateView and onDestroyView.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.send

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogBroadcastListsSendBinding
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator
import trident.com.dialoga.apps.trident.domain.scheduled.model.RecipientType
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.ScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition.add.AddScheduleMessageDialogFragment
import trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.DialogListener
import trident.com.dialoga.apps.trident.utils.showToastFromResource

@AndroidEntryPoint
class BroadcastListsSendFragmentDialog() : Hilt_BroadcastListsSendFragmentDialog() {
    //<editor-fold desc="Properties">
    private var binding: DialogBroadcastListsSendBinding? = null
    /**
     * Set only in onAttach when the parent fragment implements DialogListener; otherwise it stays
     * null and every navigation call below is skipped.
     */
    private var listener: DialogListener? = null
    /**
     * Broadcast list id taken from the "id" argument in onCreate, then read by the edit, send and
     * schedule handlers.
     */
    private lateinit var id: String

    //</editor-fold>

    //<editor-fold desc="Lifecycle Events">
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, so a host activity implementing DialogListener is
        // not picked up.
        if (parentFragment is DialogListener) {
            listener = parentFragment as DialogListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a list id there is nothing to send to, so hand control back to the listener
        val listId = arguments?.getString("id")
        if (listId == null) {
            listener?.openListDialog()
        } else {
            this.id = listId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DialogBroadcastListsSendBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive; the click handlers use
        // binding!!, so they must only run while the view exists.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding!!) {
            imageView.setOnClickListener { listener?.openListDialog() }
            textView.setOnClickListener { listener?.openEditDialog(id) }
            button.setOnClickListener {
                // Turns the editable text into a String through a template, so an empty field
                // gives "".
                val message = with(binding!!.editText.text) { "$this" }
                // isEmpty only checks the length, so text made of spaces passes this check and is
                // sent.
                if (TextUtils.isEmpty(message)) {
                    showToastFromResource(context, R.string.error_missing_message, 1)
                    return@setOnClickListener
                }

                // After this call returns, the listener is asked to reopen the list dialog at
                // once.
                broadcastListMediator.sendMessage(
                    broadcastListId = id,
                    msg = message
                )
                listener?.openListDialog()
            }
            imageButton.setOnClickListener {
                // Runs in the view lifecycle scope, so the name lookup is cancelled if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    // Takes only the first emission of the list's flow to read its current name;
                    // if the flow ends without emitting, or the name is null, no dialog opens.
                    val name = broadcastListMediator
                        .getFlow(id)
                        .firstOrNull()
                        ?.name

                    if (name != null) {
                        // The child fragment manager ties the scheduling dialog to this one, and
                        // whatever has been typed so far becomes its initial text.
                        AddScheduleMessageDialogFragment.newInstance(
                            title = name,
                            recipientId = id,
                            type = RecipientType.BROADCAST,
                            initialText = binding!!.editText.text.toString()
                        ).show(childFragmentManager, BroadcastListsSendFragmentDialog.tag)
                    }
                }
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Members & Dependencies">
    @Inject
    lateinit var broadcastListMediator: BroadcastListMediator
    //</editor-fold>

    companion object {
        /**
         * Joins this class's Class string, an underscore and the scheduling dialog's tag into one
         * tag for the child dialog.
         */
        private val tag = "${BroadcastListsSendFragmentDialog::class.java}_${ScheduleMessageDialogFragment.tag}"
    }
}
