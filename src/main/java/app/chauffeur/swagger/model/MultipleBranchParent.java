/*
 * Carries a list of Branch values in a response envelope with a status code, a message and
 * pagination data, mapped by Gson to status_code, message, result and pagination. Here result
 * starts as an empty ArrayList rather than null, so addResultItem can append at once. Both setter
 * styles change the same fields, and the fluent ones return this for chaining. equals, hashCode
 * and toString read all four fields.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleBranchParent {
  
  /**
   * 200 and "Success" are defaults that hold until a setter changes them. The Schema annotations
   * mark all four fields as required in the generated description.
   */
  @SerializedName("status_code")
  private BigDecimal statusCode = new BigDecimal(200);

  @SerializedName("message")
  private String message = "Success";

  /**
   * Each instance gets its own empty list, so until a list is supplied from outside, items added
   * to one envelope do not appear in another.
   */
  @SerializedName("result")
  private List<Branch> result = new ArrayList<Branch>();

  @SerializedName("pagination")
  private PaginationSchema pagination = null;

  /**
   * status message
   * @return message
  **/
  @Schema(description = "status message", required = true)
  public String getMessage() {
    return message;
  }

  /**
   * Get pagination
   * @return pagination
  **/
  @Schema(description = "", required = true)
  public PaginationSchema getPagination() {
    return pagination;
  }

  /**
   * Get result
   * @return result
  **/
  @Schema(description = "", required = true)
  public List<Branch> getResult() {
    return result;
  }

  /**
   * status code
   * @return statusCode
  **/
  @Schema(description = "status code", required = true)
  public BigDecimal getStatusCode() {
    return statusCode;
  }

  public MultipleBranchParent message(String message) {
    this.message = message;
    return this;
  }

  public MultipleBranchParent pagination(PaginationSchema pagination) {
    this.pagination = pagination;
    return this;
  }

  public MultipleBranchParent result(List<Branch> result) {
    this.result = result;
    return this;
  }

  /**
   * Appends to the current list without a null check, so after setResult(null) or result(null)
   * this throws NullPointerException. An unmodifiable list passed in through result rejects the
   * add with UnsupportedOperationException.
   */
  public MultipleBranchParent addResultItem(Branch resultItem) {
    this.result.add(resultItem);
    return this;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setPagination(PaginationSchema pagination) {
    this.pagination = pagination;
  }

  public void setResult(List<Branch> result) {
    this.result = result;
  }

  public void setStatusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
  }

  public MultipleBranchParent statusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MultipleBranchParent multipleBranchParent = (MultipleBranchParent) o;
    return Objects.equals(this.statusCode, multipleBranchParent.statusCode) &&
        Objects.equals(this.message, multipleBranchParent.message) &&
        Objects.equals(this.result, multipleBranchParent.result) &&
        Objects.equals(this.pagination, multipleBranchParent.pagination);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares. The list is hashed by its content, so adding an
    // item changes the hash of an envelope already stored in a HashSet.
    return Objects.hash(statusCode, message, result, pagination);
  }


  @Override
  public String toString() {
    return "class MultipleBranchParent {\n" +
            "    statusCode: " + toIndentedString(statusCode) + "\n" +
            "    message: " + toIndentedString(message) + "\n" +
            "    result: " + toIndentedString(result) + "\n" +
            "    pagination: " + toIndentedString(pagination) + "\n" +
            "}";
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
}
