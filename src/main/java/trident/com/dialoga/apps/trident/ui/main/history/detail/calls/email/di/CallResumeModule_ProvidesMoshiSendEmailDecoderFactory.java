/*
 * Dagger factory for MoshiSendEmailDecoder: create stores the module and a Moshi provider, and
 * each get takes a Moshi from that provider and passes it through the static helper to the
 * module's providesMoshiSendEmailDecoder.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.data.remote.mezu.MoshiSendEmailDecoder;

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
public final class CallResumeModule_ProvidesMoshiSendEmailDecoderFactory implements Factory<MoshiSendEmailDecoder> {
  private final CallResumeModule module;

  private final Provider<Moshi> moshiProvider;

  // Private constructor; create is the only way to build this factory.
  private CallResumeModule_ProvidesMoshiSendEmailDecoderFactory(CallResumeModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiSendEmailDecoder get() {
    // No caching: each call resolves Moshi anew and invokes the module method once.
    return providesMoshiSendEmailDecoder(module, moshiProvider.get());
  }

  public static CallResumeModule_ProvidesMoshiSendEmailDecoderFactory create(CallResumeModule module, Provider<Moshi> moshiProvider) {
    return new CallResumeModule_ProvidesMoshiSendEmailDecoderFactory(module, moshiProvider);
  }

  public static MoshiSendEmailDecoder providesMoshiSendEmailDecoder(CallResumeModule instance, Moshi moshi) {
    // Throws NullPointerException if the module returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiSendEmailDecoder(moshi));
  }
}
