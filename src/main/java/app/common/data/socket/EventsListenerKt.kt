/*
 * Lazily creates one EventsListener instance shared by every caller.
 */
package app.common.data.socket

val eventsListener: EventsListener by lazy {
    EventsListener()
}
