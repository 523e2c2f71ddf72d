/*
 * Declares an empty interface; implementing it requires no methods.
 */
package io.dialoga.barcodereader

interface OnFailureListener
