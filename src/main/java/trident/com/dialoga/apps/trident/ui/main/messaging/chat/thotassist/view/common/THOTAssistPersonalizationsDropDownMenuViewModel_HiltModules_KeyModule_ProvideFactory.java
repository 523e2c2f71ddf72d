package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class THOTAssistPersonalizationsDropDownMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    @Override
    public final Object get() {
        // Always TRUE, with no dependencies consulted.
        return Boolean.TRUE;
    }

    // Loading this holder builds one instance that nothing keeps a reference to.
    private static final class InstanceHolder {
        static {
            new THOTAssistPersonalizationsDropDownMenuViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
