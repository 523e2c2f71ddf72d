/*
 * Slides the clicked view down by its own height over 300 ms. For example, a 400 px tall panel
 * ends 400 px below its place. When the slide finishes, HideAnimationListener calls the fragment's
 * hide callback.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.dtmf

import android.view.View
import android.view.animation.TranslateAnimation

class HideOnClickListener(val fragment: DialDtmfFragment)
    : View.OnClickListener{

    override fun onClick(view: View?) {
        view!!.let { safeView ->
            val animate = TranslateAnimation(
                0f,  // fromXDelta
                0f,  // toXDelta
                0f,  // fromYDelta
                safeView.height.toFloat()
            );                 // toYDelta
            animate.setDuration(300);
            animate.setAnimationListener(null);
            safeView.startAnimation(animate);


            // Starting this second animation on the same view replaces the first, so only this
            // one, which has the listener, runs to its end and triggers the hide.
            val listener = HideAnimationListener(fragment)
            val animate1 = TranslateAnimation(
                0f,  // fromXDelta
                0f,  // toXDelta
                0f,  // fromYDelta
                safeView.height.toFloat()
            );                 // toYDelta
            animate1.setDuration(300);
            animate1.setAnimationListener(listener);
            safeView.startAnimation(animate1);
        }
    }
}
