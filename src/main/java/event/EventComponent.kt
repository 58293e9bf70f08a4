package event

/** The component of one event scope, made by AppComponent.createEvent. */
interface EventComponent
