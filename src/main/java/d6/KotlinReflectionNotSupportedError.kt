/*
 * An Error raised when Kotlin reflection is absent at runtime.
 */
package d6

public open class KotlinReflectionNotSupportedError : Error {
    public constructor() : super("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath")

    /**
     * Lets callers supply their own message and cause.
     */
    public constructor(message: String, cause: Throwable) : super(message, cause)
}
