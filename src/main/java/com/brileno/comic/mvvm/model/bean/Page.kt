package com.brileno.comic.mvvm.model.bean

/** One page of a comic list (search, category, free books): the comics on it. */
class Page {
    /**
     * This may be null as well as empty, and callers handle both.
     */
    var list: List<Comic>? = null
}
