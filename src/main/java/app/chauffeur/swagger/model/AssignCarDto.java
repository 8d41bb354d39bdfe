/*
 * Carries a driver id and a car id for JSON, which Gson maps through @SerializedName to driver_id
 * and car_id. Both start null and are set either by plain setters or by fluent methods that return
 * this for chaining. equals, hashCode and toString are all based on the two ids.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class AssignCarDto  {
  
  @SerializedName("driver_id")
  private String driverId = null;
  
  @SerializedName("car_id")
  private String carId = null;
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance never compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssignCarDto assignCarDto = (AssignCarDto) o;
    return Objects.equals(this.driverId, assignCarDto.driverId) &&
        Objects.equals(this.carId, assignCarDto.carId);
  }

  @Override
  public int hashCode() {
    // Built from the same two ids as equals, so equal objects always get equal hashes.
    return Objects.hash(driverId, carId);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssignCarDto {\n");
    
    sb.append("    driverId: ").append(toIndentedString(driverId)).append("\n");
    sb.append("    carId: ").append(toIndentedString(carId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines: "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

   /**
   * Get carId
   * @return carId
  **/
  @Schema(description = "", required = true)
  public String getCarId() {
    return carId;
  }

  public void setCarId(String carId) {
    this.carId = carId;
  }

  /**
   * Fluent setter returning this, e.g. new AssignCarDto().carId("c").driverId("d").
   */
  public AssignCarDto carId(String carId) {
    this.carId = carId;
    return this;
  }

   /**
   * Get driverId
   * @return driverId
  **/
  @Schema(description = "", required = true)
  public String getDriverId() {
    return driverId;
  }

  public void setDriverId(String driverId) {
    this.driverId = driverId;
  }

  public AssignCarDto driverId(String driverId) {
    this.driverId = driverId;
    return this;
  }



}
