/*
 * Dagger factory that supplies the CallLLMHistoryAPI binding by asking BlockIntervalsModule to
 * build it from a MezuCallLLMHistoryAPI. Each get() pulls the dependency from its provider at that
 * moment and hands it, with the module, to the static provides method. No instance is cached here,
 * so any scoping comes from whatever wraps this factory.
 */
package trident.com.dialoga.apps.trident.blockintervals.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.MezuCallLLMHistoryAPI;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryAPI;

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
public final class BlockIntervalsModule_ProvidesCallLLMHistoryAPIFactory implements Factory<CallLLMHistoryAPI> {
  private final BlockIntervalsModule module;

  private final Provider<MezuCallLLMHistoryAPI> mezuCallLLMHistoryAPIProvider;

  private BlockIntervalsModule_ProvidesCallLLMHistoryAPIFactory(BlockIntervalsModule module, Provider<MezuCallLLMHistoryAPI> mezuCallLLMHistoryAPIProvider) {
    this.module = module;
    this.mezuCallLLMHistoryAPIProvider = mezuCallLLMHistoryAPIProvider;
  }

  @Override
  public CallLLMHistoryAPI get() {
    // The Mezu dependency is resolved on every call, not when the factory is constructed.
    return providesCallLLMHistoryAPI(module, mezuCallLLMHistoryAPIProvider.get());
  }

  // The constructor is private, so generated components obtain this factory only through create.
  public static BlockIntervalsModule_ProvidesCallLLMHistoryAPIFactory create(BlockIntervalsModule module, Provider<MezuCallLLMHistoryAPI> mezuCallLLMHistoryAPIProvider) {
    return new BlockIntervalsModule_ProvidesCallLLMHistoryAPIFactory(module, mezuCallLLMHistoryAPIProvider);
  }

  public static CallLLMHistoryAPI providesCallLLMHistoryAPI(BlockIntervalsModule instance, MezuCallLLMHistoryAPI mezuCallLLMHistoryAPI) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands a
    // null API to its caller.
    return Preconditions.checkNotNullFromProvides(instance.providesCallLLMHistoryAPI(mezuCallLLMHistoryAPI));
  }
}
