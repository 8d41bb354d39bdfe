/*
 * Holds a list of CarType values together with a status code, a message and pagination data,
 * forming a response body whose JSON keys status_code, message, result and pagination are set by
 * Gson annotations. Fields can be filled through either the void setters or the fluent methods
 * that return this. Calls can come in any order, because no setter depends on another field. The
 * list starts empty, and equals, hashCode and toString treat all four fields alike.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleCarTypeParent {
  
  @SerializedName("status_code")
  private BigDecimal statusCode = new BigDecimal(200);

  /**
   * "Success" is the default text. message(null) and setMessage(null) are accepted, and toString
   * then prints message: null.
   */
  @SerializedName("message")
  private String message = "Success";

  @SerializedName("result")
  private List<CarType> result = new ArrayList<CarType>();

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
  public List<CarType> getResult() {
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

  public MultipleCarTypeParent message(String message) {
    this.message = message;
    return this;
  }

  public MultipleCarTypeParent pagination(PaginationSchema pagination) {
    this.pagination = pagination;
    return this;
  }

  public MultipleCarTypeParent result(List<CarType> result) {
    this.result = result;
    return this;
  }

  /**
   * Adds to whatever list result currently points to, which may be one supplied by the caller.
   * There is no null check, so the list must not have been set to null.
   */
  public MultipleCarTypeParent addResultItem(CarType resultItem) {
    this.result.add(resultItem);
    return this;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setPagination(PaginationSchema pagination) {
    this.pagination = pagination;
  }

  public void setResult(List<CarType> result) {
    this.result = result;
  }

  public void setStatusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
  }

  public MultipleCarTypeParent statusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so a subclass instance with the same
    // field values is never equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MultipleCarTypeParent multipleCarTypeParent = (MultipleCarTypeParent) o;
    return Objects.equals(this.statusCode, multipleCarTypeParent.statusCode) &&
        Objects.equals(this.message, multipleCarTypeParent.message) &&
        Objects.equals(this.result, multipleCarTypeParent.result) &&
        Objects.equals(this.pagination, multipleCarTypeParent.pagination);
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts null fields, so an envelope with no pagination still hashes without
    // error.
    return Objects.hash(statusCode, message, result, pagination);
  }


  @Override
  public String toString() {
    return "class MultipleCarTypeParent {\n" +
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
    // Returning the word null here keeps toString from failing on unset fields such as pagination.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
