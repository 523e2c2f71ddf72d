/*
 * Dagger factory that supplies CallNotesDialogViewModel, which takes no constructor arguments.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallNotesDialogViewModel_Factory implements Factory {

    private static final class InstanceHolder {
        static {
            new CallNotesDialogViewModel_Factory();
        }
    }

    @Override
    public final Object get() {
        // Each call builds a new view model; nothing is cached or scoped here.
        return new CallNotesDialogViewModel();
    }
}
