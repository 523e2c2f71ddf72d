package trident.com.dialoga.apps.trident.ui.common.popups

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A Fragment that can show a [PopupWindow] anchored to a given View.
 *
 * The popup is shown when the fragment resumes, anchored to the view with [anchorViewId] in the
 * parent fragment's view, with [xOffset] and [yOffset] as offsets from the anchor view.
 *
 * The parent fragment can dismiss the popup fragment either by removing it or might be dismissed
 * by user interaction, i.e outside of the popup window.
 *
 * The contents of the popup view are determined by the fragment's layout(i.e. the content view).
 */
abstract class PopupFragment : Fragment, PopupWindow.OnDismissListener {

    private var popupWindow: PopupWindow? = null
    private var pendingShow: Boolean = false

    @IdRes
    private var anchorViewId: Int = 0
    private var xOffset = 0
    private var yOffset = 0

    // Make sure we only dismiss the popup once. There are two paths to PopupWindow#dismiss():
    // 1. The call to dismiss() in dismissFragment()
    // 2. A callback to onDismiss()
    private var dismissed: Boolean = false
    // Used to ignore onDismiss() callbacks after onDestroyView().
    private var viewDestroyed: Boolean = false

    /**
     * Creates a new [PopupFragment].
     */
    constructor() : super(0) {}

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    companion object {
        private const val ARG_POPUP_ANCHOR_VIEW_ID = "arg_popup_anchor_view_id"
        private const val ARG_POPUP_XOFF = "arg_popup_xoff"
        private const val ARG_POPUP_YOFF = "arg_popup_yoff"
    }

    /**
     * Runs at most once per instance because of the dismissed flag. The onDismiss path passes true
     * and commits allowing state loss, since a plain commit() throws if the host's state is
     * already saved.
     */
    private fun dismissFragment(removingViaTransaction: Boolean) {
        if (dismissed) {
            return
        }
        // Set before popupWindow.dismiss(), which calls back into onDismiss() and
        // dismissFragment(true). The flag makes that nested call return early.
        dismissed = true
        popupWindow?.dismiss()
        val transaction = parentFragmentManager.beginTransaction()
        transaction.remove(this)
        if (removingViaTransaction) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }
    }

    fun dismiss() {
        dismissFragment(false)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation savedInstanceState is null, so the values stored by showPopup are
        // kept.
        anchorViewId = savedInstanceState?.getInt(ARG_POPUP_ANCHOR_VIEW_ID) ?: anchorViewId
        xOffset = savedInstanceState?.getInt(ARG_POPUP_XOFF) ?: xOffset
        yOffset = savedInstanceState?.getInt(ARG_POPUP_YOFF) ?: yOffset
    }

    override fun onDestroyView() {
        super.onDestroyView()
        popupWindow?.let { popup ->
            viewDestroyed = true
            // Prevent dismiss callback invocation by removing the listener
            popup.setOnDismissListener(null)
            popup.dismiss()
            if (!dismissed) {
                onDismiss()
            }
            // Cleared so that a recreated view builds a new popup in onViewCreated.
            popupWindow = null
        }
    }

    final override fun onDetach() {
        super.onDetach()
        popupWindow?.dismiss()
    }

    final override fun onDismiss() {
        if (!viewDestroyed) {
            dismissFragment(true)
        }
    }

    /**
     * Showing waits for resume so that the parent's view exists and the anchor can be looked up.
     * If the anchor is not found, the popup is never shown, because pendingShow is already
     * cleared.
     */
    final override fun onResume() {
        super.onResume()
        if (pendingShow) {
            pendingShow = false
            // The anchor is searched only in the parent fragment's view. requireParentFragment()
            // throws unless this fragment was added through a parent fragment's child
            // FragmentManager.
            requireParentFragment().requireView().findViewById<View>(anchorViewId)?.let { anchor ->
                popupWindow?.showAsDropDown(anchor, xOffset, yOffset)
            }
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_POPUP_ANCHOR_VIEW_ID, anchorViewId)
        outState.putInt(ARG_POPUP_XOFF, xOffset)
        outState.putInt(ARG_POPUP_YOFF, yOffset)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (popupWindow == null) {
            // The fragment's own view becomes the popup content. Because the popup is focusable,
            // it takes key input, and a touch outside dismisses it.
            popupWindow = PopupWindow(requireView(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow?.let {
                it.isOutsideTouchable = true
                it.isFocusable = true
                // Elevation is in pixels, not dp.
                it.elevation = 20f
            }
            popupWindow?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            popupWindow?.setOnDismissListener(this)
            pendingShow = true
        }
    }

    /**
     * Stores the anchor view id and the offsets, then adds this fragment with the given tag.
     * The popup is shown once the fragment resumes.
     */
    fun showPopup(@IdRes anchorViewId: Int, yOffset: Int,
                  fragmentManager: FragmentManager, tag: String) {
        this.anchorViewId = anchorViewId
        // The x offset is always 0 when shown through this method.
        xOffset = 0
        this.yOffset = yOffset
        // commit() is asynchronous; the popup appears only after this fragment reaches onResume.
        fragmentManager.beginTransaction().add(this, tag).commit()
    }
}
