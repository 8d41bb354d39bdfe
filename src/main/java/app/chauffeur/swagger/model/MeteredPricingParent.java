/*
 * Wraps a single MeteredPricing value in a response envelope with a numeric status code and a text
 * message, which Gson maps to the JSON keys status_code, message and result. Values can be set
 * through the void setters or through the fluent methods that return this, so calls can be
 * chained. equals, hashCode and toString all use the same three fields.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Objects;

public class MeteredPricingParent {
  
  /**
   * Starts at 200, and message starts at "Success", so an envelope built with no further calls
   * reads as a success. The class has only the implicit no-argument constructor, so Gson runs
   * these initializers, and a body with no status_code key keeps 200.
   */
  @SerializedName("status_code")
  private BigDecimal statusCode = new BigDecimal(200);

  @SerializedName("message")
  private String message = "Success";

  /**
   * Stays null until result or setResult is called; toString then prints it as the word null.
   */
  @SerializedName("result")
  private MeteredPricing result = null;

  /**
   * status message
   * @return message
  **/
  @Schema(description = "status message", required = true)
  public String getMessage() {
    return message;
  }

  /**
   * Get result
   * @return result
  **/
  @Schema(description = "", required = true)
  public MeteredPricing getResult() {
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

  public MeteredPricingParent message(String message) {
    this.message = message;
    return this;
  }

  public MeteredPricingParent result(MeteredPricing result) {
    this.result = result;
    return this;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setResult(MeteredPricing result) {
    this.result = result;
  }

  public void setStatusCode(BigDecimal statusCode) {
    this.statusCode = statusCode;
  }

  public MeteredPricingParent statusCode(BigDecimal statusCode) {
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
    MeteredPricingParent meteredPricingParent = (MeteredPricingParent) o;
    // BigDecimal.equals also compares scale, so two envelopes with status codes 200 and 200.0 are
    // unequal.
    return Objects.equals(this.statusCode, meteredPricingParent.statusCode) &&
        Objects.equals(this.message, meteredPricingParent.message) &&
        Objects.equals(this.result, meteredPricingParent.result);
  }

  @Override
  public int hashCode() {
    return Objects.hash(statusCode, message, result);
  }


  @Override
  public String toString() {
    return "class MeteredPricingParent {\n" +
            "    statusCode: " + toIndentedString(statusCode) + "\n" +
            "    message: " + toIndentedString(message) + "\n" +
            "    result: " + toIndentedString(result) + "\n" +
            "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // For example, a value whose toString is "a\nb" becomes "a\n    b", so nested lines sit under
    // the field label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
