/*
 * Names the no-argument, no-result function type used for plain callbacks.
 */
package app.dialoga.io.hallesKit.common

typealias EmptyCallback = Function0<Unit>
