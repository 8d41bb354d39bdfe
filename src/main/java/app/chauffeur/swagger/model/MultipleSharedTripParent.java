/*
 * Collects SharedTrip entries from the shared_trips package together with a status code, a message
 * and pagination, with Gson's SerializedName supplying the JSON keys. A new instance starts at
 * status 200, message "Success", an empty trip list and null pagination. The Schema annotations
 * mark the status, message and result as required, while pagination is left optional. Trips are
 * appended with addResultItem or replaced as a whole list. Every fluent method returns this, so
 * one expression can set every field.
 */
package app.chauffeur.swagger.model;

import app.chauffeur.swagger.model.shared_trips.SharedTrip;
import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleSharedTripParent {
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);

    @SerializedName("message")
    private String message = "Success";

    /**
     * Starts as an empty ArrayList, so appends work immediately and getResult never returns null
     * unless a caller sets it to null.
     */
    @SerializedName("result")
    private List<SharedTrip> result = new ArrayList<SharedTrip>();

    /**
     * The only field with no required flag on its getter, and it stays null until set.
     */
    @SerializedName("pagination")
    private PaginationSchema pagination = null;

    /**
     * Adds to the current list without a null check, so result(null) followed by this call throws
     * NullPointerException.
     */
    public MultipleSharedTripParent addResultItem(SharedTrip resultItem) {
        this.result.add(resultItem);
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Strict class match: a subclass instance with the same fields still compares unequal.
            return false;
        }
        MultipleSharedTripParent multipleSharedTripParent = (MultipleSharedTripParent) o;
        // Each SharedTrip is compared through its own equals, so list equality here is only as
        // precise as SharedTrip defines it.
        return Objects.equals(this.statusCode, multipleSharedTripParent.statusCode) &&
            Objects.equals(this.message, multipleSharedTripParent.message) &&
            Objects.equals(this.result, multipleSharedTripParent.result) &&
            Objects.equals(this.pagination, multipleSharedTripParent.pagination);
    }


    @Override
    public int hashCode() {
        // Hash follows the list contents, so adding a trip after hashing changes the value that a
        // later call returns.
        return Objects.hash(statusCode, message, result, pagination);
    }


    @Override
    public String toString() {

        // The result line shows the list's toString with its inner line breaks indented, so
        // multi-line trip entries stay nested under "result:".
        String sb = "class MultipleSharedTripParent {\n" +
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
        // Returns the text unchanged when it has no line breaks, and adds a four-space indent
        // after each break otherwise.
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
    public List<SharedTrip> getResult() {
        return result;
    }


    /**
     * Get pagination
     **/
    @Schema(description = "")
    public PaginationSchema getPagination() {
        return pagination;
    }


    /**
     * status code
     **/
    public MultipleSharedTripParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }


    /**
     * status message
     **/
    public MultipleSharedTripParent message(String message) {
        this.message = message;
        return this;
    }


    /**
     * Set result
     **/
    public MultipleSharedTripParent result(List<SharedTrip> result) {
        // Replaces the list reference outright; earlier items are dropped from this object but
        // remain in the old list.
        this.result = result;
        return this;
    }


    /**
     * Set pagination
     **/
    public MultipleSharedTripParent pagination(PaginationSchema pagination) {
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
    public void setResult(List<SharedTrip> result) {
        this.result = result;
    }


    /**
     * Set pagination
     **/
    public void setPagination(PaginationSchema pagination) {
        // Accepts null, which restores the state of a fresh instance for this field.
        this.pagination = pagination;
    }
}
