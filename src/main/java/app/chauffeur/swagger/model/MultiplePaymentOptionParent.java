/*
 * Bundles a list of PaymentOption items with a status code, a message and pagination data into one
 * payload, and Gson's SerializedName binds each field to a JSON key such as status_code. A new
 * instance reports status 200 and message "Success", but has no result list and no pagination
 * until a caller supplies them. Callers fill it through chained fluent methods or through plain
 * void setters, and both styles write the same four private fields. equals, hashCode and toString
 * all read those same four fields, so any change made through either style is reflected in all
 * three.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultiplePaymentOptionParent {
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);

    @SerializedName("message")
    private String message = "Success";

    /**
     * Starts null rather than empty, so getResult returns null until addResultItem, result or
     * setResult supplies a list.
     */
    @SerializedName("result")
    private List<PaymentOption> result = null;

    @SerializedName("pagination")
    private PaginationSchema pagination = null;

    /**
     * Appends one item and returns this for chaining; on a fresh instance two calls leave a list
     * of size 2 without any setter call.
     */
    public MultiplePaymentOptionParent addResultItem(PaymentOption resultItem) {
        // Creating the list lazily covers both the null default and a list cleared by
        // setResult(null); a list supplied through a setter is appended to in place, so an
        // unmodifiable one makes add throw UnsupportedOperationException.
        if (this.result == null) {
            this.result = new ArrayList<PaymentOption>();
        }
        this.result.add(resultItem);
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact runtime classes means a subclass instance is never equal to an instance
        // of this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultiplePaymentOptionParent multiplePaymentOptionParent = (MultiplePaymentOptionParent) o;
        // BigDecimal.equals counts scale, so a status of new BigDecimal(200) and one parsed from
        // "200.0" make two otherwise identical instances unequal.
        return Objects.equals(this.statusCode, multiplePaymentOptionParent.statusCode) &&
            Objects.equals(this.message, multiplePaymentOptionParent.message) &&
            Objects.equals(this.result, multiplePaymentOptionParent.result) &&
            Objects.equals(this.pagination, multiplePaymentOptionParent.pagination);
    }


    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances share a hash;
        // because the list's hash follows its contents, adding items after the object is stored in
        // a HashSet leaves it under a stale hash and lookups miss it.
        return Objects.hash(statusCode, message, result, pagination);
    }


    @Override
    public String toString() {

        // With only the defaults set, the body lines read "statusCode: 200", "message: Success",
        // "result: null" and "pagination: null" between the class header and the closing brace.
        String sb = "class MultiplePaymentOptionParent {\n" +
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
        return statusCode;
    }


    /**
     * status message
     **/
    @Schema(description = "status message")
    public String getMessage() {
        return message;
    }


    /**
     * Get result
     **/
    @Schema(description = "")
    public List<PaymentOption> getResult() {
        // Returns the stored list itself, so any change a caller makes to it also changes this
        // object's equals and hashCode results.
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
    public MultiplePaymentOptionParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }


    /**
     * status message
     **/
    public MultiplePaymentOptionParent message(String message) {
        this.message = message;
        return this;
    }


    /**
     * Set result
     **/
    public MultiplePaymentOptionParent result(List<PaymentOption> result) {
        this.result = result;
        return this;
    }


    /**
     * Set pagination
     **/
    public MultiplePaymentOptionParent pagination(PaginationSchema pagination) {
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
    public void setResult(List<PaymentOption> result) {
        this.result = result;
    }


    /**
     * Set pagination
     **/
    public void setPagination(PaginationSchema pagination) {
        this.pagination = pagination;
    }
}
