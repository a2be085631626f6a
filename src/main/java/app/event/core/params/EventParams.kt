package app.event.core.params

/**
 * Builds the key/value map of a tracked event.
 */
object EventParams {
    /**
     * `buildParams("readScroll", "attr", "readScroll", comicId)` gives
     * {attr=readScroll, readScroll=comicId}: [value] under [key], then [value2] under [key2].
     */
    @JvmStatic
    fun buildParams(value: String?, key: String, key2: String, value2: String?): MutableMap<String, String?> =
        linkedMapOf(key to value, key2 to value2)
}
