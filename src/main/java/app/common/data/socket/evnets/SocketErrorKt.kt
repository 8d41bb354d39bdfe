/*
 * Exposes the SocketError singleton lazily as a top-level property.
 */
package app.common.data.socket.evnets

val socketError by  lazy { SocketError }
