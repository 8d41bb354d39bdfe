/*
 * Groups a list of ServiceType records with status, message and pagination fields, each given a
 * JSON key through Gson's SerializedName. Defaults set on the fields make a new instance report
 * status 200 and "Success" with an empty list and null pagination. addResultItem and the list
 * setters both act on the result field, while the other three fields change only through their own
 * fluent method or setter. equals and hashCode depend on all four fields, and the Schema
 * annotations on the getters declare each of them required.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleServiceTypeParent {
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);

    @SerializedName("message")
    private String message = "Success";

    /**
     * Empty at start; the list is never replaced except by result or setResult.
     */
    @SerializedName("result")
    private List<ServiceType> result = new ArrayList<ServiceType>();

    @SerializedName("pagination")
    private PaginationSchema pagination = null;

    /**
     * Example: two calls on a new instance give a result of size 2, and equals against another
     * instance built with the same two items in the same order returns true.
     */
    public MultipleServiceTypeParent addResultItem(ServiceType resultItem) {
        this.result.add(resultItem);
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Returns false for null before any field is read, so x.equals(null) cannot throw.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultipleServiceTypeParent multipleServiceTypeParent = (MultipleServiceTypeParent) o;
        // The message compares with String.equals, which is case-sensitive, so "Success" and
        // "success" differ.
        return Objects.equals(this.statusCode, multipleServiceTypeParent.statusCode) &&
            Objects.equals(this.message, multipleServiceTypeParent.message) &&
            Objects.equals(this.result, multipleServiceTypeParent.result) &&
            Objects.equals(this.pagination, multipleServiceTypeParent.pagination);
    }


    @Override
    public int hashCode() {
        // Uses the same fields as equals; changing one without the other would break the rule that
        // equal instances hash alike.
        return Objects.hash(statusCode, message, result, pagination);
    }


    @Override
    public String toString() {

        // Intended for logs and debugging; the layout differs from the JSON form, which uses the
        // SerializedName keys instead of these field names.
        String sb = "class MultipleServiceTypeParent {\n" +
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
        // String.replace substitutes every line break, not only the first, so each later line of a
        // multi-line value gains four spaces.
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
    public List<ServiceType> getResult() {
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
    public MultipleServiceTypeParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }


    /**
     * status message
     **/
    public MultipleServiceTypeParent message(String message) {
        this.message = message;
        return this;
    }


    /**
     * Set result
     **/
    public MultipleServiceTypeParent result(List<ServiceType> result) {
        // Takes the given list by reference, so the same list object can end up shared between two
        // instances if passed to both.
        this.result = result;
        return this;
    }


    /**
     * Set pagination
     **/
    public MultipleServiceTypeParent pagination(PaginationSchema pagination) {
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
    public void setResult(List<ServiceType> result) {
        this.result = result;
    }


    /**
     * Set pagination
     **/
    public void setPagination(PaginationSchema pagination) {
        this.pagination = pagination;
    }
}
