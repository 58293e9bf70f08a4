package event

/** What an event scope is made from. */
class EventModule
