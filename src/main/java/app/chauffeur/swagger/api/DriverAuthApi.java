/*
 * Declares the Retrofit endpoints for driver authentication under api/driver/auth: login,
 * registration, OTP resend, password forget and reset, and reading, editing and image-uploading
 * the profile. Login, register, profile edit and image upload parse a LoginDriverParent, the
 * password and OTP calls parse a DriverParent, and the profile read parses a UserParent. The
 * upload sends one multipart part whose media type comes from the given RequestBody. Its
 * Content-Disposition reads form-data; name="image"; filename="image".
 */
package app.chauffeur.swagger.api;

import app.chauffeur.swagger.model.DriverParent;
import app.chauffeur.swagger.model.ForgetPasswordDto;
import app.chauffeur.swagger.model.LoginDTO;
import app.chauffeur.swagger.model.LoginDriverParent;
import app.chauffeur.swagger.model.RegisterDTO;
import app.chauffeur.swagger.model.ResendOtpCodeDto;
import app.chauffeur.swagger.model.ResetPasswordDto;
import app.chauffeur.swagger.model.UpdateProfileDTO;
import app.chauffeur.swagger.model.UserParent;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface DriverAuthApi {
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/driver/auth/profile/edit")
    Call<LoginDriverParent> driverAuthControllerEditProfile(
        @Body UpdateProfileDTO updateProfileDTO
    );

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/driver/auth/forget-password")
    Call<DriverParent> driverAuthControllerForegetPassword(
        @Body ForgetPasswordDto forgetPasswordDto
    );

    /**
     * Takes no arguments or headers, and parses the reply as UserParent rather than a driver
     * model.
     */
    @GET("api/driver/auth/profile")
    Call<UserParent> driverAuthControllerGetProfile();

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/driver/auth/login")
    Call<LoginDriverParent> driverAuthControllerLogin(
        @Body LoginDTO loginDTO
    );

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/driver/auth/register")
    Call<LoginDriverParent> driverAuthControllerRegister(
        @Body RegisterDTO registerDTO
    );

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/driver/auth/resend-otp")
    Call<DriverParent> driverAuthControllerResendOtpCode(
        @Body ResendOtpCodeDto resendOtpCodeDto
    );

    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/driver/auth/reset-password")
    Call<DriverParent> driverAuthControllerResetPassword(
        @Body ResetPasswordDto resetPasswordDto
    );

    // The part name also carries the multipart filename.
    @Multipart
    @POST("api/driver/auth/profile/upload-profile-image")
    Call<LoginDriverParent> driverAuthControllerUploadProfileImage(
        @Part("image\"; filename=\"image") RequestBody image
    );
}
