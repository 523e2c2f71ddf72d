/*
 * Runs one of four contact data item composables again for a StormCallRecordContactDataItem,
 * chosen by the stored $changed value. Each branch passes the item, the Composer from invoke and
 * RecomposeScopeImplKt.a(1), then returns Unit.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StormCallRecordContactDetailLambda implements Function2 {
  public final int $changed;

  public final StormCallRecordContactDataItem setContact;

  /**
   * kind is stored as $changed and selects the branch: 0 gives the row, 1 the card, 2 the field,
   * and any other value the view.
   */
  public StormCallRecordContactDetailLambda(StormCallRecordContactDataItem data, int value, int kind) {
    this.$changed = kind;
    this.setContact = data;
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    Composer composer = (Composer) object0;

    ((Integer) object1).intValue();
    // The id picks which contact data item composable is recomposed.
    switch (this.$changed) {
      case 0:
        int i = RecomposeScopeImplKt.a(1);
        StormCallRecordContactDetailViewKt.ContactDataItemRow(setContact, composer, i);
        return Unit.INSTANCE;
      case 1:
        int i2 = RecomposeScopeImplKt.a(1);
        StormCallRecordContactDetailViewKt.ContactDataItemCard(setContact, composer, i2);
        return Unit.INSTANCE;
      case 2:
        int i3 = RecomposeScopeImplKt.a(1);
        StormCallRecordContactDetailViewKt.ContactDataItemField(setContact, composer, i3);
        return Unit.INSTANCE;
      // Any kind outside 0 to 2, negatives included, lands here, so an unknown id still renders
      // ContactDataItemView instead of failing.
      default:
        int i4 = RecomposeScopeImplKt.a(1);
        StormCallRecordContactDetailViewKt.ContactDataItemView(setContact, composer, i4);
        return Unit.INSTANCE;
    }
  }
}
