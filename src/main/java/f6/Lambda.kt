/*
 * Base for serializable lambdas that keep their arity and print their first generic interface as
 * their text.
 */
package f6

import java.io.Serializable
import java.util.Objects

public abstract class Lambda<R : Any?> public constructor(public val arity: Int) :
    Serializable {
    override fun toString(): String {
        var s = javaClass.genericInterfaces[0].toString()
        // Strip the "kotlin.jvm.functions." prefix
        if (s.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of that prefix.
            s = s.substring(21)
        }
        return s
    }
}
