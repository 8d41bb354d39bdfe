/*
 * Carries a list of Transaction items in a reply envelope with a status code, message and
 * pagination block, mapped to JSON keys by Gson. Here result starts as null and is created by the
 * first addResultItem call, and the Schema annotations leave result and pagination optional.
 * Defaults still mark a new instance as success, code 200 and message "Success".
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleTransactionParent {
    /**
     * result stays null until an item is added or a list is set, so getResult() may return null
     * and Gson's default output leaves the result key out; status_code and message default to 200
     * and "Success".
     */
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);    @SerializedName("message")
    private String message = "Success";    @SerializedName("result")
    private List<Transaction> result = null;    @SerializedName("pagination")
    private PaginationSchema pagination = null;
    public MultipleTransactionParent addResultItem(Transaction resultItem) {
        // Lazily creates the list, so this works on a fresh instance or after result(null) or
        // setResult(null); the first call turns null into a one-item list.
        if (this.result == null) {
            this.result = new ArrayList<>();
        }
    this.result.add(resultItem);
        return this;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MultipleTransactionParent multipleTransactionParent = (MultipleTransactionParent) o;
        // A null list and an empty list differ here: an envelope never given items is not equal to
        // one set with an empty list.
        return Objects.equals(this.statusCode, multipleTransactionParent.statusCode) &&
               Objects.equals(this.message, multipleTransactionParent.message) &&
               Objects.equals(this.result, multipleTransactionParent.result) &&
               Objects.equals(this.pagination, multipleTransactionParent.pagination);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts the null result and pagination, hashing each as 0.
        return Objects.hash(statusCode, message, result, pagination);
    }

    @Override
    public String toString() {
        return "class MultipleTransactionParent {\n"+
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
        return o.toString().replace("\n", "\n    ");
    }

    @Schema(description = "status message", required = true)
    public String getMessage() {
        return message;
    }    @Schema(description = "")
    public PaginationSchema getPagination() {
        return pagination;
    }    @Schema(description = "")
    public List<Transaction> getResult() {
        return result;
    }    @Schema(description = "status code", required = true)
    public BigDecimal getStatusCode() {
        return statusCode;
    }    public MultipleTransactionParent message(String message) {
        this.message = message;
        return this;
    }    public MultipleTransactionParent pagination(PaginationSchema pagination) {
        this.pagination = pagination;
        return this;
    }    public MultipleTransactionParent result(List<Transaction> result) {
        this.result = result;
        return this;
    }    public void setMessage(String message) {
        this.message = message;
    }    public void setPagination(PaginationSchema pagination) {
        this.pagination = pagination;
    }    public void setResult(List<Transaction> result) {
        this.result = result;
    }    public void setStatusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
    }    public MultipleTransactionParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }
}
