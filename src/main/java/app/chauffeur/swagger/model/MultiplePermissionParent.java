/*
 * Holds a list of Permission records together with a status code, a message and pagination, each
 * mapped to its JSON key through Gson's SerializedName. Field initializers give a new instance
 * status 200, message "Success", an empty result list and null pagination. Items are appended with
 * addResultItem, or a whole list is swapped in with result or setResult. The fluent methods return
 * this so that construction can chain, while the void setters write the same fields. Every Schema
 * annotation on the getters marks its field as required in the OpenAPI description.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultiplePermissionParent {
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);

    @SerializedName("message")
    private String message = "Success";

    /**
     * Starts as an empty ArrayList, so addResultItem can append without a null check; nothing in
     * this class resets it to empty later.
     */
    @SerializedName("result")
    private List<Permission> result = new ArrayList<Permission>();

    @SerializedName("pagination")
    private PaginationSchema pagination = null;

    /**
     * Appends straight to the current list, so it throws NullPointerException once result has been
     * set to null, and UnsupportedOperationException if the supplied list is unmodifiable.
     */
    public MultiplePermissionParent addResultItem(Permission resultItem) {
        this.result.add(resultItem);
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or an object of another type returns false before the cast below, so
        // that cast cannot fail.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultiplePermissionParent multiplePermissionParent = (MultiplePermissionParent) o;
        // The checks run in order and short-circuit; lists match only when they hold equal
        // Permission items in the same order, so [a, b] and [b, a] differ.
        return Objects.equals(this.statusCode, multiplePermissionParent.statusCode) &&
            Objects.equals(this.message, multiplePermissionParent.message) &&
            Objects.equals(this.result, multiplePermissionParent.result) &&
            Objects.equals(this.pagination, multiplePermissionParent.pagination);
    }


    @Override
    public int hashCode() {
        return Objects.hash(statusCode, message, result, pagination);
    }


    @Override
    public String toString() {

        String sb = "class MultiplePermissionParent {\n" +
            "    statusCode: " + toIndentedString(statusCode) + "\n" +
            "    message: " + toIndentedString(message) + "\n" +
            "    result: " + toIndentedString(result) + "\n" +
            "    pagination: " + toIndentedString(pagination) + "\n" +
            "}";
        return sb;
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // A nested value that prints as "x\ny" becomes "x\n    y", so its later lines align under
        // the four-space field indent used by toString.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * status code
     **/
    @Schema(description = "status code", required = true)
    public BigDecimal getStatusCode() {
        return statusCode;
    }


    /**
     * status message
     **/
    @Schema(description = "status message", required = true)
    public String getMessage() {
        return message;
    }


    /**
     * Get result
     **/
    @Schema(description = "", required = true)
    public List<Permission> getResult() {
        return result;
    }


    /**
     * Get pagination
     **/
    @Schema(description = "", required = true)
    public PaginationSchema getPagination() {
        return pagination;
    }


    /**
     * status code
     **/
    public MultiplePermissionParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }


    /**
     * status message
     **/
    public MultiplePermissionParent message(String message) {
        this.message = message;
        return this;
    }


    /**
     * Set result
     **/
    public MultiplePermissionParent result(List<Permission> result) {
        // Keeps the caller's list reference as given, so later edits the caller makes to that list
        // are visible here.
        this.result = result;
        return this;
    }


    /**
     * Set pagination
     **/
    public MultiplePermissionParent pagination(PaginationSchema pagination) {
        this.pagination = pagination;
        return this;
    }


    /**
     * status code
     **/
    public void setStatusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
    }


    /**
     * status message
     **/
    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Set result
     **/
    public void setResult(List<Permission> result) {
        // Same assignment as result(...) but without a return value, for callers that expect
        // bean-style setters.
        this.result = result;
    }


    /**
     * Set pagination
     **/
    public void setPagination(PaginationSchema pagination) {
        this.pagination = pagination;
    }
}
