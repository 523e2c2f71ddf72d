package trident.com.dialoga.apps.trident.ui.main.phonebook;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules tied to PhonebookViewModel; both are installed in ActivityComponent with private
 * constructors.
 */
@OriginatingElement(
        topLevelClass = PhonebookViewModel.class
)
public final class PhonebookViewModel_HiltModules {
    private PhonebookViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ActivityComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }
    }

    @Module
    @InstallIn({ActivityComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
