/*
 * Reports whether the running process is 64-bit. It looks up dalvik.system.VMRuntime by
 * reflection, gets the runtime object from getRuntime(), then calls is64Bit() on it. Reflection
 * failures are rethrown unchecked rather than mapped to a result.
 */
package app.apk;

import java.lang.reflect.Method;

public final class ArchChecker {
    // Asks the ART runtime whether the current process is 64-bit
    public static final boolean is64Bit() {
        try {
            Class<?> runtimeClass = Class.forName("dalvik.system.VMRuntime");
            Method getRuntime = runtimeClass.getDeclaredMethod("getRuntime", new Class[0]);
            if (getRuntime != null) {
                Object runtime = getRuntime.invoke(null, new Object[0]);
                if (runtime != null) {
                    Method is64BitMethod = runtimeClass.getDeclaredMethod("is64Bit", new Class[0]);
                    if (is64BitMethod != null) {
                        Object result = is64BitMethod.invoke(runtime, new Object[0]);
                        if (result instanceof Boolean) {
                            return (Boolean) result;
                        }
                    }
                }
            }
            // Reached when the runtime object is null or the result is not a Boolean, so those
            // cases read as "not 64-bit".
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
