/*
 * On the container's first layout pass, makes it visible and slides it up into place over 300 ms.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.dtmf

import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation

class LlListContainerLayoutListener(private val fragment: DialDtmfFragment)
    : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        fragment.getBinding()?.let { safeBinding ->
            val fl = safeBinding.llListContainer;
            // Removed before animating so that later layout passes cannot restart the slide-in.
            fl.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fl.visibility = View.VISIBLE

            // The start offset is one container height and the end offset is zero. For example, a
            // 500 px container moves from 500 px below its place up to 0.
            val animate = TranslateAnimation(
                0f,  // fromXDelta
                0f,  // toXDelta
                fl.height.toFloat(),  fl.height.toFloat()*0f); // toYDelta
            animate.duration = 300
            animate.setAnimationListener(null);
            fl.startAnimation(animate);
        }


    }
}
