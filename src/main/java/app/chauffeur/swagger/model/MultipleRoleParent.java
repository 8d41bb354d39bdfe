/*
 * Wraps a list of Role objects with a status code, a message and pagination in a single
 * JSON-mapped object, with Gson keys given by SerializedName. A freshly built instance reads
 * status 200, message "Success", an empty role list and no pagination. A caller can either append
 * roles one at a time with addResultItem or replace the list outright. Each field can be set in a
 * chained call or through a void setter. The Schema annotations on the getters declare every field
 * required in the OpenAPI description.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleRoleParent {
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);

    @SerializedName("message")
    private String message = "Success";

    /**
     * Initialized to an empty list, so a fresh instance serializes its result as an empty JSON
     * array rather than as a null.
     */
    @SerializedName("result")
    private List<Role> result = new ArrayList<Role>();

    /**
     * Left null; no method here creates pagination data, so it stays null until pagination or
     * setPagination is called.
     */
    @SerializedName("pagination")
    private PaginationSchema pagination = null;

    /**
     * Adds to whatever list is current, including one the caller passed to result or setResult, so
     * that caller sees the new role in its own list.
     */
    public MultipleRoleParent addResultItem(Role resultItem) {
        this.result.add(resultItem);
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof keeps equals symmetric between this class and any
        // subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultipleRoleParent multipleRoleParent = (MultipleRoleParent) o;
        return Objects.equals(this.statusCode, multipleRoleParent.statusCode) &&
            Objects.equals(this.message, multipleRoleParent.message) &&
            Objects.equals(this.result, multipleRoleParent.result) &&
            Objects.equals(this.pagination, multipleRoleParent.pagination);
    }


    @Override
    public int hashCode() {
        // Objects.hash combines the four fields in the order listed, so equal instances hash
        // alike, consistent with equals.
        return Objects.hash(statusCode, message, result, pagination);
    }


    @Override
    public String toString() {

        // The string is built in one concatenation; a nested list spanning several lines is
        // indented by toIndentedString so that it stays inside the braces.
        String sb = "class MultipleRoleParent {\n" +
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
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * status code
     **/
    @Schema(description = "status code", required = true)
    public BigDecimal getStatusCode() {
        // Returns the stored value, which is 200 until statusCode or setStatusCode replaces it; a
        // replacement with null is kept as null.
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
    public List<Role> getResult() {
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
    public MultipleRoleParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }


    /**
     * status message
     **/
    public MultipleRoleParent message(String message) {
        this.message = message;
        return this;
    }


    /**
     * Set result
     **/
    public MultipleRoleParent result(List<Role> result) {
        // Stores the reference without copying or a null check.
        this.result = result;
        return this;
    }


    /**
     * Set pagination
     **/
    public MultipleRoleParent pagination(PaginationSchema pagination) {
        this.pagination = pagination;
        return this;
    }


    /**
     * status code
     **/
    public void setStatusCode(BigDecimal statusCode) {
        // Bean-style counterpart of statusCode(...): it makes the same assignment but does not
        // return this.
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
    public void setResult(List<Role> result) {
        this.result = result;
    }


    /**
     * Set pagination
     **/
    public void setPagination(PaginationSchema pagination) {
        this.pagination = pagination;
    }
}
