package reflect.compat;

import java.lang.reflect.AccessibleObject;

/**
 * Implementation of {@link AccessOverride} used from runtime version 9 on, where the module system
 * may refuse the override.
 */
public final class ModernAccessOverride extends AccessOverride {
    @Override
    public void makeAccessible(AccessibleObject accessible) {
        if (!accessible.trySetAccessible()) {
            throw new IllegalStateException("The module system refuses access to " + accessible
                    + "; open its package to the caller's module");
        }
    }
}
