/*
 * Holds a logged-in user's profile and session token as a flat camelCase value, built from a User
 * through the companion's from, which copies User fields into the matching properties. No state is
 * shared and no call order is required; the only changes made while copying are two
 * null-to-empty-string defaults.
 */
package app.common.data.model.auth.user

import app.common.data.model.auth.User

/**
 * Most properties are nullable and passed through unchanged. birthDate is non-null, so a null
 * source must become a value before construction. The filename fields are typed Any?, so their
 * values keep whatever type User supplies.
 */
data class UserLoginResponse(
    val visFilename: String?,
    val callingUserCode: String?,
    val gender: String?,
    val nameAr: String?,
    val birthDate: String,
    val licenseExpiry: String?,
    val firstNameAr: String?,
    val jobTitleDesc: String?,
    val nidFilename: Any?,
    val firstNameEn: String?,
    val lang: String,
    val firstName: String?,
    val email: String?,
    val licFilename: Any?,
    val cidFilename: Any?,
    val callingCode: String?,
    val companyId: String?,
    val mobile: String,
    val verified: String?,
    val lastName: String?,
    val nationalityDesc: String?,
    val idVersion: Long?,
    val token: String,
    val lastNameAr: String?,
    val nationality: Int = 0,
    val corpEmail: String?,
    val idExpiry: String?,
    val lastNameEn: String?,
    val name: String,
    val accountCode: String?,
    val selfieFilename: Any?,
    val nameEn: String?,
){
    companion object{
        /**
         * Maps field by field with named arguments, so the constructor's parameter order does not
         * matter. For example, a User with birth_date and calling_code both null yields birthDate
         * "" and callingCode "", while a null email stays null.
         */
        fun from(user: User): UserLoginResponse {
            // nationality is always passed explicitly here, so the constructor default of 0 is
            // never used on this path.
            return UserLoginResponse(
                visFilename = user.vis_filename,
                callingUserCode = user.calling_user_code,
                gender = user.gender,
                nameAr = user.name_ar,
                birthDate = user.birth_date ?: "",
                licenseExpiry = user.license_expiry,
                firstNameAr = user.first_name_ar,
                jobTitleDesc = user.job_title_desc,
                nidFilename = user.nid_filename,
                firstNameEn = user.first_name_en,
                lang = user.lang,
                firstName = user.first_name,
                email = user.email,
                licFilename = user.lic_filename,
                cidFilename = user.cid_filename,
                callingCode = user.calling_code ?: "",
                companyId = user.company_id,
                mobile = user.mobile,
                verified = user.verified,
                lastName = user.last_name,
                nationalityDesc = user.nationality_desc,
                idVersion = user.id_version,
                token = user.token,
                lastNameAr = user.last_name_ar,
                nationality = user.nationality,
                corpEmail = user.corp_email,
                idExpiry = user.id_expiry,
                lastNameEn = user.last_name_en,
                name = user.name,
                accountCode = user.account_code,
                selfieFilename = user.selfie_filename,
                nameEn = user.name_en,
            )
        }
    }
}
