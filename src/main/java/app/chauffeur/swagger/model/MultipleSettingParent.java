/*
 * Holds a list of Setting records with a status code, a message and pagination, mapped to JSON
 * keys by Gson's SerializedName. Unlike the list-holding classes whose list starts empty, the
 * result list here starts null and is created on the first addResultItem call. The status code
 * starts at 200 and the message at "Success". Only the status code is marked required by its
 * Schema annotation; the other three getters carry Schema without that flag. Fluent methods and
 * setters write the same fields, and equals, hashCode and toString read all four.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleSettingParent {
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);

    @SerializedName("message")
    private String message = "Success";

    /**
     * Null until the first addResultItem or an explicit result or setResult call, so readers of
     * getResult must handle null.
     */
    @SerializedName("result")
    private List<Setting> result = null;

    @SerializedName("pagination")
    private PaginationSchema pagination = null;

    /**
     * Returns this after adding, so a chained call such as new
     * MultipleSettingParent().addResultItem(s) yields a one-item list.
     */
    public MultipleSettingParent addResultItem(Setting resultItem) {
        // Recreates the list whenever it is null, including after setResult(null), so this method
        // does not throw NullPointerException on a null list.
        if (this.result == null) {
            this.result = new ArrayList<Setting>();
        }
        this.result.add(resultItem);
        return this;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Type mismatch or null yields false before the cast, so the cast below is always to
            // this class.
            return false;
        }
        MultipleSettingParent multipleSettingParent = (MultipleSettingParent) o;
        // A null result and an empty list are not equal, so an instance that never had items
        // differs from one given an empty list.
        return Objects.equals(this.statusCode, multipleSettingParent.statusCode) &&
            Objects.equals(this.message, multipleSettingParent.message) &&
            Objects.equals(this.result, multipleSettingParent.result) &&
            Objects.equals(this.pagination, multipleSettingParent.pagination);
    }


    @Override
    public int hashCode() {
        // A null result hashes differently from an empty list, consistent with equals treating
        // them as different.
        return Objects.hash(statusCode, message, result, pagination);
    }


    @Override
    public String toString() {

        // A never-filled result prints as "result: null", while a list set to empty prints as
        // "result: []".
        String sb = "class MultipleSettingParent {\n" +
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
        // The replacement adds four spaces after each line break, so nested output keeps one extra
        // level of indent.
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
    public List<Setting> getResult() {
        // Returns null until a list exists, and otherwise returns the live list shared with this
        // object.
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
    public MultipleSettingParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }


    /**
     * status message
     **/
    public MultipleSettingParent message(String message) {
        this.message = message;
        return this;
    }


    /**
     * Set result
     **/
    public MultipleSettingParent result(List<Setting> result) {
        this.result = result;
        return this;
    }


    /**
     * Set pagination
     **/
    public MultipleSettingParent pagination(PaginationSchema pagination) {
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
    public void setResult(List<Setting> result) {
        this.result = result;
    }


    /**
     * Set pagination
     **/
    public void setPagination(PaginationSchema pagination) {
        this.pagination = pagination;
    }
}
