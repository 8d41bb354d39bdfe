/*
 * Wraps a list of Car values with a status code, a message and pagination data as one response
 * body, mapped by Gson to status_code, message, result and pagination. The list is created empty
 * with each instance. It grows through addResultItem or is replaced whole by result and setResult.
 * Getters, setters and chaining methods share the same fields, and equals, hashCode and toString
 * read all of them.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleCarParent {
  
  /**
   * Defaults to 200 as a BigDecimal. The class has only its implicit no-argument constructor, so
   * Gson runs this initializer, and a body without status_code keeps 200.
   */
  @SerializedName("status_code")
  private BigDecimal statusCode = new BigDecimal(200);

  @SerializedName("message")
  private String message = "Success";

  @SerializedName("result")
  private List<Car> result = new ArrayList<Car>();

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
  public List<Car> getResult() {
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

  public MultipleCarParent message(String message) {
    this.message = message;
    return this;
  }

  public MultipleCarParent pagination(PaginationSchema pagination) {
    this.pagination = pagination;
    return this;
  }

  /**
   * Stores the given list as is, not a copy, so later changes by the caller show up here. Passing
   * null leaves addResultItem with no list to add to.
   */
  public MultipleCarParent result(List<Car> result) {
    this.result = result;
    return this;
  }

  public MultipleCarParent addResultItem(Car resultItem) {
    this.result.add(resultItem);
    return this;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setPagination(PaginationSchema pagination) {
    this.pagination = pagination;
  }

  public void setResult(List<Car> result) {
    this.result = result;
  }

  public void setStatusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
  }

  public MultipleCarParent statusCode(BigDecimal statusCode) {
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
    MultipleCarParent multipleCarParent = (MultipleCarParent) o;
    return Objects.equals(this.statusCode, multipleCarParent.statusCode) &&
        Objects.equals(this.message, multipleCarParent.message) &&
        Objects.equals(this.result, multipleCarParent.result) &&
        Objects.equals(this.pagination, multipleCarParent.pagination);
  }

  /**
   * Uses the same four fields as equals, so the hash follows any change made through the setters
   * or through the shared list.
   */
  @Override
  public int hashCode() {
    return Objects.hash(statusCode, message, result, pagination);
  }


  @Override
  public String toString() {
    return "class MultipleCarParent {\n" +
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
    // For example, "x\ny" becomes "x\n    y". Text without line breaks is returned unchanged, and
    // null becomes the word null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
