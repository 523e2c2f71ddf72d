/*
 * Supplies MemberMessageProcessedComposite as a Dagger Factory with the ChatModule as its only
 * input. get() calls providesMemberMessageProcessedComposite and passes the result through
 * checkNotNullFromProvides, so a null return throws NullPointerException. The Singleton scope in
 * ScopeMetadata is recorded only, and this class itself calls the module afresh on each get().
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.MemberMessageProcessedComposite;

@ScopeMetadata("javax.inject.Singleton")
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
public final class ChatModule_ProvidesMemberMessageProcessedCompositeFactory implements Factory<MemberMessageProcessedComposite> {
  private final ChatModule module;

  private ChatModule_ProvidesMemberMessageProcessedCompositeFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public MemberMessageProcessedComposite get() {
    return providesMemberMessageProcessedComposite(module);
  }

  public static ChatModule_ProvidesMemberMessageProcessedCompositeFactory create(ChatModule module) {
    return new ChatModule_ProvidesMemberMessageProcessedCompositeFactory(module);
  }

  // Static, so the module call and its null check can run without building a factory. get() goes
  // through this same path.
  public static MemberMessageProcessedComposite providesMemberMessageProcessedComposite(ChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMemberMessageProcessedComposite());
  }
}
