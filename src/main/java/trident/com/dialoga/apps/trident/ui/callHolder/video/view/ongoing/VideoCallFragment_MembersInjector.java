/*
 * Injects the widget transferer into a video call fragment. The provider given at creation is
 * queried on each injectMembers call, and its result is assigned through the static setter.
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
public final class VideoCallFragment_MembersInjector implements MembersInjector<VideoCallFragment> {
  private final Provider<WidgetTransferer> widgetTransfererProvider;

  public VideoCallFragment_MembersInjector(Provider<WidgetTransferer> widgetTransfererProvider) {
    this.widgetTransfererProvider = widgetTransfererProvider;
  }

  public static MembersInjector<VideoCallFragment> create(Provider<WidgetTransferer> widgetTransfererProvider) {
    return new VideoCallFragment_MembersInjector(widgetTransfererProvider);
  }

  @Override
  public void injectMembers(VideoCallFragment instance) {
    // One get per injection, so each fragment receives the provider's current result rather than a
    // value captured when this injector was made.
    injectWidgetTransferer(instance, widgetTransfererProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing.VideoCallFragment.widgetTransferer")
  public static void injectWidgetTransferer(VideoCallFragment instance, WidgetTransferer widgetTransferer) {
    // Assigns the field as given, without a null check.
    instance.widgetTransferer = widgetTransferer;
  }
}
