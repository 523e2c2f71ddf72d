/*
 * Implements the assisted ExternalShareListViewModel.Factory by forwarding each create call, with
 * its file URIs and send texts, to the generated ExternalShareListViewModel_Factory. Each static
 * create method wraps one new instance in an InstanceFactory, so every request to that provider
 * returns the same factory object.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import android.net.Uri;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import java.util.ArrayList;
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
public final class ExternalShareListViewModel_Factory_Impl implements ExternalShareListViewModel.Factory {
  private final ExternalShareListViewModel_Factory delegateFactory;

  ExternalShareListViewModel_Factory_Impl(ExternalShareListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExternalShareListViewModel create(ArrayList<Uri> fileUris, ArrayList<String> sendTexts) {
    // Each call builds a new view model through the delegate, passing both lists on to it.
    return delegateFactory.get(fileUris, sendTexts);
  }

  public static Provider<ExternalShareListViewModel.Factory> create(ExternalShareListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalShareListViewModel_Factory_Impl(delegateFactory));
  }

  // Same as create, but typed as Dagger's own Provider for callers that need that interface.
  public static dagger.internal.Provider<ExternalShareListViewModel.Factory> createFactoryProvider(ExternalShareListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExternalShareListViewModel_Factory_Impl(delegateFactory));
  }
}
