/*
 * Wraps DriverStatistic values with a status code, a message and pagination data in one response
 * body, with Gson mapping the JSON keys status_code, message, result and pagination. Here result
 * begins as null, and addResultItem creates an ArrayList on first use. The Schema annotations mark
 * only the status code as required. Setters and fluent methods change the same fields, and equals,
 * hashCode and toString read all four.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleDriverStatisticParent {
  
  @SerializedName("status_code")
  private BigDecimal statusCode = new BigDecimal(200);

  @SerializedName("message")
  private String message = "Success";

  /**
   * Null until a list is set or the first item is added, so code that reads getResult must allow
   * for null.
   */
  @SerializedName("result")
  private List<DriverStatistic> result = null;

  @SerializedName("pagination")
  private PaginationSchema pagination = null;

  /**
   * status message
   * @return message
  **/
  @Schema(description = "status message")
  public String getMessage() {
    return message;
  }

  /**
   * Get pagination
   * @return pagination
  **/
  @Schema(description = "")
  public PaginationSchema getPagination() {
    return pagination;
  }

  /**
   * Get result
   * @return result
  **/
  @Schema(description = "")
  public List<DriverStatistic> getResult() {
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

  public MultipleDriverStatisticParent message(String message) {
    this.message = message;
    return this;
  }

  public MultipleDriverStatisticParent pagination(PaginationSchema pagination) {
    this.pagination = pagination;
    return this;
  }

  public MultipleDriverStatisticParent result(List<DriverStatistic> result) {
    this.result = result;
    return this;
  }

  /**
   * For example, on a new instance two calls create one ArrayList holding both statistics in call
   * order. After setResult(null), the next call starts a fresh list.
   */
  public MultipleDriverStatisticParent addResultItem(DriverStatistic resultItem) {
    if (this.result == null) {
      this.result = new ArrayList<DriverStatistic>();
    }
    this.result.add(resultItem);
    return this;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setPagination(PaginationSchema pagination) {
    this.pagination = pagination;
  }

  public void setResult(List<DriverStatistic> result) {
    this.result = result;
  }

  public void setStatusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
  }

  public MultipleDriverStatisticParent statusCode(BigDecimal statusCode) {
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
    MultipleDriverStatisticParent multipleDriverStatisticParent = (MultipleDriverStatisticParent) o;
    // A null result and an empty list are not equal here, so an instance given setResult(new
    // ArrayList<>()) differs from a new one.
    return Objects.equals(this.statusCode, multipleDriverStatisticParent.statusCode) &&
        Objects.equals(this.message, multipleDriverStatisticParent.message) &&
        Objects.equals(this.result, multipleDriverStatisticParent.result) &&
        Objects.equals(this.pagination, multipleDriverStatisticParent.pagination);
  }

  @Override
  public int hashCode() {
    return Objects.hash(statusCode, message, result, pagination);
  }


  @Override
  public String toString() {
    return "class MultipleDriverStatisticParent {\n" +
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
    // Covers the null result and pagination of a new instance, so toString prints null for them
    // instead of failing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
