package org.dalmenex;

/** Shared constants for common and client code. */
public final class ModConstants {
    /**
     * The mod id doubles as the logger name, so all log lines from common code group under it.
     */
    public static final String MOD_ID = "dalmenex";
    public static final String MOD_NAME = "Timber Workstations";
    public static final System.Logger LOGGER = System.getLogger(MOD_ID);

    private ModConstants() {
    }
}
