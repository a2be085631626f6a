package app.reader.ui.mvvm.model

/** A prompt about the reader's coins; the reader keeps a slot for one but never shows it. */
class CoinPrompt
