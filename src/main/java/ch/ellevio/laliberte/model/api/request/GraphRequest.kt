/*
 * Request body carrying a user's email together with an azureToken string.
 */
package ch.ellevio.laliberte.model.api.request

class GraphRequest(val email: String, val azureToken: String)
