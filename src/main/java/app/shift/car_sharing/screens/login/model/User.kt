/*
 * Holds a user's profile, read by Gson from snake_case JSON keys or built from a login response by
 * the companion's from. Every property is nullable and defaults to null, so a missing key or an
 * unmapped response field simply stays null. Beyond the data, it builds a merchant reference
 * string from the account code and the current time, and checks the verified field against a
 * booking status value. It extends Finalizable and carries a mutable theMessage through
 * HasMessage.
 */
package app.shift.car_sharing.screens.login.model

import android.util.Log
import app.common.data.model.auth.user.UserLoginResponse
import app.shift.car_sharing.general.model.Finalizable
import app.shift.car_sharing.general.utilities.format
import app.shift.car_sharing.shared.booking.BookingStatus
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Locale

data class User(
    @field:SerializedName("account_code") var accountCode: String? = null,
    @field:SerializedName("first_name_en") var firstNameEn: String? = null,
    @field:SerializedName("last_name_en") var lastNameEn: String? = null,
    @field:SerializedName("name_en") var nameEn: String? = null,
    @field:SerializedName("first_name_ar") var firstNameAr: String? = null,
    @field:SerializedName("last_name_ar") var lastNameAr: String? = null,
    @field:SerializedName("first_name") var firstName: String? = null,
    @field:SerializedName("last_name") var lastName: String? = null,
    @field:SerializedName("calling_user_code") var callingUserCode: String? = null,
    @field:SerializedName("calling_code") var callingCode: String? = null,
    @field:SerializedName("mobile") var mobile: String? = null,
    @field:SerializedName("birth_date") var dateOfBirth: String? = null,
    @field:SerializedName("nationality") var nationality: String? = null,
    @field:SerializedName("nationality_desc") var nationalityDesc: String? = null,
    @field:SerializedName("email") var email: String? = null,
    @field:SerializedName("corp_email") var corpEmail: String? = null,
    @field:SerializedName("nid_filename") val nationalIdFileName : String? = null,
    @field:SerializedName("lic_filename") var licenseFileName : String? = null,
    @field:SerializedName("vis_filename") var visaFileName : String? = null,
    @field:SerializedName("cid_filename") var companyIdFileName : String? = null,
    @field:SerializedName("selfie_filename") val selfieFileName: String? = null,
    @field:SerializedName("id_type") var idType : String? = null,
    @field:SerializedName("id_type_desc") var idTypeDesc : String? = null,
    @field:SerializedName("id_number") var idNumber : String? = null,
    @field:SerializedName("id_copy") var idCopy : String? = null,
    @field:SerializedName("id_version") var idVersion : Long? = null,
    @field:SerializedName("id_expiry") var idExpiry : String? = null,
    @field:SerializedName("id_country") var idCountry : String? = null,
    @field:SerializedName("id_country_desc") var idCountryDesc : String? = null,
    @field:SerializedName("license_type") var licenseType : String? = null,
    @field:SerializedName("license_type_desc") var licenseTypeDesc : String? = null,
    @field:SerializedName("license_number") var licenseNumber : String? = null,
    @field:SerializedName("license_expiry") var licenseExpiry : String? = null,
    @field:SerializedName("license_country") var licenseCountry : String? = null,
    @field:SerializedName("license_country_desc") var licenseCountryDescription: String? = null,
    @field:SerializedName("job_title_desc") var jobTitleDesc : String? = null,
    @field:SerializedName("token") var token : String? = null,
    @field:SerializedName("verified") var verified : String? = null,
    @field:SerializedName("company_id") val companyName: String? = null,
    @field:SerializedName("lang") val language: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("gender") val gender: String? = null,
    @field:SerializedName("name_ar") val nameAr: String? = null,
    @field:SerializedName("update_enable") val updateEnable: Boolean? = null,
    @field:SerializedName("update_message") val updateMessage: String? = null,
    @field:SerializedName(value = "birth_date_h") val birthDateH: String? = null
) : Finalizable(), HasMessage {

    // Declared in the class body rather than the constructor, so it takes no part in equals,
    // hashCode, toString or the component functions, and copy() leaves it null on the new
    // instance.
    override var theMessage: String? = null

    // With the defaults and an accountCode of "A12", the result has the shape "B-A12-SEQ-"
    // followed by 14 timestamp digits and then "-A-P". The parts are joined with dashes as given,
    // so an argument that itself contains a dash makes the string harder to split.
    fun generateMerchantRef(
        type: String = "B",
        identifier: String = "SEQ",
        paymentMethodIdentifier: String = "P"
    ): String {
        // The logged string and the returned string each create their own Date, so they can differ
        // if a second boundary passes between the two calls.
        Log.d(
            "merchantRef",
            "$type-$accountCode-$identifier-${Date().format("yyyyMMddHHmmss", Locale.ENGLISH)}-A-$paymentMethodIdentifier"
        )

        // The "HH" pattern letters give the hour as 0–23, so the stamp is 14
        // digits: year, month, day, hour, minute, second. Locale.ENGLISH keeps the digits ASCII
        // whatever the device locale. A null accountCode appears as the text "null".
        return "$type-$accountCode-$identifier-${Date().format(
            "yyyyMMddHHmmss",
            Locale.ENGLISH
        )}-A-$paymentMethodIdentifier"
    }

    companion object {
        /**
         * Fields the response supplies are copied across. corpEmail takes the same email value as
         * email. The identity and licence detail fields, plus idCopy and nationalIdFileName, are
         * set to empty strings rather than null. idVersion becomes 0 when the response value is
         * null. nationality calls toString without a safe call, so a null there becomes the text
         * "null". Properties that are not named here, such as gender, name, nameAr, birthDateH and
         * the update fields, keep their null defaults.
         */
        fun from(user: UserLoginResponse) = User(
            accountCode = user.accountCode,
            firstName = user.firstName,
            lastName = user.lastName,
            token = user.token,
            email = user.email,
            mobile = user.mobile,
            callingCode = user.callingCode,
            language = user.lang,
            callingUserCode = user.callingUserCode,
            companyName = user.companyId,
            companyIdFileName = user.cidFilename?.toString(),
            corpEmail = user.email,
            dateOfBirth = user.birthDate,
            firstNameAr = user.firstNameAr,
            idCopy = "",
            firstNameEn = user.firstNameEn,
            idExpiry = user.idExpiry,
            idVersion = user.idVersion?.toLong() ?: 0L,
            jobTitleDesc = user.jobTitleDesc,
            lastNameAr = user.lastNameAr,
            lastNameEn = user.lastNameEn,
            licenseFileName = user.licFilename?.toString(),
            licenseExpiry = user.licenseExpiry,
            nameEn = user.nameEn,
            nationality = user.nationality.toString(),
            nationalityDesc = user.nationalityDesc,
            selfieFileName = user.selfieFilename?.toString(),
            verified = user.verified,
            visaFileName = user.visFilename,
            nationalIdFileName = "",
            idType = "",
            idTypeDesc = "",
            idNumber = "",
            idCountry = "",
            idCountryDesc = "",
            licenseType = "",
            licenseTypeDesc = "",
            licenseNumber = "",
            licenseCountry = "",
            licenseCountryDescription = "",
        )
    }

    // Returns false when verified is null, empty or only whitespace; otherwise it is true only
    // when the string exactly matches the enum's value, with case counted.
    fun isVerified(): Boolean {
        return !verified.isNullOrBlank() && verified == BookingStatus.verified.value
    }
}
