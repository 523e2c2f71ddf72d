/*
 * Supplies a VoiceTranslationStateManager by passing a VoiceTranslationAgent to
 * CallLanguagesModule.providesVoiceTranslationStateManager, mirroring the simultaneous-translation
 * manager factory with the voice agent type. get resolves the agent and calls the static method.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.VoiceTranslationAgent;
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.VoiceTranslationStateManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CallLanguagesModule_ProvidesVoiceTranslationStateManagerFactory implements Factory<VoiceTranslationStateManager> {
  private final CallLanguagesModule module;

  /**
   * Kept as a provider so that the agent is looked up only when get runs.
   */
  private final Provider<VoiceTranslationAgent> agentProvider;

  public CallLanguagesModule_ProvidesVoiceTranslationStateManagerFactory(CallLanguagesModule module, Provider<VoiceTranslationAgent> agentProvider) {
    this.module = module;
    this.agentProvider = agentProvider;
  }

  @Override
  public VoiceTranslationStateManager get() {
    // The agent is fetched on every call and nothing is cached, so each get reaches the module
    // again regardless of the Singleton scope metadata.
    return providesVoiceTranslationStateManager(module, agentProvider.get());
  }

  public static CallLanguagesModule_ProvidesVoiceTranslationStateManagerFactory create(CallLanguagesModule module, Provider<VoiceTranslationAgent> agentProvider) {
    return new CallLanguagesModule_ProvidesVoiceTranslationStateManagerFactory(module, agentProvider);
  }

  public static VoiceTranslationStateManager providesVoiceTranslationStateManager(CallLanguagesModule instance, VoiceTranslationAgent agent) {
    // A null module result becomes a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesVoiceTranslationStateManager(agent));
  }
}
