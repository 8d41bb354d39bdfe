/*
 * Wraps a single Otp in a reply envelope with a status code and message, mapped to JSON keys by
 * Gson and described by Swagger's Schema. A new instance reads as success, code 200 and "Success",
 * with no result until result(...) or setResult(...) supplies one. equals, hashCode and toString
 * all cover the three fields, and toString nests the Otp's own text.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Objects;

public class OtpParent {
    /**
     * result holds a single Otp rather than a list and is null until set, so Gson's default output
     * leaves the result key out.
     */
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);    @SerializedName("message")
    private String message = "Success";    @SerializedName("result")
    private Otp result = null;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OtpParent otpParent = (OtpParent) o;
        // Delegates to Otp.equals for the result, so two envelopes match only when all seven Otp
        // fields match.
        return Objects.equals(this.statusCode, otpParent.statusCode) &&
               Objects.equals(this.message, otpParent.message) &&
               Objects.equals(this.result, otpParent.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, message, result);
    }

    @Override
    public String toString() {
        return "class OtpParent {\n"+
                "    statusCode: " + toIndentedString(statusCode) + "\n"+
                "    message: " + toIndentedString(message) + "\n"+
                "    result: " + toIndentedString(result) + "\n"+
                "}";
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents the nested Otp's lines by four more spaces, so its "    type:" lines print at
        // eight spaces inside this block and its closing brace at four.
        return o.toString().replace("\n", "\n    ");
    }

    @Schema(description = "status message", required = true)
    public String getMessage() {
        return message;
    }    @Schema(description = "", required = true)
    public Otp getResult() {
        return result;
    }    @Schema(description = "status code", required = true)
    public BigDecimal getStatusCode() {
        return statusCode;
    }    public OtpParent message(String message) {
        this.message = message;
        return this;
    }    public OtpParent result(Otp result) {
        this.result = result;
        return this;
    }    public void setMessage(String message) {
        this.message = message;
    }    public void setResult(Otp result) {
        this.result = result;
    }    public void setStatusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
    }    public OtpParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }
}
