/*
 * Holds four composable lambda instances, each showing a fixed English label with a RowScope
 * receiver so that it fits a button's row content slot. The instances are built once, when the
 * object is initialized, and every caller then reuses them.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Text content of the date picker's "OK" and "Cancel" text buttons.
 */
internal object ComposableSingletonsDatePickerButton {
  val okButtonLabel: ComposableLambda = composableLambdaInstance(
      -186102454,
      false,
      @Composable { _: RowScope ->
        Text("OK")
      }
      )
  val cancelButtonLabel: ComposableLambda = composableLambdaInstance(
      -1593828404,
      false,
      @Composable { _: RowScope ->
        Text("Cancel")
      }
      )
  /**
   * Shows the same "OK" text as okButtonLabel but is a separate instance under its own key;
   * secondCancelButtonLabel repeats cancelButtonLabel in the same way.
   */
  val secondOkButtonLabel: ComposableLambda = composableLambdaInstance(
      -799517983,
      false,
      @Composable { _: RowScope ->
        Text("OK")
      }
      )
  val secondCancelButtonLabel: ComposableLambda = composableLambdaInstance(
      1392995810,
      false,
      @Composable { _: RowScope ->
        Text("Cancel")
      }
      )
}
