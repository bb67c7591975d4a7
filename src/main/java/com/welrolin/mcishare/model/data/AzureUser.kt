/*
 * Holds a user's directory profile: an id, phone numbers, names, job and office details, mail and
 * language.
 */
package com.welrolin.mcishare.model.data

class AzureUser {
    /**
     * Only id is nullable; every other field defaults to an empty string or an empty list, so
     * unset text reads as "" rather than null.
     */
    var id: String? = null
    var businessPhones: ArrayList<String> = ArrayList()
    var displayName: String = ""
    var givenName: String = ""
    var jobTitle: String = ""
    var mail: String = ""
    var mobilePhone: String = ""
    var officeLocation: String = ""
    var preferredLanguage: String = ""
    var surname: String = ""
    var userPrincipalName: String = ""
}
