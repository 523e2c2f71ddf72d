package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Carries only Dagger metadata annotations and has no members, so nothing can be called or built
 * through it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExternalConversationLanguageTranslationDropDownMenuViewModel_Factory {
}
