/*
 * Supplies ForwardChannelMessagesUseCase with ten message senders: a text sender and a file sender
 * for each of five targets, namely a member, Thot, a channel, a group and a broadcast list. create
 * keeps the ten providers, get reads each once and passes the values to newInstance, and
 * newInstance calls the use case constructor. Providers are not touched until get, so building the
 * factory never resolves a sender.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToBroadcastListUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToChannelUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToGroupUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToMemberUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitFileMessageToThotUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToBroadcastListUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToChannelUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToGroupUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.EmitMessageToMemberUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendMessageToThotUseCase;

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
public final class ForwardChannelMessagesUseCase_Factory implements Factory<ForwardChannelMessagesUseCase> {
  // The text-message providers come first, in the order member, Thot, channel, group, broadcast
  // list. For Thot the text sender is a SendMessageToThotUseCase from a different package, while
  // every other sender here is an Emit...UseCase.
  private final Provider<EmitMessageToMemberUseCase> emitMessageToMemberUseCaseProvider;

  private final Provider<SendMessageToThotUseCase> sendMessageToThotUseCaseProvider;

  private final Provider<EmitMessageToChannelUseCase> emitMessageToChannelUseCaseProvider;

  private final Provider<EmitMessageToGroupUseCase> emitMessageToGroupUseCaseProvider;

  private final Provider<EmitMessageToBroadcastListUseCase> emitMessageToBroadcastListUseCaseProvider;

  // The file-message providers repeat the same five targets in the same order. The constructor,
  // create, get and newInstance all keep this order of ten, so adding or removing a sender means
  // changing all four.
  private final Provider<EmitFileMessageToMemberUseCase> emitFileMessageToMemberUseCaseProvider;

  private final Provider<EmitFileMessageToThotUseCase> emitFileMessageToThotUseCaseProvider;

  private final Provider<EmitFileMessageToChannelUseCase> emitFileMessageToChannelUseCaseProvider;

  private final Provider<EmitFileMessageToGroupUseCase> emitFileMessageToGroupUseCaseProvider;

  private final Provider<EmitFileMessageToBroadcastListUseCase> emitFileMessageToBroadcastListUseCaseProvider;

  // Private, so the only way to build the factory is create; it only stores references and does no
  // checking of its own.
  private ForwardChannelMessagesUseCase_Factory(Provider<EmitMessageToMemberUseCase> emitMessageToMemberUseCaseProvider, Provider<SendMessageToThotUseCase> sendMessageToThotUseCaseProvider, Provider<EmitMessageToChannelUseCase> emitMessageToChannelUseCaseProvider, Provider<EmitMessageToGroupUseCase> emitMessageToGroupUseCaseProvider, Provider<EmitMessageToBroadcastListUseCase> emitMessageToBroadcastListUseCaseProvider, Provider<EmitFileMessageToMemberUseCase> emitFileMessageToMemberUseCaseProvider, Provider<EmitFileMessageToThotUseCase> emitFileMessageToThotUseCaseProvider, Provider<EmitFileMessageToChannelUseCase> emitFileMessageToChannelUseCaseProvider, Provider<EmitFileMessageToGroupUseCase> emitFileMessageToGroupUseCaseProvider, Provider<EmitFileMessageToBroadcastListUseCase> emitFileMessageToBroadcastListUseCaseProvider) {
    this.emitMessageToMemberUseCaseProvider = emitMessageToMemberUseCaseProvider;
    this.sendMessageToThotUseCaseProvider = sendMessageToThotUseCaseProvider;
    this.emitMessageToChannelUseCaseProvider = emitMessageToChannelUseCaseProvider;
    this.emitMessageToGroupUseCaseProvider = emitMessageToGroupUseCaseProvider;
    this.emitMessageToBroadcastListUseCaseProvider = emitMessageToBroadcastListUseCaseProvider;
    this.emitFileMessageToMemberUseCaseProvider = emitFileMessageToMemberUseCaseProvider;
    this.emitFileMessageToThotUseCaseProvider = emitFileMessageToThotUseCaseProvider;
    this.emitFileMessageToChannelUseCaseProvider = emitFileMessageToChannelUseCaseProvider;
    this.emitFileMessageToGroupUseCaseProvider = emitFileMessageToGroupUseCaseProvider;
    this.emitFileMessageToBroadcastListUseCaseProvider = emitFileMessageToBroadcastListUseCaseProvider;
  }

  @Override
  public ForwardChannelMessagesUseCase get() {
    // Each call to get reads all ten providers and builds a new use case, even if a later forward
    // uses only one target. Arguments are evaluated left to right, so a provider that throws stops
    // the build after the earlier providers have already produced values. Whether two forwards
    // share the same sender instances depends on how those providers are bound, not on this
    // factory.
    return newInstance(emitMessageToMemberUseCaseProvider.get(), sendMessageToThotUseCaseProvider.get(), emitMessageToChannelUseCaseProvider.get(), emitMessageToGroupUseCaseProvider.get(), emitMessageToBroadcastListUseCaseProvider.get(), emitFileMessageToMemberUseCaseProvider.get(), emitFileMessageToThotUseCaseProvider.get(), emitFileMessageToChannelUseCaseProvider.get(), emitFileMessageToGroupUseCaseProvider.get(), emitFileMessageToBroadcastListUseCaseProvider.get());
  }

  // Wires the factory into the Dagger graph. The ten providers must be passed in the same target
  // order as the fields, though mixing them up would not compile because every parameter has its
  // own type.
  public static ForwardChannelMessagesUseCase_Factory create(Provider<EmitMessageToMemberUseCase> emitMessageToMemberUseCaseProvider, Provider<SendMessageToThotUseCase> sendMessageToThotUseCaseProvider, Provider<EmitMessageToChannelUseCase> emitMessageToChannelUseCaseProvider, Provider<EmitMessageToGroupUseCase> emitMessageToGroupUseCaseProvider, Provider<EmitMessageToBroadcastListUseCase> emitMessageToBroadcastListUseCaseProvider, Provider<EmitFileMessageToMemberUseCase> emitFileMessageToMemberUseCaseProvider, Provider<EmitFileMessageToThotUseCase> emitFileMessageToThotUseCaseProvider, Provider<EmitFileMessageToChannelUseCase> emitFileMessageToChannelUseCaseProvider, Provider<EmitFileMessageToGroupUseCase> emitFileMessageToGroupUseCaseProvider, Provider<EmitFileMessageToBroadcastListUseCase> emitFileMessageToBroadcastListUseCaseProvider) {
    return new ForwardChannelMessagesUseCase_Factory(emitMessageToMemberUseCaseProvider, sendMessageToThotUseCaseProvider, emitMessageToChannelUseCaseProvider, emitMessageToGroupUseCaseProvider, emitMessageToBroadcastListUseCaseProvider, emitFileMessageToMemberUseCaseProvider, emitFileMessageToThotUseCaseProvider, emitFileMessageToChannelUseCaseProvider, emitFileMessageToGroupUseCaseProvider, emitFileMessageToBroadcastListUseCaseProvider);
  }

  // Builds the use case from ready instances without providers, so code that already holds the
  // senders can construct it without a Dagger graph. Nothing is checked here; any null argument
  // goes straight to the constructor.
  public static ForwardChannelMessagesUseCase newInstance(EmitMessageToMemberUseCase emitMessageToMemberUseCase, SendMessageToThotUseCase sendMessageToThotUseCase, EmitMessageToChannelUseCase emitMessageToChannelUseCase, EmitMessageToGroupUseCase emitMessageToGroupUseCase, EmitMessageToBroadcastListUseCase emitMessageToBroadcastListUseCase, EmitFileMessageToMemberUseCase emitFileMessageToMemberUseCase, EmitFileMessageToThotUseCase emitFileMessageToThotUseCase, EmitFileMessageToChannelUseCase emitFileMessageToChannelUseCase, EmitFileMessageToGroupUseCase emitFileMessageToGroupUseCase, EmitFileMessageToBroadcastListUseCase emitFileMessageToBroadcastListUseCase) {
    return new ForwardChannelMessagesUseCase(emitMessageToMemberUseCase, sendMessageToThotUseCase, emitMessageToChannelUseCase, emitMessageToGroupUseCase, emitMessageToBroadcastListUseCase, emitFileMessageToMemberUseCase, emitFileMessageToThotUseCase, emitFileMessageToChannelUseCase, emitFileMessageToGroupUseCase, emitFileMessageToBroadcastListUseCase);
  }
}
