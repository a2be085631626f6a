package app.base.event

/**
 * The one event the screens post on EventBus: [code] says what happened, [data] carries its value.
 */
class EventMessage<T>(val code: Int, val data: T?)
