/*
 * Dagger factory that builds an OnMezuConnectSuccessUnsentMessageRetry from two retry use cases
 * and a logger. Each get() resolves all three providers at call time and passes the results, in
 * fixed order, to newInstance, which calls the constructor directly. Nothing is cached or scoped
 * here. create and the public constructor are equivalent ways to obtain the factory. newInstance
 * lets code that already holds the dependencies skip the providers.
 */
package trident.com.dialoga.apps.trident.comms.sockets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.RetrySendingChannelMessagesUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.RetrySendingMemberMessagesUseCase;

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
public final class OnMezuConnectSuccessUnsentMessageRetry_Factory implements Factory<OnMezuConnectSuccessUnsentMessageRetry> {
  // Read only inside get(), never at construction, so the use case is not created until an
  // instance is requested.
  private final Provider<RetrySendingMemberMessagesUseCase> memberMessagesRetryUseCaseProvider;

  private final Provider<RetrySendingChannelMessagesUseCase> channelMessagesRetryUseCaseProvider;

  private final Provider<LoggerApi> loggerProvider;

  public OnMezuConnectSuccessUnsentMessageRetry_Factory(
      Provider<RetrySendingMemberMessagesUseCase> memberMessagesRetryUseCaseProvider,
      Provider<RetrySendingChannelMessagesUseCase> channelMessagesRetryUseCaseProvider,
      Provider<LoggerApi> loggerProvider) {
    this.memberMessagesRetryUseCaseProvider = memberMessagesRetryUseCaseProvider;
    this.channelMessagesRetryUseCaseProvider = channelMessagesRetryUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OnMezuConnectSuccessUnsentMessageRetry get() {
    // Providers are queried in argument order: member retry use case, channel retry use case,
    // logger. A scoped provider may return the same object each time and an unscoped one a new
    // object.
    return newInstance(memberMessagesRetryUseCaseProvider.get(), channelMessagesRetryUseCaseProvider.get(), loggerProvider.get());
  }

  public static OnMezuConnectSuccessUnsentMessageRetry_Factory create(
      Provider<RetrySendingMemberMessagesUseCase> memberMessagesRetryUseCaseProvider,
      Provider<RetrySendingChannelMessagesUseCase> channelMessagesRetryUseCaseProvider,
      Provider<LoggerApi> loggerProvider) {
    return new OnMezuConnectSuccessUnsentMessageRetry_Factory(memberMessagesRetryUseCaseProvider, channelMessagesRetryUseCaseProvider, loggerProvider);
  }

  public static OnMezuConnectSuccessUnsentMessageRetry newInstance(
      RetrySendingMemberMessagesUseCase memberMessagesRetryUseCase,
      RetrySendingChannelMessagesUseCase channelMessagesRetryUseCase, LoggerApi logger) {
    // There is no null check here, unlike a module provides method, because a constructor call
    // cannot yield null.
    return new OnMezuConnectSuccessUnsentMessageRetry(memberMessagesRetryUseCase, channelMessagesRetryUseCase, logger);
  }
}
