/*
 * Finds Throwable's public addSuppressed(Throwable) method once by reflection and holds null when
 * the runtime does not provide it.
 */
package compat

import java.lang.reflect.Method

/**
 * 通过反射查找 Throwable.addSuppressed(Throwable) 方法，找不到时为 null
 */
class ThrowableCompat {
    object SuppressedMethod {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.find {
            it.name == "addSuppressed" &&
                    it.parameterTypes.size == 1 &&
                    it.parameterTypes[0] == Throwable::class.java
        }
    }

}
