/*
 * Saves a logged-in User by copying its fields into a UserLoginResponse and passing it to the
 * SharedPref singleton. A null user causes no write.
 */
package app.shift.car_sharing.general

import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.pref.SharedPref
import app.shift.car_sharing.screens.login.model.User

class UserLoginSaver() {
    fun save(user: User?) {
        // On a null user it returns early, so any user already stored is left as it was.
        user ?: return
        val userEntity = mapUser(user)
        SharedPref.instance().setUser(userEntity)
    }

    /**
     * Nullable birthDate, lang, mobile, token and name become "" when null. Nationality is parsed
     * to an Int, so "966" gives 966 and null gives 0. Non-numeric text makes toInt throw
     * NumberFormatException. companyId is filled from companyName.
     */
    private fun mapUser(user: User): UserLoginResponse = with(user) {
        UserLoginResponse(
            visFilename = visaFileName,
            callingUserCode = callingUserCode,
            gender = gender,
            nameAr = nameAr,
            birthDate = dateOfBirth ?: "",
            licenseExpiry = licenseExpiry,
            firstNameAr = firstNameAr,
            jobTitleDesc = jobTitleDesc,
            nidFilename = nationalIdFileName,
            firstNameEn = firstNameEn,
            lang = language ?: "",
            firstName = firstName,
            email = user.email,
            licFilename = licenseFileName,
            cidFilename = companyIdFileName,
            callingCode = callingCode,
            companyId = companyName,
            mobile = mobile ?: "",
            verified = verified,
            lastName = lastName,
            nationalityDesc = nationalityDesc,
            idVersion = idVersion,
            token = token ?: "",
            lastNameAr = lastNameAr,
            nationality = user.nationality?.toInt() ?: 0,
            corpEmail = user.corpEmail,
            idExpiry = user.idExpiry,
            lastNameEn = lastNameEn,
            name = name ?: "",
            accountCode = accountCode,
            selfieFilename = selfieFileName,
            nameEn = nameEn
        )
    }
}
