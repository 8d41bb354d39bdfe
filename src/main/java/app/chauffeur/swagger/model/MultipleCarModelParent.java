/*
 * Carries a list of CarModel values, imported from the base.common.car package, in a response
 * envelope with a status code, a message and pagination data. Gson maps these to the keys
 * status_code, message, result and pagination. result starts as an empty list that addResultItem
 * extends in place, while pagination stays null until it is set. Fluent methods return this, so an
 * envelope can be built in one chained expression, and equals, hashCode and toString use all four
 * fields.
 */
package app.chauffeur.swagger.model;

import app.chauffeur.swagger.model.base.common.car.CarModel;
import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MultipleCarModelParent {
  
  @SerializedName("status_code")
  private BigDecimal statusCode = new BigDecimal(200);

  @SerializedName("message")
  private String message = "Success";

  @SerializedName("result")
  private List<CarModel> result = new ArrayList<CarModel>();

  /**
   * Null until pagination or setPagination is called; toString then shows pagination: null.
   */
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
  public List<CarModel> getResult() {
    // Returns the stored list itself, so a caller that adds to it changes this envelope.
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

  public MultipleCarModelParent message(String message) {
    this.message = message;
    return this;
  }

  public MultipleCarModelParent pagination(PaginationSchema pagination) {
    this.pagination = pagination;
    return this;
  }

  public MultipleCarModelParent result(List<CarModel> result) {
    this.result = result;
    return this;
  }

  /**
   * Needs a non-null result. Each call appends one element at the end, and the default ArrayList
   * keeps duplicates and null items as given.
   */
  public MultipleCarModelParent addResultItem(CarModel resultItem) {
    this.result.add(resultItem);
    return this;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setPagination(PaginationSchema pagination) {
    this.pagination = pagination;
  }

  public void setResult(List<CarModel> result) {
    this.result = result;
  }

  public void setStatusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
  }

  public MultipleCarModelParent statusCode(BigDecimal statusCode) {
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
    MultipleCarModelParent multipleCarModelParent = (MultipleCarModelParent) o;
    // Fields are compared in order, and && stops at the first mismatch. Because BigDecimal.equals
    // compares scale, 200 and 200.00 count as different status codes.
    return Objects.equals(this.statusCode, multipleCarModelParent.statusCode) &&
        Objects.equals(this.message, multipleCarModelParent.message) &&
        Objects.equals(this.result, multipleCarModelParent.result) &&
        Objects.equals(this.pagination, multipleCarModelParent.pagination);
  }

  @Override
  public int hashCode() {
    return Objects.hash(statusCode, message, result, pagination);
  }


  @Override
  public String toString() {
    // Nested values go through toIndentedString, so their inner lines gain four spaces and stay
    // inside this block.
    return "class MultipleCarModelParent {\n" +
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
