/*
 * Adapts MultiMediaPrevisualizationViewModel_Factory to the view model's Factory interface by
 * forwarding each create call to the delegate's get.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import android.net.Uri;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import java.util.List;
import javax.inject.Provider;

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
public final class MultiMediaPrevisualizationViewModel_Factory_Impl implements MultiMediaPrevisualizationViewModel.Factory {
  private final MultiMediaPrevisualizationViewModel_Factory delegateFactory;

  MultiMediaPrevisualizationViewModel_Factory_Impl(MultiMediaPrevisualizationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MultiMediaPrevisualizationViewModel create(String destinationDescription, List<? extends Uri> initialUris) {
    return delegateFactory.get(initialUris, destinationDescription);
  }

  // Both static creators wrap one new Impl in InstanceFactory, so the returned provider hands back
  // that same Impl on every call. They differ only in the Provider type they return, javax.inject
  // or Dagger's own.
  public static Provider<MultiMediaPrevisualizationViewModel.Factory> create(MultiMediaPrevisualizationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MultiMediaPrevisualizationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MultiMediaPrevisualizationViewModel.Factory> createFactoryProvider(MultiMediaPrevisualizationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MultiMediaPrevisualizationViewModel_Factory_Impl(delegateFactory));
  }
}
