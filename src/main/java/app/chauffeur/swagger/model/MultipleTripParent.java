/*
 * Wraps a list of Trip items in a reply envelope with a status code, message and pagination block,
 * serialized by Gson under the keys in each SerializedName and documented for the API by Swagger's
 * Schema. New instances report success, code 200 and "Success", with an empty list and no
 * pagination. Each fluent method and its set twin write the same field; only the fluent one
 * returns this.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleTripParent {
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);    @SerializedName("message")
    private String message = "Success";    @SerializedName("result")
    private List<Trip> result = new ArrayList<>();    @SerializedName("pagination")
    private PaginationSchema pagination = null;
    /**
     * Appends to the current list, so items added before result(...) or setResult(...) replaces it
     * are dropped with the old list.
     */
    public MultipleTripParent addResultItem(Trip resultItem) {
        result.add(resultItem);
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A subclass instance fails the getClass check, so equality only holds between two
        // MultipleTripParent objects.
        if (o == null || getClass() != o.getClass()) return false;
        MultipleTripParent multipleTripParent = (MultipleTripParent) o;
        // Two fresh envelopes are equal: both hold 200, "Success", an empty list and null
        // pagination.
        return Objects.equals(this.statusCode, multipleTripParent.statusCode) &&
               Objects.equals(this.message, multipleTripParent.message) &&
               Objects.equals(this.result, multipleTripParent.result) &&
               Objects.equals(this.pagination, multipleTripParent.pagination);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so list edits made while the object sits in a
        // HashSet change its bucket.
        return Objects.hash(statusCode, message, result, pagination);
    }

    @Override
    public String toString() {
        return "class MultipleTripParent {\n"+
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
        // Keeps continuation lines of nested output indented by four spaces under their field
        // name.
        return o.toString().replace("\n", "\n    ");
    }

    @Schema(description = "status message", required = true)
    public String getMessage() {
        return message;
    }    @Schema(description = "", required = true)
    public PaginationSchema getPagination() {
        return pagination;
    }    @Schema(description = "", required = true)
    public List<Trip> getResult() {
        return result;
    }    @Schema(description = "status code", required = true)
    public BigDecimal getStatusCode() {
        return statusCode;
    }    public MultipleTripParent message(String message) {
        this.message = message;
        return this;
    }    public MultipleTripParent pagination(PaginationSchema pagination) {
        this.pagination = pagination;
        return this;
    }    public MultipleTripParent result(List<Trip> result) {
        this.result = result;
        return this;
    }    public void setMessage(String message) {
        this.message = message;
    }    public void setPagination(PaginationSchema pagination) {
        this.pagination = pagination;
    }    public void setResult(List<Trip> result) {
        this.result = result;
    }    public void setStatusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
    }    public MultipleTripParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }
}
