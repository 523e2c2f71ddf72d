package trident.com.dialoga.apps.trident.services.texttranslation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata are empty, so this binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TextTranslationModule_ProvidesTextTranslationAPIFactory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
