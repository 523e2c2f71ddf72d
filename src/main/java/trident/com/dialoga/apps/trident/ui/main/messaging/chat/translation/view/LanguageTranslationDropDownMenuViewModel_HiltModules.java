package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Holder for the Hilt modules only; its private constructor keeps it from being instantiated.
 */
@OriginatingElement(
        topLevelClass = LanguageTranslationDropDownMenuViewModel.class
)
public final class LanguageTranslationDropDownMenuViewModel_HiltModules {
    private LanguageTranslationDropDownMenuViewModel_HiltModules() {
    }

    /**
     * Installed in ViewModelComponent, so its bindings exist per view model.
     */
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }
    }

    /**
     * Installed in SingletonComponent, so its bindings are visible application-wide.
     */
    @Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
