/*
 * Offers five presence states in a popup anchored below a view; a tap asks the view model to
 * switch presence, and its event then dismisses the popup. PopupFragment wraps the view inflated
 * here in a PopupWindow during onViewCreated and shows it on resume, finding the anchor by id in
 * the parent fragment's view, so the manager given to showAnchoredTo must be a fragment's child
 * manager.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.changeStatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.PopupChangeStatusBinding
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.ui.common.popups.PopupFragment

@AndroidEntryPoint
class ChangeStatusPopupFragment : Hilt_ChangeStatusPopupFragment() {

    private var binding: PopupChangeStatusBinding? = null
    private val viewModel by viewModels<ChangeStatusViewModel>()

    companion object {
        @JvmField
        val TAG = ChangeStatusPopupFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        binding = PopupChangeStatusBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is only valid between onCreateView and here; any later access through
        // binding!! would throw.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a non-null consume() result dismisses, through PopupFragment's dismiss, which also
        // removes this fragment.
        viewModel.statusChangedEvent.observe(viewLifecycleOwner, { event ->
            event.consume()?.let {
                // Dismiss popup
                dismiss()
            }
        })
        binding!!.let {
            it.textView1.setOnClickListener { viewModel.changePresence(PresenceState.USER_AVAILABLE) }
            it.textView2.setOnClickListener { viewModel.changePresence(PresenceState.USER_IDLE) }
            // textView4 and textView3 are out of id order: 4 means come back soon and 3 means out
            // of work.
            it.textView4.setOnClickListener { viewModel.changePresence(PresenceState.USER_COME_BACK_SOON) }
            it.textView3.setOnClickListener { viewModel.changePresence(PresenceState.USER_OUT_OF_WORK) }
            it.textView5.setOnClickListener { viewModel.changePresence(PresenceState.USER_DO_NOT_DISTURB) }
        }
    }

    fun showAnchoredTo(anchor: View, fragmentManager: FragmentManager, tag: String) {
        // showPopup always sets the horizontal offset to 0; only the vertical offset comes from
        // this dimension resource.
        showPopup(anchor.id, anchor.context.resources
            .getDimensionPixelSize(R.dimen.default_dialog_yoff), fragmentManager, tag)
    }
}
