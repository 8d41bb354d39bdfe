/*
 * Carries a list of Team items in a reply envelope alongside a status code, message and pagination
 * block, with field names mapped to JSON keys for Gson and schema text for Swagger. Fresh
 * instances default to code 200, "Success", an empty list and null pagination. Fluent and set
 * methods write the same fields, while equals, hashCode and toString read all four.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleTeamParent {
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);    @SerializedName("message")
    private String message = "Success";    @SerializedName("result")
    private List<Team> result = new ArrayList<>();    @SerializedName("pagination")
    private PaginationSchema pagination = null;
    /**
     * Appends to the current list, so items added before result(...) or setResult(...) replaces it
     * go away with the old list.
     */
    public MultipleTeamParent addResultItem(Team resultItem) {
        result.add(resultItem);
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass values means a subclass instance never equals a MultipleTeamParent,
        // which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        MultipleTeamParent multipleTeamParent = (MultipleTeamParent) o;
        return Objects.equals(this.statusCode, multipleTeamParent.statusCode) &&
               Objects.equals(this.message, multipleTeamParent.message) &&
               Objects.equals(this.result, multipleTeamParent.result) &&
               Objects.equals(this.pagination, multipleTeamParent.pagination);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal envelopes share a hash; adding to
        // the list afterwards changes the hash.
        return Objects.hash(statusCode, message, result, pagination);
    }

    @Override
    public String toString() {
        return "class MultipleTeamParent {\n"+
                "    statusCode: " + toIndentedString(statusCode) + "\n"+
                "    message: " + toIndentedString(message) + "\n"+
                "    result: " + toIndentedString(result) + "\n"+
                "    pagination: " + toIndentedString(pagination) + "\n"+
                "}";
    }

    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of failing on a toString() call.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Schema(description = "status message", required = true)
    public String getMessage() {
        return message;
    }    @Schema(description = "", required = true)
    public PaginationSchema getPagination() {
        return pagination;
    }    @Schema(description = "", required = true)
    public List<Team> getResult() {
        // Returns the live list rather than a copy, so caller edits change this envelope, its
        // equality and its hash.
        return result;
    }    @Schema(description = "status code", required = true)
    public BigDecimal getStatusCode() {
        return statusCode;
    }    public MultipleTeamParent message(String message) {
        this.message = message;
        return this;
    }    public MultipleTeamParent pagination(PaginationSchema pagination) {
        this.pagination = pagination;
        return this;
    }    public MultipleTeamParent result(List<Team> result) {
        this.result = result;
        return this;
    }    public void setMessage(String message) {
        this.message = message;
    }    public void setPagination(PaginationSchema pagination) {
        this.pagination = pagination;
    }    public void setResult(List<Team> result) {
        this.result = result;
    }    public void setStatusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
    }    public MultipleTeamParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }
}
