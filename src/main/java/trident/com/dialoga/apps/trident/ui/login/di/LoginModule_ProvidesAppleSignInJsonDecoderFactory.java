/*
 * Produces an AppleSignInJsonDecoder by asking the moshiProvider for a Moshi and passing it to
 * providesAppleSignInJsonDecoder on LoginModule. create() wires the factory, and get() repeats the
 * provider lookup and the module call on every invocation without caching. The static method also
 * works on its own when the caller already has a Moshi.
 */
package trident.com.dialoga.apps.trident.ui.login.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.AppleSignInJsonDecoder;

/**
 * A {@link Factory} for the Apple sign-in JSON decoder provided by LoginModule.
 */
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
public final class LoginModule_ProvidesAppleSignInJsonDecoderFactory implements Factory<AppleSignInJsonDecoder> {
  private final LoginModule module;

  // Resolved again on each get(), so this factory creates the decoder with whatever Moshi the
  // provider returns at that moment.
  private final Provider<Moshi> moshiProvider;

  private LoginModule_ProvidesAppleSignInJsonDecoderFactory(LoginModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AppleSignInJsonDecoder get() {
    // Resolves the Moshi first and then delegates, so the static method below is the one place
    // where the module is called.
    return providesAppleSignInJsonDecoder(module, moshiProvider.get());
  }

  public static LoginModule_ProvidesAppleSignInJsonDecoderFactory create(LoginModule module, Provider<Moshi> moshiProvider) {
    return new LoginModule_ProvidesAppleSignInJsonDecoderFactory(module, moshiProvider);
  }

  public static AppleSignInJsonDecoder providesAppleSignInJsonDecoder(LoginModule instance, Moshi moshi) {
    // A null return from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesAppleSignInJsonDecoder(moshi));
  }
}
