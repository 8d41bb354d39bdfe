/*
 * Wraps one Trip in a response envelope with a numeric status code and a message, which Gson maps
 * to status_code, message and result. A new instance already reads as a success (code 200, message
 * "Success"), so a caller only needs to attach the trip. Fluent methods and setters replace any of
 * the three values, and equals, hashCode and toString cover all three.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.Objects;

public class TripParent {
    @SerializedName("status_code")
    private BigDecimal statusCode = new BigDecimal(200);

    @SerializedName("message")
    private String message = "Success";

    /**
     * Starts null, so a default envelope claims success while carrying no trip until result or
     * setResult is called.
     */
    @SerializedName("result")
    private Trip result = null;

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TripParent tripParent = (TripParent) o;
        // The nested Trip is compared through Trip.equals, which ignores that trip's idTrip,
        // routeMapUrl and bill.
        return Objects.equals(this.statusCode, tripParent.statusCode) &&
                Objects.equals(this.message, tripParent.message) &&
                Objects.equals(this.result, tripParent.result);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusCode, message, result);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TripParent {\n");

        sb.append("    statusCode: ").append(toIndentedString(statusCode)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    result: ").append(toIndentedString(result)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // A nested Trip's multi-line text gets four extra spaces on each following line, so its
        // fields print one level inside the envelope.
        return o.toString().replace("\n", "\n    ");
    }

      /**
       * status message
     * @return message
      */
    @Schema(description = "status message", required = true)
    public String getMessage() {
        return message;
    }

      /**
       * Get result
     * @return result
      */
    @Schema(description = "", required = true)
    public Trip getResult() {
        return result;
    }

      /**
       * status code
     * @return statusCode
      */
    @Schema(description = "status code", required = true)
    public BigDecimal getStatusCode() {
        return statusCode;
    }

    public TripParent message(String message) {
        this.message = message;
        return this;
    }

    public TripParent result(Trip result) {
        this.result = result;
        return this;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Trip result) {
        this.result = result;
    }

    public void setStatusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
    }

    public TripParent statusCode(BigDecimal statusCode) {
        this.statusCode = statusCode;
        return this;
    }
}
