package reflect.compat;

import java.lang.reflect.AccessibleObject;

import runtime.RuntimeVersion;

/**
 * Provides access overriding.
 */
public abstract class AccessOverride {
    /**
     * The singleton implementation instance, chosen by the runtime version.
     */
    public static final AccessOverride impl;

    static {
        // Chosen once at class initialization. Runtimes with major version below 9 get the legacy
        // implementation, and every later version gets the modern one.
        impl = (RuntimeVersion.major < 9) ? new LegacyAccessOverride()
                : new ModernAccessOverride();
    }

    /**
     * Make the given {@code AccessibleObject} accessible.
     *
     * @param accessible what to make accessible
     */
    public abstract void makeAccessible(AccessibleObject accessible);
}
