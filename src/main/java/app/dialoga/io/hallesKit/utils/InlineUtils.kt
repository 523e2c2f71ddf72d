package app.dialoga.io.hallesKit.utils

/**
 * Checks if all variables is not null, than executes onNotNull() and returns result.
 * @param variables collection to check nullables
 * @param onNotNull function to execute when all variables is not null
 * @return result of execution of [onNotNull] or null if at least one of variables is null
 */
fun ifNotNull(vararg variables: Any?, onNotNull: () -> Any?): Any? {
    // Every argument must be non-null for onNotNull to run; at least one argument is required
    // because reduce needs a non-empty list.
    return if (variables.map { it != null }.reduce { acc, notNull -> acc && notNull }) onNotNull.invoke() else null
}
