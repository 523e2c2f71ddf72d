/*
 * Fills the six injected fields of a WidgetShortcutsDialog: the channel data store, the chat
 * protocol messages, the user data source, the IM contact list source, the scope and the local
 * contact source. The constructor stores one provider per field. injectMembers resolves each
 * provider in a fixed order and hands the value to a static setter that assigns the field
 * directly. The setters can also be called on their own, for example to set a single field in a
 * test.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.chatProtocol.ChatProtocolMessages;
import trident.com.dialoga.apps.trident.domain.contact.datasources.LocalContactDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetShortcutsDialog_MembersInjector implements MembersInjector<WidgetShortcutsDialog> {
  // Providers are kept rather than values, so each injectMembers call asks them afresh.
  private final Provider<ChannelDataStore> channelDataStoreProvider;

  private final Provider<ChatProtocolMessages> chatProtocolMessagesProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  private final Provider<LocalContactDataSource> localContactDataSourceProvider;

  // Every provider has a distinct type, so swapped arguments fail to compile instead of wiring the
  // wrong field.
  public WidgetShortcutsDialog_MembersInjector(Provider<ChannelDataStore> channelDataStoreProvider, Provider<ChatProtocolMessages> chatProtocolMessagesProvider, Provider<UserDataSource> userDataSourceProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<LocalContactDataSource> localContactDataSourceProvider) {
    this.channelDataStoreProvider = channelDataStoreProvider;
    this.chatProtocolMessagesProvider = chatProtocolMessagesProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
    this.localContactDataSourceProvider = localContactDataSourceProvider;
  }

  // Static entry used by the component; like the constructor, it resolves no provider.
  public static MembersInjector<WidgetShortcutsDialog> create(Provider<ChannelDataStore> channelDataStoreProvider, Provider<ChatProtocolMessages> chatProtocolMessagesProvider, Provider<UserDataSource> userDataSourceProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<TridentScope> tridentScopeProvider, Provider<LocalContactDataSource> localContactDataSourceProvider) {
    return new WidgetShortcutsDialog_MembersInjector(channelDataStoreProvider, chatProtocolMessagesProvider, userDataSourceProvider, imContactListDataSourceProvider, tridentScopeProvider, localContactDataSourceProvider);
  }

  @Override
  public void injectMembers(WidgetShortcutsDialog instance) {
    // Fields are set one after another. If a provider throws midway, the fields before it are
    // already set and the later ones stay unchanged.
    injectChannelDataStore(instance, channelDataStoreProvider.get());
    injectChatProtocolMessages(instance, chatProtocolMessagesProvider.get());
    injectUserDataSource(instance, userDataSourceProvider.get());
    injectImContactListDataSource(instance, imContactListDataSourceProvider.get());
    injectTridentScope(instance, tridentScopeProvider.get());
    injectLocalContactDataSource(instance, localContactDataSourceProvider.get());
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts.WidgetShortcutsDialog.channelDataStore")
  public static void injectChannelDataStore(WidgetShortcutsDialog instance, ChannelDataStore channelDataStore) {
    instance.channelDataStore = channelDataStore;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts.WidgetShortcutsDialog.chatProtocolMessages")
  public static void injectChatProtocolMessages(WidgetShortcutsDialog instance, ChatProtocolMessages chatProtocolMessages) {
    // Stores the value exactly as given, null included; the same holds for every setter below.
    instance.chatProtocolMessages = chatProtocolMessages;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts.WidgetShortcutsDialog.userDataSource")
  public static void injectUserDataSource(WidgetShortcutsDialog instance, UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts.WidgetShortcutsDialog.imContactListDataSource")
  public static void injectImContactListDataSource(WidgetShortcutsDialog instance, IMContactListDataSource imContactListDataSource) {
    // Each setter writes only its own field, so calling one leaves the other five as they were.
    instance.imContactListDataSource = imContactListDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts.WidgetShortcutsDialog.tridentScope")
  public static void injectTridentScope(WidgetShortcutsDialog instance, TridentScope tridentScope) {
    // A second injectMembers call overwrites this field, and every other field, with fresh
    // provider values.
    instance.tridentScope = tridentScope;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts.WidgetShortcutsDialog.localContactDataSource")
  public static void injectLocalContactDataSource(WidgetShortcutsDialog instance, LocalContactDataSource localContactDataSource) {
    instance.localContactDataSource = localContactDataSource;
  }
}
