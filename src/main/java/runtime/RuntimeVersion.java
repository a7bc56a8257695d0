package runtime;

/**
 * The feature release of the running Java runtime (8, 11, 17, ...), read from
 * java.specification.version ("1.8" before Java 9, "17" since).
 */
public final class RuntimeVersion {
    public static final int major = parse(System.getProperty("java.specification.version"));

    private RuntimeVersion() {
    }

    static int parse(String version) {
        return Integer.parseInt(version.startsWith("1.") ? version.substring(2) : version);
    }
}
