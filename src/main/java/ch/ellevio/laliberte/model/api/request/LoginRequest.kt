/*
 * Plain request body holding a user's email, name, job title, city, country and division.
 */
package ch.ellevio.laliberte.model.api.request

class LoginRequest(
    val email: String,
    val name: String,
    val jobTitle: String,
    val city: String,
    val country: String,
    val division: String
)
