/*
 * Builds the MoshiAskThotDecoder, one of the two inputs AskThotModule_ProvidesAskThotAPIFactory
 * needs. It takes a Moshi instance from its provider and passes it to the module's
 * providesMoshiAskThotDecoder.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.data.mezu.MoshiAskThotDecoder;

/**
 * No scope is recorded, so each get() calls the module again with the Moshi the provider returns
 * at that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public final class AskThotModule_ProvidesMoshiAskThotDecoderFactory implements Factory<MoshiAskThotDecoder> {
  private final AskThotModule module;

  private final Provider<Moshi> moshiProvider;

  private AskThotModule_ProvidesMoshiAskThotDecoderFactory(AskThotModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiAskThotDecoder get() {
    return providesMoshiAskThotDecoder(module, moshiProvider.get());
  }

  public static AskThotModule_ProvidesMoshiAskThotDecoderFactory create(AskThotModule module, Provider<Moshi> moshiProvider) {
    return new AskThotModule_ProvidesMoshiAskThotDecoderFactory(module, moshiProvider);
  }

  public static MoshiAskThotDecoder providesMoshiAskThotDecoder(AskThotModule instance, Moshi moshi) {
    // checkNotNullFromProvides throws if the module returns null, so the API factory never
    // receives a null decoder by this path.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiAskThotDecoder(moshi));
  }
}
