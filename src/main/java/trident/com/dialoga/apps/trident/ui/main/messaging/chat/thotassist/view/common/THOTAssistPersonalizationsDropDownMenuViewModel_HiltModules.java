package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = THOTAssistPersonalizationsDropDownMenuViewModel.class
)
public final class THOTAssistPersonalizationsDropDownMenuViewModel_HiltModules {

    /**
     * Private constructor: the class only groups the two nested modules.
     */
    private THOTAssistPersonalizationsDropDownMenuViewModel_HiltModules() {
    }

    /**
     * Key module sits in the singleton component and binds module in the view-model component.
     * Neither declares methods or can be instantiated.
     */
    @Module
    @InstallIn({
            SingletonComponent.class
    })
    public static final class KeyModule {
        private KeyModule() {
        }
    }

    @Module
    @InstallIn({
            ViewModelComponent.class
    })
    public abstract static class BindsModule {
        private BindsModule() {
        }
    }
}
