/*
 * LambdaSwitch is a one-argument function whose behaviour is fixed by the kind passed at
 * construction, so one class can serve as many different small callbacks. Each call casts the
 * argument to the type its kind expects, so a value of any other type throws ClassCastException.
 * Some kinds ignore the argument and return a constant such as Velocity.Zero, Offset.Zero, true or
 * Unit. Others turn characters, strings, pairs and regex matches into new values.
 */
package com.composables.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Velocity

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.plugins.defaultTransformers
import io.ktor.events.EventDefinition
import io.ktor.http.ContentType
import io.ktor.http.CookieUtilsKt
import io.ktor.http.HttpMethod
import io.ktor.util.internal.LockFreeLinkedListHead

import java.net.HttpURLConnection

import javax.net.ssl.HttpsURLConnection

import kotlin.text.MatchResult
import kotlin.text.StringsKt

// Shared body for many small lambdas; the kind picks which one runs.
class LambdaSwitch(val __kind: Int): Function1<Any?,Any?> {
  /**
   * Any kind without its own branch, including negative values, falls to the else branch and must
   * receive a Throwable.
   */
  override fun invoke(value: Any?): Any? = when(this.__kind) {
    0 -> {
      // Kind 0 never returns; it throws whatever the argument is.
      throw NullPointerException()
    }
    1 -> {
      val it = value as Velocity
      Velocity.Zero
    }
    2 -> {
      val it = value as Offset
      Offset.Zero
    }
    3 -> {
      val it = value as Placeable.PlacementScope
      Unit
    }
    4 -> {
      val it = value as Placeable.PlacementScope
      Unit
    }
    5 -> {
      val it = value as PointerInputChange
      true
    }
    7 -> {
      val it = value as PointerInputChange
      true
    }
    8 -> {
      val it = value as SemanticsPropertyReceiver
      Unit
    }
    9 -> {
      val it = value as SemanticsPropertyReceiver
      Unit
    }
    10 -> {
      val it = value as HttpClient
      it.defaultTransformers()
      Unit
    }
    11 -> {
      val it = value as HttpClientEngineConfig
      Unit
    }
    12 -> {
      val it = value as Any
      Unit
    }
    13 -> {
      val it = value as HttpsURLConnection
      Unit
    }
    14 -> {
      val it = value as HttpURLConnection
      Unit
    }
    15 -> {
      val it = value as EventDefinition<*>
      LockFreeLinkedListHead()
    }
    16 -> {
      val it = value as Char
      CookieUtilsKt.a(it)
    }
    17 -> {
      val it = value as Char
      CookieUtilsKt.c(it)
    }
    18 -> {
      val it = value as Char
      CookieUtilsKt.c(it)
    }
    19 -> {
      val it = value as Char
      CookieUtilsKt.a(it)
    }
    20 -> {
      val it = value as MatchResult
      // Regex groups 2 and 4 hold the name and value. A group that did not take part in the match
      // gives an empty string instead of null, so the result is always a pair of non-null strings.
      val name = it.groups[2]?.value ?: ""
      val cookieValue = it.groups[4]?.value ?: ""
      name to cookieValue
    }
    21 -> {
      val cookie = value as Pair<String, String>
      // Strip surrounding quotes from the cookie value
      if (cookie.second.startsWith("\"") && cookie.second.endsWith("\"")) {
        cookie.copy(second = StringsKt.S(cookie.second))
      } else {
        cookie
      }
    }
    22 -> {
      val (extension, contentType) = value as Pair<String, ContentType>
      // The pair is swapped so the content type comes first, e.g. ("txt", type) becomes (type,
      // "txt").
      contentType to extension
    }
    23 -> {
      val pair = value as Pair<String, Any?>
      val first = pair.first
      // A null second part leaves the bare key, e.g. ("a", 1) gives "a=1" and ("a", null) gives
      // "a".
      if (pair.second != null) first + "=" + pair.second else first
    }
    24 -> {
      val sequence = value as CharSequence
      sequence.toString()
    }
    25 -> {
      // The first element must be a String, or the cast fails.
      val pair = value as Pair<*, *>
      (pair.first as String).length
    }
    26 -> {
      val sequence = value as CharSequence
      sequence.length
    }
    27 -> {
      val method = value as HttpMethod
      // The result is the length of the method name, e.g. 3 for GET.
      method.value.length
    }
    28 -> {
      val it = value as Throwable
      Unit
    }
    else -> {
      val it = value as Throwable
      Unit
    }
  }
}
