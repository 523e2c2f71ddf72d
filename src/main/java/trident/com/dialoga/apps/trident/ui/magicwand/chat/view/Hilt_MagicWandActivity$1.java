/*
 * Context-available listener that Hilt_MagicWandActivity registers in its constructor; once the
 * activity's context appears, it calls back into the owner's inject method.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MagicWandActivity$1 implements OnContextAvailableListener {
  final Hilt_MagicWandActivity owner;

  Hilt_MagicWandActivity$1(Hilt_MagicWandActivity owner) {
    this.owner = owner;
  }

  @Override
  public final void onContextAvailable(Context activity) {
    owner.inject();
  }
}
