/*
 * Carries a page of Booking values in a response envelope with a status code, a message and
 * pagination data, mapped by Gson to status_code, message, result and pagination. The result list
 * starts as null. It is created only when addResultItem adds the first item, so an envelope that
 * never receives items has no list at all. Fluent methods return this for chaining, and equals,
 * hashCode and toString use the same four fields.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleBookingParent {
  
  @SerializedName("status_code")
  private BigDecimal statusCode = new BigDecimal(200);

  @SerializedName("message")
  private String message = "Success";

  /**
   * Held by reference: result and setResult store the caller's list, and getResult returns that
   * same list, so changes made on either side are shared.
   */
  @SerializedName("result")
  private List<Booking> result = null;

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
  public List<Booking> getResult() {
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

  public MultipleBookingParent message(String message) {
    this.message = message;
    return this;
  }

  public MultipleBookingParent pagination(PaginationSchema pagination) {
    this.pagination = pagination;
    return this;
  }

  public MultipleBookingParent result(List<Booking> result) {
    this.result = result;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so this works whether result is null or already set. Items
   * are appended in call order, and duplicates are kept.
   */
  public MultipleBookingParent addResultItem(Booking resultItem) {
    if (this.result == null) {
      this.result = new ArrayList<Booking>();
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

  public void setResult(List<Booking> result) {
    this.result = result;
  }

  public void setStatusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
  }

  public MultipleBookingParent statusCode(BigDecimal statusCode) {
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
    MultipleBookingParent multipleBookingParent = (MultipleBookingParent) o;
    // An envelope with a null result and one with an empty list are unequal, because
    // Objects.equals treats null as equal only to null.
    return Objects.equals(this.statusCode, multipleBookingParent.statusCode) &&
        Objects.equals(this.message, multipleBookingParent.message) &&
        Objects.equals(this.result, multipleBookingParent.result) &&
        Objects.equals(this.pagination, multipleBookingParent.pagination);
  }

  @Override
  public int hashCode() {
    return Objects.hash(statusCode, message, result, pagination);
  }


  @Override
  public String toString() {
    return "class MultipleBookingParent {\n" +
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
    // Null prints as the word null, so toString shows result: null before any item is added and
    // result: [] for an empty list.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
