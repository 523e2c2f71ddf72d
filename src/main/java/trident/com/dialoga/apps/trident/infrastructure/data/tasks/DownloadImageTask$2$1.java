/*
 * Animator listener built on AnimatorListenerAdapter that overrides just the cancellation and
 * normal-end callbacks and leaves every remaining callback as the adapter's empty default.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class DownloadImageTask$2$1 extends AnimatorListenerAdapter {
   @Override
   public final void onAnimationCancel (Animator animator) {
      throw null;
   }

   @Override
   public final void onAnimationEnd (Animator animator) {
      throw null;
   }
}
