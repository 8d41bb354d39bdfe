/*
 * Carries a list of Reason entries along with status, message and pagination fields, so that they
 * can be written to or read from JSON through Gson under keys such as status_code. Field
 * initializers give each new instance status 200, message "Success", an empty list and null
 * pagination. The chained methods and the void setters reach the same private fields, so the two
 * styles can be mixed freely. addResultItem grows the same list that the getter returns. Equality,
 * hashing and the text form are all derived from the four fields.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleReasonParent {
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);

    @SerializedName("message")
    private String message = "Success";

    /**
     * A non-null empty list by default, which is what lets addResultItem skip the null check.
     */
    @SerializedName("result")
    private List<Reason> result = new ArrayList<Reason>();

    @SerializedName("pagination")
    private PaginationSchema pagination = null;

    /**
     * Returns this after the add, so new MultipleReasonParent().addResultItem(a).addResultItem(b)
     * leaves a and b in insertion order; it fails with NullPointerException if the list was first
     * set to null.
     */
    public MultipleReasonParent addResultItem(Reason resultItem) {
        this.result.add(resultItem);
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        // Same-reference check returns true at once, before any field comparison, which matters
        // when the result list is long.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultipleReasonParent multipleReasonParent = (MultipleReasonParent) o;
        // Objects.equals treats two null fields as equal, so two instances with null pagination
        // still compare equal when the other fields match.
        return Objects.equals(this.statusCode, multipleReasonParent.statusCode) &&
            Objects.equals(this.message, multipleReasonParent.message) &&
            Objects.equals(this.result, multipleReasonParent.result) &&
            Objects.equals(this.pagination, multipleReasonParent.pagination);
    }


    @Override
    public int hashCode() {
        return Objects.hash(statusCode, message, result, pagination);
    }


    @Override
    public String toString() {

        // Each value goes through toIndentedString, so a null field prints as the word null
        // instead of throwing.
        String sb = "class MultipleReasonParent {\n" +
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
        // Null is handled first because calling o.toString() below would throw
        // NullPointerException on it.
        if (o == null) {
            return "null";
        }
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
    public List<Reason> getResult() {
        // Hands back the live list, not a copy, so a caller that needs a snapshot has to copy it.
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
    public MultipleReasonParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }


    /**
     * status message
     **/
    public MultipleReasonParent message(String message) {
        this.message = message;
        return this;
    }


    /**
     * Set result
     **/
    public MultipleReasonParent result(List<Reason> result) {
        // Accepts null, and addResultItem does not recreate the list afterwards.
        this.result = result;
        return this;
    }


    /**
     * Set pagination
     **/
    public MultipleReasonParent pagination(PaginationSchema pagination) {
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
    public void setResult(List<Reason> result) {
        this.result = result;
    }


    /**
     * Set pagination
     **/
    public void setPagination(PaginationSchema pagination) {
        this.pagination = pagination;
    }
}
