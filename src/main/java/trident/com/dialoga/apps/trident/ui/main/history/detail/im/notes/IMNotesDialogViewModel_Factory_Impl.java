/*
 * Adapts IMNotesDialogViewModel_Factory to the IMNotesDialogViewModel.Factory interface, so
 * callers can create the ViewModel by passing only the conversation id while the delegate supplies
 * the rest.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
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
public final class IMNotesDialogViewModel_Factory_Impl implements IMNotesDialogViewModel.Factory {
  private final IMNotesDialogViewModel_Factory delegateFactory;

  IMNotesDialogViewModel_Factory_Impl(IMNotesDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IMNotesDialogViewModel create(String conversationId) {
    // Passes the id through unchanged; the delegate fetches the store and both use cases from its
    // providers.
    return delegateFactory.get(conversationId);
  }

  public static Provider<IMNotesDialogViewModel.Factory> create(IMNotesDialogViewModel_Factory delegateFactory) {
    // Wraps one new adapter in InstanceFactory, so every get on the returned provider yields that
    // same adapter.
    return InstanceFactory.create(new IMNotesDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<IMNotesDialogViewModel.Factory> createFactoryProvider(IMNotesDialogViewModel_Factory delegateFactory) {
    // Same adapter setup as create above; only the returned Provider type differs.
    return InstanceFactory.create(new IMNotesDialogViewModel_Factory_Impl(delegateFactory));
  }
}
