/*
 * Runs the fragment's hide callback when the slide-out animation finishes and ignores start and
 * repeat. The callback is read at that moment, so one set during the animation still fires.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.dtmf

import android.view.animation.Animation

class HideAnimationListener(private val fragment: DialDtmfFragment)
    : android.view.animation.Animation.AnimationListener {

    override fun onAnimationStart(animation: android.view.animation.Animation?) {

    }

    override fun onAnimationEnd(animation: android.view.animation.Animation?) {
        fragment.getHideCallback()?.invoke();
    }

    override fun onAnimationRepeat(animation: android.view.animation.Animation?) {

    }
}
