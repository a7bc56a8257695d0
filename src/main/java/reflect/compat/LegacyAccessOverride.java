package reflect.compat;

import java.lang.reflect.AccessibleObject;

/**
 * Implementation of {@link AccessOverride} used when the runtime version
 * is below 9.
 */
public final class LegacyAccessOverride extends AccessOverride {
    @Override
    public void makeAccessible(AccessibleObject accessible) {
        // Before version 9 there are no module checks, so this call alone applies.
        accessible.setAccessible(true);
    }
}
