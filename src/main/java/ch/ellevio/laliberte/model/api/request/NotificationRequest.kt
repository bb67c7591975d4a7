/*
 * Request body carrying a single boolean that turns notifications on or off.
 */
package ch.ellevio.laliberte.model.api.request

class NotificationRequest(val isNotificationEnabled:Boolean)
