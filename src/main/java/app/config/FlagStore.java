/*
 * Shared static map of named boolean flags, where absent keys read as null.
 */
package app.config;

import java.util.HashMap;

public final class FlagStore {
    public static final FlagStore INSTANCE = null;
    public static HashMap<String, Boolean> flags = new HashMap<>();
}
