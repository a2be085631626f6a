package app.core.comic.module.data

/** Hears of the reader's progress; the reader keeps a slot for one but never sets it. */
interface ReadListener
