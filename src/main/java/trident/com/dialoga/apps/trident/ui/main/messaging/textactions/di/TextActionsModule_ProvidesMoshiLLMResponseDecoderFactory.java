/*
 * Produces the MoshiLLMResponseDecoder by calling TextActionsModule's instance method with a Moshi
 * taken from its provider. get runs the module method on every call and does no caching itself.
 * The Singleton scope recorded in the annotation is applied by the component that wraps this
 * factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.textactions.di;

import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.textactions.data.remote.mezu.MoshiLLMResponseDecoder;

@ScopeMetadata("javax.inject.Singleton")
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
public final class TextActionsModule_ProvidesMoshiLLMResponseDecoderFactory implements Factory<MoshiLLMResponseDecoder> {
  // The module object is held because the provides method is an instance method and needs a
  // receiver.
  private final TextActionsModule module;

  private final Provider<Moshi> moshiProvider;

  private TextActionsModule_ProvidesMoshiLLMResponseDecoderFactory(TextActionsModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiLLMResponseDecoder get() {
    // A new Moshi is requested each time, so sharing depends on that provider's scope.
    return providesMoshiLLMResponseDecoder(module, moshiProvider.get());
  }

  public static TextActionsModule_ProvidesMoshiLLMResponseDecoderFactory create(TextActionsModule module, Provider<Moshi> moshiProvider) {
    return new TextActionsModule_ProvidesMoshiLLMResponseDecoderFactory(module, moshiProvider);
  }

  public static MoshiLLMResponseDecoder providesMoshiLLMResponseDecoder(TextActionsModule instance, Moshi moshi) {
    // A null result from the module method throws here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiLLMResponseDecoder(moshi));
  }
}
