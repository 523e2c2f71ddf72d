package com.composables.core

import androidx.compose.ui.layout.Placeable

import kotlin.ranges.IntRange

/**
 * Any kind other than 0 places along y. The range end is never read. With range 3..7 and kind 0,
 * the placeable lands at (3, 0).
 */
class RangePlacement(
  val `$placeable`: Placeable,
  val `$range`: IntRange,
  val `$kind`: Int
): Function1<Any?,Any?> {
  override fun invoke(`$this$layout`: Any?): Any? {
    val scope = `$this$layout` as Placeable.PlacementScope
    return when(this.`$kind`) {
      // Offset along x by the range start
      0 -> {
        with(scope) { `$placeable`.place(`$range`.first, 0) }
        Unit
      }
      // Offset along y by the range start
      else -> {
        with(scope) { `$placeable`.place(0, `$range`.first) }
        Unit
      }
    }
  }
}
