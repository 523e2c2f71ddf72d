/*
 * Sets the widget transferer field on a screen-sharing video call fragment. The provider is stored
 * at creation and queried each time injectMembers runs. The value it returns is then written
 * through the static setter.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetTransferer;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenSharingVideoCallFragment_MembersInjector implements MembersInjector<ScreenSharingVideoCallFragment> {
  private final Provider<WidgetTransferer> widgetTransfererProvider;

  public ScreenSharingVideoCallFragment_MembersInjector(Provider<WidgetTransferer> widgetTransfererProvider) {
    this.widgetTransfererProvider = widgetTransfererProvider;
  }

  public static MembersInjector<ScreenSharingVideoCallFragment> create(Provider<WidgetTransferer> widgetTransfererProvider) {
    return new ScreenSharingVideoCallFragment_MembersInjector(widgetTransfererProvider);
  }

  @Override
  public void injectMembers(ScreenSharingVideoCallFragment instance) {
    // A fresh get on each call means each fragment receives whatever the provider yields at that
    // moment, shared or new according to its binding.
    injectWidgetTransferer(instance, widgetTransfererProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.ScreenSharingVideoCallFragment.widgetTransferer")
  public static void injectWidgetTransferer(ScreenSharingVideoCallFragment instance, WidgetTransferer widgetTransferer) {
    // Direct field write that stores the value as given, null included.
    instance.widgetTransferer = widgetTransferer;
  }
}
