/*
 * Dagger factory that produces a TextTranslationAPI by delegating to the module's provides method.
 * Nothing is cached here: each get() calls the module again, so sharing one instance depends on
 * scoping outside this class.
 */
package trident.com.dialoga.apps.trident.services.texttranslation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.services.texttranslation.domain.api.TextTranslationAPI;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TextTranslationModule_ProvidesTextTranslationAPIFactory implements Factory<TextTranslationAPI> {
  private final TextTranslationModule module;

  // Private, so instances come only from create().
  private TextTranslationModule_ProvidesTextTranslationAPIFactory(TextTranslationModule module) {
    this.module = module;
  }

  @Override
  public TextTranslationAPI get() {
    return providesTextTranslationAPI(module);
  }

  public static TextTranslationModule_ProvidesTextTranslationAPIFactory create(TextTranslationModule module) {
    return new TextTranslationModule_ProvidesTextTranslationAPIFactory(module);
  }

  public static TextTranslationAPI providesTextTranslationAPI(TextTranslationModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesTextTranslationAPI());
  }
}
