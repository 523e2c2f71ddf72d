/*
 * Builds RequestPreviousChannelMessagesUseCase from a channel message requester and a group
 * message requester, so one use case holds both. create stores the two providers, get reads each
 * once and hands them to newInstance, and newInstance calls the constructor, giving a new use case
 * per get.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.requester.ChannelMessageRequester;
import trident.com.dialoga.apps.trident.comms.sockets.requester.GroupMessageRequester;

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
public final class RequestPreviousChannelMessagesUseCase_Factory implements Factory<RequestPreviousChannelMessagesUseCase> {
  private final Provider<ChannelMessageRequester> channelMessageRequesterProvider;

  private final Provider<GroupMessageRequester> groupMessageRequesterProvider;

  private RequestPreviousChannelMessagesUseCase_Factory(Provider<ChannelMessageRequester> channelMessageRequesterProvider, Provider<GroupMessageRequester> groupMessageRequesterProvider) {
    this.channelMessageRequesterProvider = channelMessageRequesterProvider;
    this.groupMessageRequesterProvider = groupMessageRequesterProvider;
  }

  @Override
  public RequestPreviousChannelMessagesUseCase get() {
    // The channel requester is read before the group requester; if either provider throws, no use
    // case results. Whether requesters are shared between use cases depends on their bindings.
    return newInstance(channelMessageRequesterProvider.get(), groupMessageRequesterProvider.get());
  }

  public static RequestPreviousChannelMessagesUseCase_Factory create(Provider<ChannelMessageRequester> channelMessageRequesterProvider, Provider<GroupMessageRequester> groupMessageRequesterProvider) {
    return new RequestPreviousChannelMessagesUseCase_Factory(channelMessageRequesterProvider, groupMessageRequesterProvider);
  }

  // Lets a caller build the use case directly from two requester instances.
  public static RequestPreviousChannelMessagesUseCase newInstance(ChannelMessageRequester channelMessageRequester, GroupMessageRequester groupMessageRequester) {
    return new RequestPreviousChannelMessagesUseCase(channelMessageRequester, groupMessageRequester);
  }
}
