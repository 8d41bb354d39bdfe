/*
 * Packs a list of TeamShift items into a reply envelope with a status code, message and pagination
 * block; Gson maps each field to the key in its SerializedName and Swagger's Schema marks each
 * getter as required. A new envelope starts as success, code 200 and message "Success", with an
 * empty list. Builders return the instance so calls chain, e.g. new
 * MultipleTeamShiftParent().addResultItem(a).pagination(p).
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleTeamShiftParent {
    /**
     * status_code is a BigDecimal holding 200 by default, written by Gson as a bare number and
     * left at 200 when the key is missing on read; pagination stays null until set, and Gson omits
     * null fields by default, so that key is absent from output unless nulls are serialized.
     */
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);    @SerializedName("message")
    private String message = "Success";    @SerializedName("result")
    private List<TeamShift> result = new ArrayList<>();    @SerializedName("pagination")
    private PaginationSchema pagination = null;
    public MultipleTeamShiftParent addResultItem(TeamShift resultItem) {
        result.add(resultItem);
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MultipleTeamShiftParent multipleTeamShiftParent = (MultipleTeamShiftParent) o;
        // Objects.equals lets two null paginations match, and the list comparison checks items in
        // order through their own equals.
        return Objects.equals(this.statusCode, multipleTeamShiftParent.statusCode) &&
               Objects.equals(this.message, multipleTeamShiftParent.message) &&
               Objects.equals(this.result, multipleTeamShiftParent.result) &&
               Objects.equals(this.pagination, multipleTeamShiftParent.pagination);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, message, result, pagination);
    }

    @Override
    public String toString() {
        return "class MultipleTeamShiftParent {\n"+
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
        // Example: a nested value printing "x {\n  y\n}" becomes "x {\n      y\n    }", staying
        // indented under its field.
        return o.toString().replace("\n", "\n    ");
    }

    @Schema(description = "status message", required = true)
    public String getMessage() {
        return message;
    }    @Schema(description = "", required = true)
    public PaginationSchema getPagination() {
        return pagination;
    }    @Schema(description = "", required = true)
    public List<TeamShift> getResult() {
        return result;
    }    @Schema(description = "status code", required = true)
    public BigDecimal getStatusCode() {
        return statusCode;
    }    public MultipleTeamShiftParent message(String message) {
        this.message = message;
        return this;
    }    public MultipleTeamShiftParent pagination(PaginationSchema pagination) {
        this.pagination = pagination;
        return this;
    }    public MultipleTeamShiftParent result(List<TeamShift> result) {
        this.result = result;
        return this;
    }    public void setMessage(String message) {
        this.message = message;
    }    public void setPagination(PaginationSchema pagination) {
        this.pagination = pagination;
    }    public void setResult(List<TeamShift> result) {
        this.result = result;
    }    public void setStatusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
    }    public MultipleTeamShiftParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }
}
