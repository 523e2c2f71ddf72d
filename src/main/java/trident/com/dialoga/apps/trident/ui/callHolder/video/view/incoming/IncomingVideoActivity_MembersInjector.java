/*
 * Injects the rejectIncomingVideoCallUseCase and phoneUtils fields of an IncomingVideoActivity.
 * injectMembers pulls one value from each provider on every call and hands them to the static
 * setters, which assign the fields directly, so those fields cannot be private. The static setters
 * can also be called on their own with explicit values.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.RejectIncomingVideoCallUseCase;
import trident.com.dialoga.apps.trident.utils.PhoneUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomingVideoActivity_MembersInjector implements MembersInjector<IncomingVideoActivity> {
  private final Provider<RejectIncomingVideoCallUseCase> rejectIncomingVideoCallUseCaseProvider;

  private final Provider<PhoneUtils> phoneUtilsProvider;

  // Stores the providers only; nothing is fetched until injectMembers runs.
  public IncomingVideoActivity_MembersInjector(Provider<RejectIncomingVideoCallUseCase> rejectIncomingVideoCallUseCaseProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    this.rejectIncomingVideoCallUseCaseProvider = rejectIncomingVideoCallUseCaseProvider;
    this.phoneUtilsProvider = phoneUtilsProvider;
  }

  public static MembersInjector<IncomingVideoActivity> create(Provider<RejectIncomingVideoCallUseCase> rejectIncomingVideoCallUseCaseProvider, Provider<PhoneUtils> phoneUtilsProvider) {
    return new IncomingVideoActivity_MembersInjector(rejectIncomingVideoCallUseCaseProvider, phoneUtilsProvider);
  }

  @Override
  public void injectMembers(IncomingVideoActivity instance) {
    // The reject use case is assigned before phoneUtils; if the phoneUtils provider throws, the
    // first field is already set and the second stays unset.
    injectRejectIncomingVideoCallUseCase(instance, rejectIncomingVideoCallUseCaseProvider.get());
    injectPhoneUtils(instance, phoneUtilsProvider.get());
  }

  // The annotation's string names the target field and must stay in step with the field's name in
  // IncomingVideoActivity.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoActivity.rejectIncomingVideoCallUseCase")
  public static void injectRejectIncomingVideoCallUseCase(IncomingVideoActivity instance, RejectIncomingVideoCallUseCase rejectIncomingVideoCallUseCase) {
    instance.rejectIncomingVideoCallUseCase = rejectIncomingVideoCallUseCase;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming.IncomingVideoActivity.phoneUtils")
  public static void injectPhoneUtils(IncomingVideoActivity instance, PhoneUtils phoneUtils) {
    instance.phoneUtils = phoneUtils;
  }
}
