/*
 * Passes contact-us field maps straight to ContactApi, unchanged.
 */
package app.common.data.domain.contact_us

class ContactDataSrc(val api: ContactApi) {

    suspend fun contactUs(args : Map<String, @JvmSuppressWildcards String>) = api.contactUs(args)

}
