/*
 * Context-available callback added by the Hilt_MagicWandResultsActivity constructor. It ignores
 * the Context it receives and only asks its owner to inject if that has not happened yet.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity once its context is available.
class Hilt_MagicWandResultsActivity$1 implements OnContextAvailableListener {
    final Hilt_MagicWandResultsActivity owner;

    Hilt_MagicWandResultsActivity$1(Hilt_MagicWandResultsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context activity) {
        this.owner.injectIfNecessary();
    }
}
