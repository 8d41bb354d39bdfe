/*
 * Packages a list of ServiceArea objects with a status code, a message and pagination for JSON
 * exchange through Gson, using SerializedName for the key of each field. Until a caller changes
 * them, the status is 200, the message is "Success", the list is empty and pagination is null. A
 * caller builds an instance either by chaining the fluent methods, which each assign one field and
 * return this, or by calling the matching void setters. Reading back through the getters returns
 * those same objects, not copies.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleServiceAreaParent {
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);

    @SerializedName("message")
    private String message = "Success";

    /**
     * Non-null empty list at construction, so getResult on a fresh instance returns an empty list
     * rather than null.
     */
    @SerializedName("result")
    private List<ServiceArea> result = new ArrayList<ServiceArea>();

    @SerializedName("pagination")
    private PaginationSchema pagination = null;

    /**
     * Appending grows the list returned by getResult, since both refer to the same object.
     */
    public MultipleServiceAreaParent addResultItem(ServiceArea resultItem) {
        this.result.add(resultItem);
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality rejects subclasses as well as unrelated types, so equality holds only
        // between exact MultipleServiceAreaParent instances.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultipleServiceAreaParent multipleServiceAreaParent = (MultipleServiceAreaParent) o;
        // The status compares as BigDecimal, so 200 and 200.00 count as different values because
        // their scales differ.
        return Objects.equals(this.statusCode, multipleServiceAreaParent.statusCode) &&
            Objects.equals(this.message, multipleServiceAreaParent.message) &&
            Objects.equals(this.result, multipleServiceAreaParent.result) &&
            Objects.equals(this.pagination, multipleServiceAreaParent.pagination);
    }


    @Override
    public int hashCode() {
        // Mutating any field, or the contents of the result list, changes this value, so an
        // instance used as a HashMap key must not be modified while it is stored there.
        return Objects.hash(statusCode, message, result, pagination);
    }


    @Override
    public String toString() {

        // Example: with one area in result and defaults elsewhere, the dump shows statusCode 200,
        // message Success, the list's own toString, and pagination null.
        String sb = "class MultipleServiceAreaParent {\n" +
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
        // Only line breaks are rewritten; other characters pass through unchanged, and a
        // single-line value comes back exactly as its toString.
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
    public List<ServiceArea> getResult() {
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
    public MultipleServiceAreaParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }


    /**
     * status message
     **/
    public MultipleServiceAreaParent message(String message) {
        this.message = message;
        return this;
    }


    /**
     * Set result
     **/
    public MultipleServiceAreaParent result(List<ServiceArea> result) {
        // Replacing the list drops the earlier items from this object; passing null makes a later
        // addResultItem throw NullPointerException.
        this.result = result;
        return this;
    }


    /**
     * Set pagination
     **/
    public MultipleServiceAreaParent pagination(PaginationSchema pagination) {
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
    public void setResult(List<ServiceArea> result) {
        this.result = result;
    }


    /**
     * Set pagination
     **/
    public void setPagination(PaginationSchema pagination) {
        this.pagination = pagination;
    }
}
