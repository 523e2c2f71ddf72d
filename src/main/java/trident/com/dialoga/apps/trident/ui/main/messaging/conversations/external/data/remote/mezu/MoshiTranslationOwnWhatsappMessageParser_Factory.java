/*
 * Dagger factory for MoshiTranslationOwnWhatsappMessageParser: create stores a Moshi provider, and
 * each get call asks it for a Moshi and builds a new parser from it.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class MoshiTranslationOwnWhatsappMessageParser_Factory implements Factory<MoshiTranslationOwnWhatsappMessageParser> {
  // Queried on every get, so which Moshi a parser receives depends on how this provider itself is
  // bound.
  private final Provider<Moshi> moshiProvider;

  private MoshiTranslationOwnWhatsappMessageParser_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiTranslationOwnWhatsappMessageParser get() {
    return newInstance(moshiProvider.get());
  }

  public static MoshiTranslationOwnWhatsappMessageParser_Factory create(Provider<Moshi> moshiProvider) {
    return new MoshiTranslationOwnWhatsappMessageParser_Factory(moshiProvider);
  }

  // Static path for callers that already hold a Moshi; get goes through it too, so both build the
  // parser the same way.
  public static MoshiTranslationOwnWhatsappMessageParser newInstance(Moshi moshi) {
    return new MoshiTranslationOwnWhatsappMessageParser(moshi);
  }
}
