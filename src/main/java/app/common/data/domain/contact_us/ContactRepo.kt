/*
 * Repository entry for contact-us submissions, delegating unchanged to ContactDataSrc.
 */
package app.common.data.domain.contact_us

class ContactRepo(val src: ContactDataSrc) {

    suspend fun contactUs(args : Map<String, @JvmSuppressWildcards String>) = src.contactUs(args)

}
