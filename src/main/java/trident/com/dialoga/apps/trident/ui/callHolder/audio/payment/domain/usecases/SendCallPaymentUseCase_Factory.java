package trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies SendCallPaymentUseCase to the graph; Dagger calls get() when it
 * needs one.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendCallPaymentUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
