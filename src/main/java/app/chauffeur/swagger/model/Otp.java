/*
 * Models one Otp record as seven strings, type, user type, user id, value, status and creation and
 * update times, each mapped to a JSON key by Gson and marked required in the Swagger schema. Every
 * field starts null and nothing checks format, so the timestamps are whatever text the sender
 * supplied. Fluent methods return this for chaining, set methods do the same writes, and equals,
 * hashCode and toString cover all seven fields.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class Otp {
    /**
     * All fields default to null, and Gson leaves them null when their keys are missing, so
     * callers must handle any of them being absent.
     */
    @SerializedName("type")
    private String type = null;    @SerializedName("user_type")
    private String userType = null;    @SerializedName("user_id")
    private String userId = null;    @SerializedName("value")
    private String value = null;    @SerializedName("status")
    private String status = null;    @SerializedName("created_at")
    private String createdAt = null;    @SerializedName("updated_at")
    private String updatedAt = null;
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Otp otp = (Otp) o;
        // Every one of the seven strings must match exactly, so timestamps that differ only in
        // formatting or case make two records unequal.
        return Objects.equals(this.type, otp.type) &&
               Objects.equals(this.userType, otp.userType) &&
               Objects.equals(this.userId, otp.userId) &&
               Objects.equals(this.value, otp.value) &&
               Objects.equals(this.status, otp.status) &&
               Objects.equals(this.createdAt, otp.createdAt) &&
               Objects.equals(this.updatedAt, otp.updatedAt);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, keeping the hash consistent with it.
        return Objects.hash(type, userType, userId, value, status, createdAt, updatedAt);
    }

    @Override
    public String toString() {
        return "class Otp {\n"+
                "    type: " + toIndentedString(type) + "\n"+
                "    userType: " + toIndentedString(userType) + "\n"+
                "    userId: " + toIndentedString(userId) + "\n"+
                "    value: " + toIndentedString(value) + "\n"+
                "    status: " + toIndentedString(status) + "\n"+
                "    createdAt: " + toIndentedString(createdAt) + "\n"+
                "    updatedAt: " + toIndentedString(updatedAt) + "\n"+
                "}";
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Values here are plain strings, so indentation only changes output when one of them
        // contains a newline.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setters such as this return the same instance, e.g. new
     * Otp().type(t).userId(u).value(v) fills three fields in one expression.
     */
    public Otp createdAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }    @Schema(description = "", required = true)
    public String getCreatedAt() {
        return createdAt;
    }    @Schema(description = "", required = true)
    public String getStatus() {
        return status;
    }    @Schema(description = "", required = true)
    public String getType() {
        return type;
    }    @Schema(description = "", required = true)
    public String getUpdatedAt() {
        return updatedAt;
    }    @Schema(description = "", required = true)
    public String getUserId() {
        return userId;
    }    @Schema(description = "", required = true)
    public String getUserType() {
        return userType;
    }    @Schema(description = "", required = true)
    public String getValue() {
        return value;
    }    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }    public void setStatus(String status) {
        this.status = status;
    }    public void setType(String type) {
        this.type = type;
    }    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }    public void setUserId(String userId) {
        this.userId = userId;
    }    public void setUserType(String userType) {
        this.userType = userType;
    }    public void setValue(String value) {
        this.value = value;
    }    public Otp status(String status) {
        this.status = status;
        return this;
    }    public Otp type(String type) {
        this.type = type;
        return this;
    }    public Otp updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }    public Otp userId(String userId) {
        this.userId = userId;
        return this;
    }    public Otp userType(String userType) {
        this.userType = userType;
        return this;
    }    public Otp value(String value) {
        this.value = value;
        return this;
    }
}
