/*
 * Members injector for MultiMediaPrevisualizationActivity. It holds a provider of the view model's
 * assisted Factory and writes that value into the activity's factory field.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiMediaPrevisualizationActivity_MembersInjector implements MembersInjector<MultiMediaPrevisualizationActivity> {
  private final Provider<MultiMediaPrevisualizationViewModel.Factory> factoryProvider;

  public MultiMediaPrevisualizationActivity_MembersInjector(Provider<MultiMediaPrevisualizationViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MultiMediaPrevisualizationActivity> create(Provider<MultiMediaPrevisualizationViewModel.Factory> factoryProvider) {
    return new MultiMediaPrevisualizationActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MultiMediaPrevisualizationActivity instance) {
    // Each injection asks the provider again, so the activity receives whatever instance the
    // binding supplies at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationActivity.factory")
  public static void injectFactory(MultiMediaPrevisualizationActivity instance, MultiMediaPrevisualizationViewModel.Factory factory) {
    instance.factory = factory;
  }
}
