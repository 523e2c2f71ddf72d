/*
 * Listener for Animator events that overrides only the cancel and end callbacks of
 * AnimatorListenerAdapter, so every other callback keeps the adapter's empty default.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class DownloadImageTask$1 extends AnimatorListenerAdapter {
   @Override
   public final void onAnimationCancel (Animator animator) {
      throw null;
   }

   @Override
   public final void onAnimationEnd (Animator animator) {
      throw null;
   }
}
