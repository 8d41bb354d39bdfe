/*
 * Packages a list of Driver values with a status code, a message and pagination data as one
 * response, using Gson annotations for the JSON keys status_code, message, result and pagination.
 * Callers fill it with chained calls, such as statusCode(...).message(...).addResultItem(...), or
 * with the plain setters; both write the same fields. result starts as an empty ArrayList and
 * pagination as null. equals, hashCode and toString use all four fields.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleDriverParent {
  
  @SerializedName("status_code")
  private BigDecimal statusCode = new BigDecimal(200);

  @SerializedName("message")
  private String message = "Success";

  /**
   * Because the list starts empty rather than null, toString prints result: [] and addResultItem
   * needs no setup on a new instance.
   */
  @SerializedName("result")
  private List<Driver> result = new ArrayList<Driver>();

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
  public List<Driver> getResult() {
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

  public MultipleDriverParent message(String message) {
    this.message = message;
    return this;
  }

  public MultipleDriverParent pagination(PaginationSchema pagination) {
    this.pagination = pagination;
    return this;
  }

  public MultipleDriverParent result(List<Driver> result) {
    this.result = result;
    return this;
  }

  /**
   * Returns this so several drivers can be added in one chain. The call throws
   * NullPointerException if result was set to null beforehand.
   */
  public MultipleDriverParent addResultItem(Driver resultItem) {
    this.result.add(resultItem);
    return this;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setPagination(PaginationSchema pagination) {
    this.pagination = pagination;
  }

  public void setResult(List<Driver> result) {
    this.result = result;
  }

  public void setStatusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
  }

  /**
   * Any BigDecimal is stored as given, with no range check. Nothing ties it to message, so
   * statusCode(new BigDecimal(404)) alone leaves message at "Success".
   */
  public MultipleDriverParent statusCode(BigDecimal statusCode) {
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
    MultipleDriverParent multipleDriverParent = (MultipleDriverParent) o;
    // Two envelopes whose lists hold the same drivers in a different order are unequal, because
    // List equality depends on order.
    return Objects.equals(this.statusCode, multipleDriverParent.statusCode) &&
        Objects.equals(this.message, multipleDriverParent.message) &&
        Objects.equals(this.result, multipleDriverParent.result) &&
        Objects.equals(this.pagination, multipleDriverParent.pagination);
  }

  @Override
  public int hashCode() {
    return Objects.hash(statusCode, message, result, pagination);
  }


  @Override
  public String toString() {
    return "class MultipleDriverParent {\n" +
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
    // Indents each following line of a nested value by four spaces. The first line is left as is
    // because it follows the label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
