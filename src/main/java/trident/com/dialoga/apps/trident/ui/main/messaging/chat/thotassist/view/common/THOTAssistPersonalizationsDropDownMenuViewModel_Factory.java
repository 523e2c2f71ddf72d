package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Raw Factory type. The unchecked and raw-use warnings are suppressed for that reason.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class THOTAssistPersonalizationsDropDownMenuViewModel_Factory implements Factory {

    // Always throws a NullPointerException.
    @Override
    public final Object get() {
        throw null;
    }
}
