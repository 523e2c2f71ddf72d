/*
 * Wraps a Kotlin no-argument callback together with an int selector and, when invoked, runs that
 * callback once and returns Unit; the callback's own return value is discarded.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedUnitCallback implements Function0 {
  public final int selector;
  public final Function0 callback;

  public IndexedUnitCallback(int selector, Function0 callback) {
    this.selector = selector;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    // Each case, including default, takes the same path: selector 3 and selector 42 alike run
    // callback exactly once and return Unit.INSTANCE.
    switch (selector) {
      case 0:
        callback.invoke();
        return Unit.INSTANCE;
      case 1:
        callback.invoke();
        return Unit.INSTANCE;
      case 2:
        callback.invoke();
        return Unit.INSTANCE;
      case 3:
        callback.invoke();
        return Unit.INSTANCE;
      case 4:
        callback.invoke();
        return Unit.INSTANCE;
      case 5:
        callback.invoke();
        return Unit.INSTANCE;
      case 6:
        callback.invoke();
        return Unit.INSTANCE;
      default:
        callback.invoke();
        return Unit.INSTANCE;
    }
  }
}
