/*
 * Dagger factory that builds DeclineStormPreviewCallUseCase from the StormAPI and notification
 * utilities. No scope is recorded, so each get creates a new instance.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.storm.common.domain.services.StormAPI;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;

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
public final class DeclineStormPreviewCallUseCase_Factory implements Factory<DeclineStormPreviewCallUseCase> {
  // Held as a provider, so the API is looked up on each get call.
  private final Provider<StormAPI> stormAPIProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private DeclineStormPreviewCallUseCase_Factory(Provider<StormAPI> stormAPIProvider, Provider<NotificationUtils> notificationUtilsProvider) {
    this.stormAPIProvider = stormAPIProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public DeclineStormPreviewCallUseCase get() {
    // The StormAPI provider is called first, then the notification one. If either throws, nothing
    // is built.
    return newInstance(stormAPIProvider.get(), notificationUtilsProvider.get());
  }

  // Only keeps the two providers; resolving them waits until get.
  public static DeclineStormPreviewCallUseCase_Factory create(Provider<StormAPI> stormAPIProvider, Provider<NotificationUtils> notificationUtilsProvider) {
    return new DeclineStormPreviewCallUseCase_Factory(stormAPIProvider, notificationUtilsProvider);
  }

  // Builds the use case directly from objects that are already resolved, in the use case
  // constructor's parameter order.
  public static DeclineStormPreviewCallUseCase newInstance(StormAPI stormAPI, NotificationUtils notificationUtils) {
    return new DeclineStormPreviewCallUseCase(stormAPI, notificationUtils);
  }
}
