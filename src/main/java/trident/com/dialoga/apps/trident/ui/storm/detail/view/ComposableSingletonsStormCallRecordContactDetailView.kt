/*
 * Holds eight composable lambda instances for the contact detail view. Four take a RowScope
 * receiver and fill button content slots; the other four take no parameters and fill plain text
 * slots. Each one looks up its text with stringResource every time it composes, so the text comes
 * from the current resources, while the instances themselves are built only once.
 */
package trident.com.dialoga.apps.trident.ui.storm.detail.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowOutward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

/**
 * Text content of the buttons and text slots of the call record contact detail view.
 */
internal object ComposableSingletonsStormCallRecordContactDetailView {
  val buttonLabel: ComposableLambda = composableLambdaInstance(
      -815810575,
      false,
      @Composable { _: RowScope ->
        Text(stringResource(2131952743))
      }
      )
  /**
   * Has no RowScope receiver, unlike the button labels, so it fits a plain composable slot rather
   * than a button's row content.
   */
  val textLabel: ComposableLambda = composableLambdaInstance(
      644941149,
      false,
      @Composable {
        Text(stringResource(2131952960))
      }
      )
  /**
   * Shows the same string resource as buttonLabel, but as a separate instance under its own key.
   */
  val secondButtonLabel: ComposableLambda = composableLambdaInstance(
      1123295642,
      false,
      @Composable { _: RowScope ->
        Text(stringResource(2131952743))
      }
      )
  val secondTextLabel: ComposableLambda = composableLambdaInstance(
      451396614,
      false,
      @Composable {
        Text(stringResource(2131952961))
      }
      )
  val thirdTextLabel: ComposableLambda = composableLambdaInstance(
      -1504750299,
      false,
      @Composable {
        Text(stringResource(2131952957))
      }
      )
  // Text button content: label followed by an outward arrow icon
  val moreInfoButtonContent: ComposableLambda = composableLambdaInstance(
      1619234981,
      false,
      @Composable { _: RowScope ->
        Text(stringResource(2131952945))
        // Comes after the text in the button's row, so the arrow follows the label; "More Info" is
        // the icon's fixed, untranslated content description for accessibility services.
        Icon(Icons.Filled.ArrowOutward, "More Info")
      }
      )
  val fourthTextLabel: ComposableLambda = composableLambdaInstance(
      -1087157105,
      false,
      @Composable {
        Text(stringResource(2131952949))
      }
      )
  val thirdButtonLabel: ComposableLambda = composableLambdaInstance(
      -531589066,
      false,
      @Composable { _: RowScope ->
        Text(stringResource(2131952969))
      }
      )
}
