/*
 * Creates SpellCheckViewModel instances from a SpellChecker provider. get pulls one checker per
 * call and passes it to newInstance, which calls the constructor; create is the only way to build
 * the factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.spellcheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.spellcheck.SpellChecker;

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
public final class SpellCheckViewModel_Factory implements Factory<SpellCheckViewModel> {
  private final Provider<SpellChecker> spellCheckerProvider;

  private SpellCheckViewModel_Factory(Provider<SpellChecker> spellCheckerProvider) {
    this.spellCheckerProvider = spellCheckerProvider;
  }

  @Override
  public SpellCheckViewModel get() {
    // No caching: every get builds a new view model and asks the provider again.
    return newInstance(spellCheckerProvider.get());
  }

  public static SpellCheckViewModel_Factory create(Provider<SpellChecker> spellCheckerProvider) {
    return new SpellCheckViewModel_Factory(spellCheckerProvider);
  }

  // Usable directly when a SpellChecker is already at hand.
  public static SpellCheckViewModel newInstance(SpellChecker spellChecker) {
    return new SpellCheckViewModel(spellChecker);
  }
}
