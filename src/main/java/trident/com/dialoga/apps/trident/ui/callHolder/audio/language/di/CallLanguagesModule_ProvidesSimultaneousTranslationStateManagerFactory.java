/*
 * Supplies a SimultaneousTranslationStateManager by passing a SimultaneousTranslationAgent to
 * CallLanguagesModule.providesSimultaneousTranslationStateManager. The manager it produces is one
 * of the inputs of the ChangeSimultaneousTranslationUseCase factory. get resolves the agent from
 * its provider and calls the static method, which throws a NullPointerException on a null result.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SimultaneousTranslationAgent;
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SimultaneousTranslationStateManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CallLanguagesModule_ProvidesSimultaneousTranslationStateManagerFactory implements Factory<SimultaneousTranslationStateManager> {
  private final CallLanguagesModule module;

  /**
   * Resolved only when get runs, so building the factory does not yet require an agent.
   */
  private final Provider<SimultaneousTranslationAgent> agentProvider;

  public CallLanguagesModule_ProvidesSimultaneousTranslationStateManagerFactory(CallLanguagesModule module, Provider<SimultaneousTranslationAgent> agentProvider) {
    this.module = module;
    this.agentProvider = agentProvider;
  }

  @Override
  public SimultaneousTranslationStateManager get() {
    // Every call resolves the agent and asks the module again; no manager instance is kept here.
    return providesSimultaneousTranslationStateManager(module, agentProvider.get());
  }

  public static CallLanguagesModule_ProvidesSimultaneousTranslationStateManagerFactory create(CallLanguagesModule module, Provider<SimultaneousTranslationAgent> agentProvider) {
    return new CallLanguagesModule_ProvidesSimultaneousTranslationStateManagerFactory(module, agentProvider);
  }

  public static SimultaneousTranslationStateManager providesSimultaneousTranslationStateManager(CallLanguagesModule instance, SimultaneousTranslationAgent agent) {
    return Preconditions.checkNotNullFromProvides(instance.providesSimultaneousTranslationStateManager(agent));
  }
}
