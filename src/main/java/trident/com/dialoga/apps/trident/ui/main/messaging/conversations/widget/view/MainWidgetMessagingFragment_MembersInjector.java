/*
 * Sets the six injected fields of MainWidgetMessagingFragment. It receives one provider per field,
 * and injectMembers pulls one value from each and writes it through a static helper per field, in
 * the order the providers are declared here. The static helpers also let component code set a
 * single field from a value it already holds. Because they assign the fields directly, those
 * fields must be reachable from this package and must not be final.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessages;
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore;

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
public final class MainWidgetMessagingFragment_MembersInjector implements MembersInjector<MainWidgetMessagingFragment> {
  // Supplies the factory whose create(widgetId) builds WidgetMessagesViewModel;
  // WidgetMessagesViewModel_Factory_Impl implements it.
  private final Provider<trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetMessagesViewModel.Factory> widgetMessagesFactoryProvider;

  // Supplies the factory whose create(widgetId) builds WidgetTopBarActionsViewModel, implemented
  // by WidgetTopBarActionsViewModel_Factory_Impl.
  private final Provider<trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetTopBarActionsViewModel.Factory> topBarActionsFactoryProvider;

  private final Provider<trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel.Factory> factoryProvider;

  private final Provider<LocalContactDataSource> localContactDataSourceProvider;

  private final Provider<ChatProtocolMessages> chatProtocolMessagesProvider;

  private final Provider<ChannelDataStore> channelDataStoreProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public MainWidgetMessagingFragment_MembersInjector(Provider<trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetMessagesViewModel.Factory> widgetMessagesFactoryProvider, Provider<trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetTopBarActionsViewModel.Factory> topBarActionsFactoryProvider, Provider<trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel.Factory> factoryProvider, Provider<LocalContactDataSource> localContactDataSourceProvider, Provider<ChatProtocolMessages> chatProtocolMessagesProvider, Provider<ChannelDataStore> channelDataStoreProvider) {
    this.widgetMessagesFactoryProvider = widgetMessagesFactoryProvider;
    this.topBarActionsFactoryProvider = topBarActionsFactoryProvider;
    this.factoryProvider = factoryProvider;
    this.localContactDataSourceProvider = localContactDataSourceProvider;
    this.chatProtocolMessagesProvider = chatProtocolMessagesProvider;
    this.channelDataStoreProvider = channelDataStoreProvider;
  }

  // Same as the constructor but typed as MembersInjector, so callers need not name this class.
  public static MembersInjector<MainWidgetMessagingFragment> create(Provider<trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetMessagesViewModel.Factory> widgetMessagesFactoryProvider, Provider<trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetTopBarActionsViewModel.Factory> topBarActionsFactoryProvider, Provider<trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel.Factory> factoryProvider, Provider<LocalContactDataSource> localContactDataSourceProvider, Provider<ChatProtocolMessages> chatProtocolMessagesProvider, Provider<ChannelDataStore> channelDataStoreProvider) {
    return new MainWidgetMessagingFragment_MembersInjector(widgetMessagesFactoryProvider, topBarActionsFactoryProvider, factoryProvider, localContactDataSourceProvider, chatProtocolMessagesProvider, channelDataStoreProvider);
  }

  // Runs from the injection call in Hilt_MainWidgetMessagingFragment's onAttach, so all six fields
  // stay null until the fragment attaches.
  @Override
  public void injectMembers(MainWidgetMessagingFragment instance) {
    // Each provider is called once per injection; injecting two fragments calls each provider
    // twice, and an unscoped binding then gives them different objects.
    injectWidgetMessagesFactory(instance, widgetMessagesFactoryProvider.get());
    injectTopBarActionsFactory(instance, topBarActionsFactoryProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectLocalContactDataSource(instance, localContactDataSourceProvider.get());
    injectChatProtocolMessages(instance, chatProtocolMessagesProvider.get());
    injectChannelDataStore(instance, channelDataStoreProvider.get());
  }

  // The annotation records the qualified name of the field this helper writes, tying it to
  // MainWidgetMessagingFragment.widgetMessagesFactory.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.MainWidgetMessagingFragment.widgetMessagesFactory")
  public static void injectWidgetMessagesFactory(MainWidgetMessagingFragment instance, trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetMessagesViewModel.Factory widgetMessagesFactory) {
    // A null argument is stored as given; no check happens here.
    instance.widgetMessagesFactory = widgetMessagesFactory;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.MainWidgetMessagingFragment.topBarActionsFactory")
  public static void injectTopBarActionsFactory(MainWidgetMessagingFragment instance, trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.WidgetTopBarActionsViewModel.Factory topBarActionsFactory) {
    instance.topBarActionsFactory = topBarActionsFactory;
  }

  // Writes the multiforward InternalShareListViewModel.Factory into the field named factory,
  // alongside the two widget view model factories.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.MainWidgetMessagingFragment.factory")
  public static void injectFactory(MainWidgetMessagingFragment instance, trident.com.dialoga.apps.trident.ui.multiforward.InternalShareListViewModel.Factory factory) {
    instance.factory = factory;
  }

  // This and the next two helpers set plain dependencies rather than view model factories;
  // injectMembers writes them after the three factories.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.MainWidgetMessagingFragment.localContactDataSource")
  public static void injectLocalContactDataSource(MainWidgetMessagingFragment instance, LocalContactDataSource localContactDataSource) {
    instance.localContactDataSource = localContactDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.MainWidgetMessagingFragment.chatProtocolMessages")
  public static void injectChatProtocolMessages(MainWidgetMessagingFragment instance, ChatProtocolMessages chatProtocolMessages) {
    instance.chatProtocolMessages = chatProtocolMessages;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view.MainWidgetMessagingFragment.channelDataStore")
  public static void injectChannelDataStore(MainWidgetMessagingFragment instance, ChannelDataStore channelDataStore) {
    instance.channelDataStore = channelDataStore;
  }
}
