package app.util.view.resource;

import android.content.Context;

/**
 * Resource and cache helpers in the argument shape of the callers' compiled Kotlin: each (value,
 * "name") pair before the real arguments names a value the caller had checked for null.
 */
public final class ResourceUtils {
    /**
     * The class has only static helpers and is never instantiated.
     */
    private ResourceUtils() {
    }

    /** The id of resource [name] of [defType] in [defPackage]; 0 when there is none. */
    public static int resolveIdentifier(Object value1, String name1, Object value2, String name2, Object value3,
            String name3, Context context, String name4, String name, String defType, String defPackage) {
        // Only context, name, defType and defPackage are read. The leading pairs and name4 do not
        // change the result.
        return context.getResources().getIdentifier(name, defType, defPackage);
    }

    /** The cache key of a screen: its class's simple name followed by [suffix]. */
    public static String buildKey(Class<?> cls, StringBuilder builder, String suffix) {
        // This appends to the caller's builder, which keeps the text. An empty builder,
        // HomeFragment and "_pos" give "HomeFragment_pos".
        return builder.append(cls.getSimpleName()).append(suffix).toString();
    }

    /** Stores [value] under [key] in the preferences file [file], as CacheUtils.read reads it. */
    public static void putString(Context context, String name1, String value2, String name2, String value3,
            String name3, String file, int mode, String key, String value) {
        // apply() writes to disk in the background. A read of the same file and key sees the value
        // at once.
        context.getSharedPreferences(file, mode).edit().putString(key, value).apply();
    }
}
