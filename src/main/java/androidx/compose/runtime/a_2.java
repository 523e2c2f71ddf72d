/*
 * Two static helpers that append two values to the caller's StringBuilder, which they change in
 * place, and return everything the builder now holds as a String.
 */
package androidx.compose.runtime;

public final class a_2 {

    public static String a(StringBuilder stringBuilder, int i, String str) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    public static String b(StringBuilder stringBuilder, String str, char c) {
        stringBuilder.append(str);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }
}
