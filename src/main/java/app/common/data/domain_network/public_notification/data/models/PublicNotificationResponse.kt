/*
 * Empty response payload type for a notification subscription.
 */
package app.common.data.domain_network.public_notification.data.models

class PublicNotificationResponse
