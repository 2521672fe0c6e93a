/*
 * Defines the ordered debug levels and turns level names into them; each level carries an int
 * mask. Each mask is the one before it with one more low bit set, so a higher level's mask
 * contains every bit of every lower level.
 */
package com.oblenia.appconkit.fundamentals.logging;

/**
 * The different debug level enumerations including their numeric mask values.
 * Each level's mask includes the bits of all lower levels.
 * 
 */
public enum DebugLevel {

    /**
     * A mask of zero sets no bits; parse also falls back to this level.
     */
    LOG_OFF(0),
    LOG_SEVERE(1),
    LOG_ERROR(3),
    LOG_WARNING(7),
    LOG_INFO(15),
    LOG_DEBUG(31),
    /**
     * For example, LOG_TRACE's 63 is binary 111111, and 63 & 7 (LOG_WARNING) gives 7, so the trace
     * mask covers the warning bits.
     */
    LOG_TRACE(63);

    private final int mask;

    private DebugLevel(final int mask) {
        this.mask = mask;
    }

    public int getMask() {
        return mask;
    }

    /**
     * Compares case-insensitively against both the short name and the constant name, so "Warning"
     * and "log_warning" both give LOG_WARNING; null or any other text gives LOG_OFF.
     */
    public static DebugLevel parse(String logString) {
        if ("off".equalsIgnoreCase(logString) || "LOG_OFF".equalsIgnoreCase(logString)) {
            return LOG_OFF;
        } else if ("severe".equalsIgnoreCase(logString) || "LOG_SEVERE".equalsIgnoreCase(logString)) {
            return LOG_SEVERE;
        } else if ("error".equalsIgnoreCase(logString) || "LOG_ERROR".equalsIgnoreCase(logString)) {
            return LOG_ERROR;
        } else if ("warning".equalsIgnoreCase(logString) || "LOG_WARNING".equalsIgnoreCase(logString)) {
            return LOG_WARNING;
        } else if ("info".equalsIgnoreCase(logString) || "LOG_INFO".equalsIgnoreCase(logString)) {
            return LOG_INFO;
        } else if ("debug".equalsIgnoreCase(logString) || "LOG_DEBUG".equalsIgnoreCase(logString)) {
            return LOG_DEBUG;
        } else if ("trace".equalsIgnoreCase(logString) || "LOG_TRACE".equalsIgnoreCase(logString)) {
            return LOG_TRACE;
        } else {
            return LOG_OFF;
        }
    }
}
