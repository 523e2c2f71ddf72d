package trident.com.dialoga.apps.trident.ui.main.messaging.spellcheck;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = SpellCheckViewModel.class
)
public final class SpellCheckViewModel_HiltModules {
    /**
     * The private constructor blocks instantiation. The class only groups the nested modules.
     */
    private SpellCheckViewModel_HiltModules() {
    }

    /**
     * This module declares no members, so it adds no bindings of its own.
     */
    @Module
    @InstallIn({
            ViewModelComponent.class
    })
    public static abstract class BindsModule {
        private BindsModule() {
        }
    }

    @Module
    @InstallIn({
            ViewModelComponent.class
    })
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
