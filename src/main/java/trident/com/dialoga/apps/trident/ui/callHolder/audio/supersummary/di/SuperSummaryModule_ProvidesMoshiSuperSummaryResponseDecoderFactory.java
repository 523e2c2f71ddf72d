/*
 * Supplies MoshiSuperSummaryResponseDecoder instances by passing a Moshi from its provider to
 * SuperSummaryModule.providesMoshiSuperSummaryResponseDecoder. get resolves Moshi on every call
 * and caches nothing. The static helper holds the actual call and the null check, so get and
 * direct callers share one path.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.data.remote.mezu.MoshiSuperSummaryResponseDecoder;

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
public final class SuperSummaryModule_ProvidesMoshiSuperSummaryResponseDecoderFactory implements Factory<MoshiSuperSummaryResponseDecoder> {
  private final SuperSummaryModule module;

  private final Provider<Moshi> moshiProvider;

  private SuperSummaryModule_ProvidesMoshiSuperSummaryResponseDecoderFactory(SuperSummaryModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiSuperSummaryResponseDecoder get() {
    // Moshi is resolved at call time, so a scoped Moshi provider yields the same instance across
    // calls.
    return providesMoshiSuperSummaryResponseDecoder(module, moshiProvider.get());
  }

  public static SuperSummaryModule_ProvidesMoshiSuperSummaryResponseDecoderFactory create(SuperSummaryModule module, Provider<Moshi> moshiProvider) {
    return new SuperSummaryModule_ProvidesMoshiSuperSummaryResponseDecoderFactory(module, moshiProvider);
  }

  public static MoshiSuperSummaryResponseDecoder providesMoshiSuperSummaryResponseDecoder(SuperSummaryModule instance, Moshi moshi) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiSuperSummaryResponseDecoder(moshi));
  }
}
