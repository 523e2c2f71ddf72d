/*
 * Runs one of two dismiss actions on StormCallRecordContactDetailViewModel, chosen by actionId:
 * ids 0 and 1 call dismissError, while 2 and every other id call dismissUpdateSuccess, and each
 * call returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StormCallRecordContactDetailActionLambda implements Function0 {
  public final int actionId;

  public final StormCallRecordContactDetailViewModel setContact;

  public StormCallRecordContactDetailActionLambda(StormCallRecordContactDetailViewModel viewModel, int value) {
    this.actionId = value;
    this.setContact = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.actionId) {
      case 0:
        setContact.dismissError();
        return Unit.INSTANCE;
      case 1:
        setContact.dismissError();
        return Unit.INSTANCE;
      case 2:
        setContact.dismissUpdateSuccess();
        return Unit.INSTANCE;
      // Negative or unknown ids land here too, so an id of 7 or -1 dismisses the update success
      // state.
      default:
        setContact.dismissUpdateSuccess();
        return Unit.INSTANCE;
    }
  }
}
