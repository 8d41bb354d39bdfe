/*
 * Holds a list of User items inside a reply envelope with a status code, message and pagination,
 * mapped to JSON by Gson and described by Swagger's Schema on each getter. Defaults make an
 * untouched instance a success reply, 200 and "Success", with an empty list. Callers fill it with
 * addResultItem or replace parts through the fluent or set methods, and equals, hashCode and
 * toString read all four fields.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleUserParent {
    /**
     * new BigDecimal(200) has scale 0; a code parsed from "200.0" has scale 1, and equals then
     * treats the two envelopes as different.
     */
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);    @SerializedName("message")
    private String message = "Success";    @SerializedName("result")
    private List<User> result = new ArrayList<>();    @SerializedName("pagination")
    private PaginationSchema pagination = null;
    /**
     * Returns this so repeated calls chain, e.g. addResultItem(a).addResultItem(b) yields a
     * two-item list in that order.
     */
    public MultipleUserParent addResultItem(User resultItem) {
        result.add(resultItem);
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Rejects null and any other class, subclasses included, before the cast below.
        if (o == null || getClass() != o.getClass()) return false;
        MultipleUserParent multipleUserParent = (MultipleUserParent) o;
        return Objects.equals(this.statusCode, multipleUserParent.statusCode) &&
               Objects.equals(this.message, multipleUserParent.message) &&
               Objects.equals(this.result, multipleUserParent.result) &&
               Objects.equals(this.pagination, multipleUserParent.pagination);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, message, result, pagination);
    }

    @Override
    public String toString() {
        return "class MultipleUserParent {\n"+
                "    statusCode: " + toIndentedString(statusCode) + "\n"+
                "    message: " + toIndentedString(message) + "\n"+
                "    result: " + toIndentedString(result) + "\n"+
                "    pagination: " + toIndentedString(pagination) + "\n"+
                "}";
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // A null field prints as null; otherwise every newline gains four spaces so a nested
        // User's lines sit beneath its field.
        return o.toString().replace("\n", "\n    ");
    }

    @Schema(description = "status message", required = true)
    public String getMessage() {
        return message;
    }    @Schema(description = "", required = true)
    public PaginationSchema getPagination() {
        return pagination;
    }    @Schema(description = "", required = true)
    public List<User> getResult() {
        // Hands out the stored list itself, so changes made through it show up in this envelope.
        return result;
    }    @Schema(description = "status code", required = true)
    public BigDecimal getStatusCode() {
        return statusCode;
    }    public MultipleUserParent message(String message) {
        this.message = message;
        return this;
    }    public MultipleUserParent pagination(PaginationSchema pagination) {
        this.pagination = pagination;
        return this;
    }    public MultipleUserParent result(List<User> result) {
        this.result = result;
        return this;
    }    public void setMessage(String message) {
        this.message = message;
    }    public void setPagination(PaginationSchema pagination) {
        this.pagination = pagination;
    }    public void setResult(List<User> result) {
        this.result = result;
    }    public void setStatusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
    }    public MultipleUserParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }
}
