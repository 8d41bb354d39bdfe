/*
 * Holds the five text fields of a contact-us submission and converts them into a string map keyed
 * by field name.
 */
package app.common.data.model.contact_us

import java.util.HashMap

data class ContactUsRequest(val name: String,
                             val email: String,
                             val company: String,
                             val mobile: String,
                             val message: String) {

    /**
     * Builds a new map on each call, so callers can change it without affecting this request.
     */
    fun toHashMap(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["name"] = name
        hashMap["email"] = email
        hashMap["company"] = company
        hashMap["mobile"] = mobile
        hashMap["message"] = message
        return hashMap
    }
}
