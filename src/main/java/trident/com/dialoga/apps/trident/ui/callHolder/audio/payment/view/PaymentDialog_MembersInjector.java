package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentDialog_MembersInjector implements MembersInjector<PaymentDialog> {
  /**
   * The body is empty, so injecting through this leaves the dialog unchanged.
   */
  @Override
  public void injectMembers(PaymentDialog instance) {
  }
}
