/*
 * Wraps a list of ShiftType items in a reply envelope with a status code, message and pagination
 * block, mapped to JSON keys by Gson's SerializedName and described for the API schema by
 * Swagger's Schema. A new instance already reads as success, 200 and "Success", with an empty
 * list, so callers mostly add items or replace fields. Fluent methods return this for chaining,
 * and the set methods make the same writes without returning it.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleShiftTypeParent {
    /**
     * These initializers act as defaults when Gson builds the object through the implicit no-arg
     * constructor, so JSON missing status_code or message reads back as 200 and "Success".
     */
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);    @SerializedName("message")
    private String message = "Success";    @SerializedName("result")
    private List<ShiftType> result = new ArrayList<>();    @SerializedName("pagination")
    private PaginationSchema pagination = null;
    /**
     * Appends to whatever list result holds at the time; after result(...) or setResult(...) that
     * is the caller's own list, which grows as well.
     */
    public MultipleShiftTypeParent addResultItem(ShiftType resultItem) {
        result.add(resultItem);
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MultipleShiftTypeParent multipleShiftTypeParent = (MultipleShiftTypeParent) o;
        // BigDecimal.equals also compares scale, so envelopes with status codes 200 and 200.0 are
        // unequal though numerically the same.
        return Objects.equals(this.statusCode, multipleShiftTypeParent.statusCode) &&
               Objects.equals(this.message, multipleShiftTypeParent.message) &&
               Objects.equals(this.result, multipleShiftTypeParent.result) &&
               Objects.equals(this.pagination, multipleShiftTypeParent.pagination);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, message, result, pagination);
    }

    @Override
    public String toString() {
        return "class MultipleShiftTypeParent {\n"+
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
        // Indents every line after the first by four spaces, e.g. "a\nb" becomes "a\n    b", so
        // nested multi-line output stays under its field.
        return o.toString().replace("\n", "\n    ");
    }

    @Schema(description = "status message", required = true)
    public String getMessage() {
        return message;
    }    @Schema(description = "", required = true)
    public PaginationSchema getPagination() {
        return pagination;
    }    @Schema(description = "", required = true)
    public List<ShiftType> getResult() {
        return result;
    }    @Schema(description = "status code", required = true)
    public BigDecimal getStatusCode() {
        return statusCode;
    }    public MultipleShiftTypeParent message(String message) {
        this.message = message;
        return this;
    }    public MultipleShiftTypeParent pagination(PaginationSchema pagination) {
        this.pagination = pagination;
        return this;
    }    public MultipleShiftTypeParent result(List<ShiftType> result) {
        this.result = result;
        return this;
    }    public void setMessage(String message) {
        this.message = message;
    }    public void setPagination(PaginationSchema pagination) {
        this.pagination = pagination;
    }    public void setResult(List<ShiftType> result) {
        this.result = result;
    }    public void setStatusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
    }    public MultipleShiftTypeParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }
}
