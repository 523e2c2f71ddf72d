/*
 * Injects nine dependencies into a MainExternalMessagingFragment. It holds one Provider per
 * dependency, and injectMembers pulls a value from each and assigns it to the matching fragment
 * field through a static setter. The setters can also be called one at a time, and each names its
 * target field in @InjectedFieldSignature. Because fields are assigned directly from this class,
 * each target field must be non-final and reachable from this package.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessages;
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource;
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore;
import trident.com.dialoga.apps.trident.observers.NetworkConnectivityObserver;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationLanguageTranslationDropDownMenuViewModel;
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.view.ExternalConversationMenuViewModel;
import trident.com.dialoga.apps.trident.utils.DeviceUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainExternalMessagingFragment_MembersInjector implements MembersInjector<MainExternalMessagingFragment> {
  // Supplies the value stored in chatProtocolMessages; it is asked only when injectMembers runs,
  // never at construction.
  private final Provider<ChatProtocolMessages> chatProtocolMessagesProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider;

  private final Provider<LocalContactDataSource> localContactDataSourceProvider;

  // This provider and the next two supply factory objects, not view models, so the fragment
  // receives a factory for each of the main, menu and translation view models.
  private final Provider<MainExternalMessagingViewModel.Factory> mainViewModelFactoryProvider;

  private final Provider<ExternalConversationMenuViewModel.Factory> menuViewModelFactoryProvider;

  private final Provider<ExternalConversationLanguageTranslationDropDownMenuViewModel.Factory> translationViewModelFactoryProvider;

  // The last two providers give the fragment its channel store and its external conversation
  // store.
  private final Provider<ChannelDataStore> channelDataStoreProvider;

  private final Provider<ExternalConversationDataStore> externalConversationDataStoreProvider;

  // Only stores the providers in the order given. No get() is called here, so building the
  // injector does not create any dependency.
  public MainExternalMessagingFragment_MembersInjector(Provider<ChatProtocolMessages> chatProtocolMessagesProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider, Provider<LocalContactDataSource> localContactDataSourceProvider, Provider<MainExternalMessagingViewModel.Factory> mainViewModelFactoryProvider, Provider<ExternalConversationMenuViewModel.Factory> menuViewModelFactoryProvider, Provider<ExternalConversationLanguageTranslationDropDownMenuViewModel.Factory> translationViewModelFactoryProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<ExternalConversationDataStore> externalConversationDataStoreProvider) {
    this.chatProtocolMessagesProvider = chatProtocolMessagesProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.networkConnectivityObserverProvider = networkConnectivityObserverProvider;
    this.localContactDataSourceProvider = localContactDataSourceProvider;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
    this.menuViewModelFactoryProvider = menuViewModelFactoryProvider;
    this.translationViewModelFactoryProvider = translationViewModelFactoryProvider;
    this.channelDataStoreProvider = channelDataStoreProvider;
    this.externalConversationDataStoreProvider = externalConversationDataStoreProvider;
  }

  // Builds a new injector on each call. Every parameter has a distinct type, so arguments passed
  // in the wrong order fail to compile rather than injecting the wrong value.
  public static MembersInjector<MainExternalMessagingFragment> create(Provider<ChatProtocolMessages> chatProtocolMessagesProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<NetworkConnectivityObserver> networkConnectivityObserverProvider, Provider<LocalContactDataSource> localContactDataSourceProvider, Provider<MainExternalMessagingViewModel.Factory> mainViewModelFactoryProvider, Provider<ExternalConversationMenuViewModel.Factory> menuViewModelFactoryProvider, Provider<ExternalConversationLanguageTranslationDropDownMenuViewModel.Factory> translationViewModelFactoryProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<ExternalConversationDataStore> externalConversationDataStoreProvider) {
    return new MainExternalMessagingFragment_MembersInjector(chatProtocolMessagesProvider, deviceUtilsProvider, networkConnectivityObserverProvider, localContactDataSourceProvider, mainViewModelFactoryProvider, menuViewModelFactoryProvider, translationViewModelFactoryProvider, channelDataStoreProvider, externalConversationDataStoreProvider);
  }

  // Calls get() on each provider once per injection, in declaration order, so injecting two
  // fragments asks every provider twice. If one provider throws, the fields after it stay unset.
  @Override
  public void injectMembers(MainExternalMessagingFragment instance) {
    injectChatProtocolMessages(instance, chatProtocolMessagesProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectNetworkConnectivityObserver(instance, networkConnectivityObserverProvider.get());
    injectLocalContactDataSource(instance, localContactDataSourceProvider.get());
    injectMainViewModelFactory(instance, mainViewModelFactoryProvider.get());
    injectMenuViewModelFactory(instance, menuViewModelFactoryProvider.get());
    injectTranslationViewModelFactory(instance, translationViewModelFactoryProvider.get());
    injectChannelDataStore(instance, channelDataStoreProvider.get());
    injectExternalConversationDataStore(instance, externalConversationDataStoreProvider.get());
  }

  // Overwrites the field unconditionally, so calling it again, or running injectMembers
  // afterwards, replaces the earlier value.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingFragment.chatProtocolMessages")
  public static void injectChatProtocolMessages(MainExternalMessagingFragment instance, ChatProtocolMessages chatProtocolMessages) {
    instance.chatProtocolMessages = chatProtocolMessages;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingFragment.deviceUtils")
  public static void injectDeviceUtils(MainExternalMessagingFragment instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  // The observer is stored exactly as given; a null passed in is stored as null, since nothing
  // here checks it.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingFragment.networkConnectivityObserver")
  public static void injectNetworkConnectivityObserver(MainExternalMessagingFragment instance, NetworkConnectivityObserver networkConnectivityObserver) {
    instance.networkConnectivityObserver = networkConnectivityObserver;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingFragment.localContactDataSource")
  public static void injectLocalContactDataSource(MainExternalMessagingFragment instance, LocalContactDataSource localContactDataSource) {
    instance.localContactDataSource = localContactDataSource;
  }

  // MainExternalMessagingViewModel_Factory_Impl is one implementation of this Factory type; it
  // creates the view model from a conversation id.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingFragment.mainViewModelFactory")
  public static void injectMainViewModelFactory(MainExternalMessagingFragment instance, MainExternalMessagingViewModel.Factory mainViewModelFactory) {
    instance.mainViewModelFactory = mainViewModelFactory;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingFragment.menuViewModelFactory")
  public static void injectMenuViewModelFactory(MainExternalMessagingFragment instance, ExternalConversationMenuViewModel.Factory menuViewModelFactory) {
    instance.menuViewModelFactory = menuViewModelFactory;
  }

  // Same pattern as the other setters: one direct field assignment, with the field named in the
  // annotation.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingFragment.translationViewModelFactory")
  public static void injectTranslationViewModelFactory(MainExternalMessagingFragment instance, ExternalConversationLanguageTranslationDropDownMenuViewModel.Factory translationViewModelFactory) {
    instance.translationViewModelFactory = translationViewModelFactory;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingFragment.channelDataStore")
  public static void injectChannelDataStore(MainExternalMessagingFragment instance, ChannelDataStore channelDataStore) {
    instance.channelDataStore = channelDataStore;
  }

  // The final field set by injectMembers, so it is the one left unset when any earlier provider
  // fails.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.MainExternalMessagingFragment.externalConversationDataStore")
  public static void injectExternalConversationDataStore(MainExternalMessagingFragment instance, ExternalConversationDataStore externalConversationDataStore) {
    instance.externalConversationDataStore = externalConversationDataStore;
  }
}
