/*
 * Declares an empty generic interface; TResult appears in no member.
 */
package io.dialoga.barcodereader

interface OnSuccessListener<TResult>
