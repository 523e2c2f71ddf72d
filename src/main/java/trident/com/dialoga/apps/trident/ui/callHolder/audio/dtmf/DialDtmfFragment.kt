/*
 * Shows a DTMF dial pad during a call. It inflates its layout, attaches a DialPadFragment child
 * aimed at the binding's target view, and wires listeners that slide the list container in on
 * first layout and slide the panel out on click. The binding exists only between onCreateView and
 * onDestroyView. The helper listeners reach it through getBinding and fire the hide callback
 * through getHideCallback.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.dtmf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentDialDtmfBinding
import trident.com.dialoga.apps.trident.ui.main.dial.view.DialPadFragment

@AndroidEntryPoint
class DialDtmfFragment() : Hilt_DialDtmfFragment() {

    /**
     * Read by HideAnimationListener when the slide-out ends; while it is null, hiding only
     * animates.
     */
    private var hideCallback: (() -> Unit)? = null
    /**
     * After onDestroyView this is null, so getBinding returns null and the layout listener does
     * nothing.
     */
    private var binding: FragmentDialDtmfBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialDtmfBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.dtmfPanel.setOnClickListener(HideOnClickListener(this));
        // The listener removes itself on its first call, so the slide-in runs once per view.
        binding!!.llListContainer.viewTreeObserver.addOnGlobalLayoutListener(LlListContainerLayoutListener(this));
        // When the view is recreated, the child manager may already hold a restored dial pad,
        // which is reused instead of stacking a second one.
        val existing = getChildFragmentManager().findFragmentById(R.id.fl_contact_fragment_container) as? DialPadFragment
        val fragment = existing ?: DialPadFragment();
        // This runs for a reused fragment too, because its old target view belonged to the
        // previous binding.
        fragment.setTargetView(binding!!.targetView);
        // A dial pad child fragment is added only when none is already in the container.
        if (existing == null) getChildFragmentManager().beginTransaction()
            .add(R.id.fl_contact_fragment_container, fragment, null)
            .commit()
    }

    fun getHideCallback(): (()->Unit)? = hideCallback

    fun setHideCallback(callback: (()->Unit)?){
        hideCallback = callback
    }

    fun getBinding(): FragmentDialDtmfBinding? = binding

    companion object
}
