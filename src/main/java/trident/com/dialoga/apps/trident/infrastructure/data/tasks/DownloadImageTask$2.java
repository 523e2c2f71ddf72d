/*
 * Click handler for a View, implementing View.OnClickListener with a no-argument constructor and
 * one onClick callback.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.tasks;

import android.view.View;

class DownloadImageTask$2 implements View.OnClickListener {
   DownloadImageTask$2 () {
      throw null;
   }

   @Override
   public final void onClick (View v) {
      throw null;
   }
}
