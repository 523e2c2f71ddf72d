package trident.com.dialoga.apps.trident.ui.main.messaging.chat.translation.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the view model; it holds no fields, so every instance behaves alike.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LanguageTranslationDropDownMenuViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
