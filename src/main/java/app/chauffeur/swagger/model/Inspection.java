/*
 * Holds one vehicle inspection record as a plain data object that Gson maps to and from JSON using
 * the snake_case keys in the @SerializedName annotations, for example is_car_washed for
 * isCarWashed. Each property can be written either through a fluent method that returns this, so
 * calls can be chained, or through a void setX method. Both forms write the same field, so
 * whichever call comes last wins. Values are read through getX or isX accessors that carry Swagger
 * @Schema metadata. equals, hashCode and toString all walk the same 28 fields, so a field added to
 * the class has to be added to all three.
 */
package app.chauffeur.swagger.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument one and
 * then fills fields by reflection. A JSON key that is missing leaves its field at the initializer:
 * inspection_images ends up as an empty list, and every other field stays null.
 */
public class Inspection {
  /**
   * Car, Driver and User are other model types, and Gson reads the whole nested JSON object into
   * each of them.
   */
  @SerializedName("car")
  private Car car = null;

  @SerializedName("driver")
  private Driver driver = null;

  @SerializedName("admin")
  private User admin = null;

  /**
   * The field is a boxed Boolean, so a missing or JSON null value stays null and can be told apart
   * from false; the same holds for every Boolean field below.
   */
  @SerializedName("driver_approved")
  private Boolean driverApproved = null;

  @SerializedName("admin_approved")
  private Boolean adminApproved = null;

  @SerializedName("type")
  private String type = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("issues_found")
  private Boolean issuesFound = null;

  /**
   * This is the only field with a non-null default, so a fresh object prints [] here and is
   * unequal to one whose list was set to null.
   */
  @SerializedName("inspection_images")
  private List<String> inspectionImages = new ArrayList<String>();

  /**
   * BigDecimal keeps the decimal exactly as read from JSON; see equals for how its scale affects
   * comparison.
   */
  @SerializedName("kilometres")
  private BigDecimal kilometres = null;

  @SerializedName("gas_consumption")
  private BigDecimal gasConsumption = null;

  @SerializedName("is_interior_clean")
  private Boolean isInteriorClean = null;

  @SerializedName("is_exterior_clean")
  private Boolean isExteriorClean = null;

  @SerializedName("is_ashtray_clean")
  private Boolean isAshtrayClean = null;

  @SerializedName("is_cigarettes_lighter_available")
  private Boolean isCigarettesLighterAvailable = null;

  @SerializedName("is_hub_caps_in_good_condition")
  private Boolean isHubCapsInGoodCondition = null;

  @SerializedName("is_windshield_wipers_in_good_condition")
  private Boolean isWindshieldWipersInGoodCondition = null;

  @SerializedName("is_rear_view_mirror_in_good_condition")
  private Boolean isRearViewMirrorInGoodCondition = null;

  @SerializedName("is_spare_tires_available")
  private Boolean isSpareTiresAvailable = null;

  @SerializedName("is_jack_and_spanner_available")
  private Boolean isJackAndSpannerAvailable = null;

  @SerializedName("is_indicators_works_properly")
  private Boolean isIndicatorsWorksProperly = null;

  @SerializedName("is_head_seats_in_good_condition")
  private Boolean isHeadSeatsInGoodCondition = null;

  @SerializedName("is_head_lights_in_good_condition")
  private Boolean isHeadLightsInGoodCondition = null;

  @SerializedName("is_tail_lights_in_good_condition")
  private Boolean isTailLightsInGoodCondition = null;

  @SerializedName("is_key_in_th_glove_compartment")
  private Boolean isKeyInThGloveCompartment = null;

  @SerializedName("is_car_washed")
  private Boolean isCarWashed = null;

  /**
   * Timestamps are kept as raw strings under the key create_at. Nothing in this class parses or
   * checks their format, so they compare and hash as plain text.
   */
  @SerializedName("create_at")
  private String createAt = null;

  @SerializedName("updated_at")
  private String updatedAt = null;


  /**
   * Two inspections are equal only when all 28 fields match by Objects.equals, which treats two
   * nulls as equal and otherwise delegates to each field's own equals, including the nested Car,
   * Driver and User.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals an
    // Inspection, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Inspection inspection = (Inspection) o;
    // BigDecimal.equals also compares scale, so a kilometres value of 120.5 against 120.50 makes
    // two otherwise identical inspections unequal. The image list is compared element by element,
    // in order.
    return Objects.equals(this.car, inspection.car) &&
        Objects.equals(this.driver, inspection.driver) &&
        Objects.equals(this.admin, inspection.admin) &&
        Objects.equals(this.driverApproved, inspection.driverApproved) &&
        Objects.equals(this.adminApproved, inspection.adminApproved) &&
        Objects.equals(this.type, inspection.type) &&
        Objects.equals(this.status, inspection.status) &&
        Objects.equals(this.issuesFound, inspection.issuesFound) &&
        Objects.equals(this.inspectionImages, inspection.inspectionImages) &&
        Objects.equals(this.kilometres, inspection.kilometres) &&
        Objects.equals(this.gasConsumption, inspection.gasConsumption) &&
        Objects.equals(this.isInteriorClean, inspection.isInteriorClean) &&
        Objects.equals(this.isExteriorClean, inspection.isExteriorClean) &&
        Objects.equals(this.isAshtrayClean, inspection.isAshtrayClean) &&
        Objects.equals(this.isCigarettesLighterAvailable, inspection.isCigarettesLighterAvailable) &&
        Objects.equals(this.isHubCapsInGoodCondition, inspection.isHubCapsInGoodCondition) &&
        Objects.equals(this.isWindshieldWipersInGoodCondition, inspection.isWindshieldWipersInGoodCondition) &&
        Objects.equals(this.isRearViewMirrorInGoodCondition, inspection.isRearViewMirrorInGoodCondition) &&
        Objects.equals(this.isSpareTiresAvailable, inspection.isSpareTiresAvailable) &&
        Objects.equals(this.isJackAndSpannerAvailable, inspection.isJackAndSpannerAvailable) &&
        Objects.equals(this.isIndicatorsWorksProperly, inspection.isIndicatorsWorksProperly) &&
        Objects.equals(this.isHeadSeatsInGoodCondition, inspection.isHeadSeatsInGoodCondition) &&
        Objects.equals(this.isHeadLightsInGoodCondition, inspection.isHeadLightsInGoodCondition) &&
        Objects.equals(this.isTailLightsInGoodCondition, inspection.isTailLightsInGoodCondition) &&
        Objects.equals(this.isKeyInThGloveCompartment, inspection.isKeyInThGloveCompartment) &&
        Objects.equals(this.isCarWashed, inspection.isCarWashed) &&
        Objects.equals(this.createAt, inspection.createAt) &&
        Objects.equals(this.updatedAt, inspection.updatedAt);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects get equal hashes, as HashMap
   * and HashSet require. Objects.hash accepts nulls, and changing a field after the object is
   * stored in a hash collection changes its hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(car, driver, admin, driverApproved, adminApproved, type, status, issuesFound, inspectionImages, kilometres, gasConsumption, isInteriorClean, isExteriorClean, isAshtrayClean, isCigarettesLighterAvailable, isHubCapsInGoodCondition, isWindshieldWipersInGoodCondition, isRearViewMirrorInGoodCondition, isSpareTiresAvailable, isJackAndSpannerAvailable, isIndicatorsWorksProperly, isHeadSeatsInGoodCondition, isHeadLightsInGoodCondition, isTailLightsInGoodCondition, isKeyInThGloveCompartment, isCarWashed, createAt, updatedAt);
  }


  /**
   * Builds a multi-line debug dump with one field per line, indented four spaces, and nested
   * objects pushed one level deeper by toIndentedString.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Inspection {\n");
    
    sb.append("    car: ").append(toIndentedString(car)).append("\n");
    sb.append("    driver: ").append(toIndentedString(driver)).append("\n");
    sb.append("    admin: ").append(toIndentedString(admin)).append("\n");
    sb.append("    driverApproved: ").append(toIndentedString(driverApproved)).append("\n");
    sb.append("    adminApproved: ").append(toIndentedString(adminApproved)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    issuesFound: ").append(toIndentedString(issuesFound)).append("\n");
    sb.append("    inspectionImages: ").append(toIndentedString(inspectionImages)).append("\n");
    sb.append("    kilometres: ").append(toIndentedString(kilometres)).append("\n");
    sb.append("    gasConsumption: ").append(toIndentedString(gasConsumption)).append("\n");
    sb.append("    isInteriorClean: ").append(toIndentedString(isInteriorClean)).append("\n");
    sb.append("    isExteriorClean: ").append(toIndentedString(isExteriorClean)).append("\n");
    sb.append("    isAshtrayClean: ").append(toIndentedString(isAshtrayClean)).append("\n");
    sb.append("    isCigarettesLighterAvailable: ").append(toIndentedString(isCigarettesLighterAvailable)).append("\n");
    sb.append("    isHubCapsInGoodCondition: ").append(toIndentedString(isHubCapsInGoodCondition)).append("\n");
    sb.append("    isWindshieldWipersInGoodCondition: ").append(toIndentedString(isWindshieldWipersInGoodCondition)).append("\n");
    sb.append("    isRearViewMirrorInGoodCondition: ").append(toIndentedString(isRearViewMirrorInGoodCondition)).append("\n");
    sb.append("    isSpareTiresAvailable: ").append(toIndentedString(isSpareTiresAvailable)).append("\n");
    sb.append("    isJackAndSpannerAvailable: ").append(toIndentedString(isJackAndSpannerAvailable)).append("\n");
    sb.append("    isIndicatorsWorksProperly: ").append(toIndentedString(isIndicatorsWorksProperly)).append("\n");
    sb.append("    isHeadSeatsInGoodCondition: ").append(toIndentedString(isHeadSeatsInGoodCondition)).append("\n");
    sb.append("    isHeadLightsInGoodCondition: ").append(toIndentedString(isHeadLightsInGoodCondition)).append("\n");
    sb.append("    isTailLightsInGoodCondition: ").append(toIndentedString(isTailLightsInGoodCondition)).append("\n");
    sb.append("    isKeyInThGloveCompartment: ").append(toIndentedString(isKeyInThGloveCompartment)).append("\n");
    sb.append("    isCarWashed: ").append(toIndentedString(isCarWashed)).append("\n");
    sb.append("    createAt: ").append(toIndentedString(createAt)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of causing a NullPointerException on toString.
    if (o == null) {
      return "null";
    }
    // Example: a nested value whose toString is "class Car {\n    id: 1\n}" becomes "class Car {\n
    // id: 1\n    }", so its body sits under this object's field name and its closing brace lines
    // up with that field.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Assigns the field and returns this so calls chain, as in new
   * Inspection().admin(u).adminApproved(true). setAdmin further down writes the same field but
   * returns nothing.
   */
  public Inspection admin(User admin) {
    this.admin = admin;
    return this;
  }

  public Inspection adminApproved(Boolean adminApproved) {
    this.adminApproved = adminApproved;
    return this;
  }

  public Inspection car(Car car) {
    this.car = car;
    return this;
  }

  public Inspection createAt(String createAt) {
    this.createAt = createAt;
    return this;
  }

  public Inspection driver(Driver driver) {
    this.driver = driver;
    return this;
  }

  public Inspection driverApproved(Boolean driverApproved) {
    this.driverApproved = driverApproved;
    return this;
  }

  /**
   * A null argument is stored as given and clears any value read earlier; the same is true of
   * every fluent method here.
   */
  public Inspection gasConsumption(BigDecimal gasConsumption) {
    this.gasConsumption = gasConsumption;
    return this;
  }

  /**
   * required = true only marks the property as required in the Swagger schema. Nothing in this
   * class enforces it, so the getter returns null when the value was never set.
   */
  @Schema(description = "", required = true)
  public User getAdmin() {
    return admin;
  }
  @Schema(description = "", required = true)
  public Car getCar() {
    return car;
  }
  @Schema(description = "", required = true)
  public String getCreateAt() {
    return createAt;
  }
  @Schema(description = "", required = true)
  public Driver getDriver() {
    return driver;
  }
  @Schema(description = "", required = true)
  public BigDecimal getGasConsumption() {
    return gasConsumption;
  }
  @Schema(description = "", required = true)
  public BigDecimal getKilometres() {
    return kilometres;
  }
  @Schema(description = "", required = true)
  public String getStatus() {
    return status;
  }
  @Schema(description = "", required = true)
  public String getType() {
    return type;
  }
  @Schema(description = "", required = true)
  public String getUpdatedAt() {
    return updatedAt;
  }


  /**
   * Stores the caller's list reference itself, not a copy. Later changes the caller makes to that
   * list therefore show up in this object, its equals result and its hash.
   */
  public Inspection inspectionImages(List<String> inspectionImages) {
    this.inspectionImages = inspectionImages;
    return this;
  }

  /**
   * Returns the field's own list, so adding to the result changes this inspection directly. Unlike
   * the other accessors, its schema is not marked required.
   */
  @Schema(description = "")
  public List<String> getInspectionImages() {
    return inspectionImages;
  }

  /**
   * Accepts null, which replaces the empty default; toString then prints null for this field.
   */
  public void setInspectionImages(List<String> inspectionImages) {
    this.inspectionImages = inspectionImages;
  }


  /**
   * Returns the boxed value, so unboxing it in an if condition or into a boolean variable throws
   * NullPointerException when adminApproved was never set.
   */
  @Schema(description = "", required = true)
  public Boolean isAdminApproved() {
    return adminApproved;
  }
  public Inspection isAshtrayClean(Boolean isAshtrayClean) {
    this.isAshtrayClean = isAshtrayClean;
    return this;
  }

  public Inspection isCarWashed(Boolean isCarWashed) {
    this.isCarWashed = isCarWashed;
    return this;
  }

  public Inspection isCigarettesLighterAvailable(Boolean isCigarettesLighterAvailable) {
    this.isCigarettesLighterAvailable = isCigarettesLighterAvailable;
    return this;
  }

  /**
   * Boolean accessors use the is prefix, while String, BigDecimal and model accessors use get.
   */
  @Schema(description = "", required = true)
  public Boolean isDriverApproved() {
    return driverApproved;
  }
  public Inspection isExteriorClean(Boolean isExteriorClean) {
    this.isExteriorClean = isExteriorClean;
    return this;
  }

  public Inspection isHeadLightsInGoodCondition(Boolean isHeadLightsInGoodCondition) {
    this.isHeadLightsInGoodCondition = isHeadLightsInGoodCondition;
    return this;
  }

  public Inspection isHeadSeatsInGoodCondition(Boolean isHeadSeatsInGoodCondition) {
    this.isHeadSeatsInGoodCondition = isHeadSeatsInGoodCondition;
    return this;
  }

  public Inspection isHubCapsInGoodCondition(Boolean isHubCapsInGoodCondition) {
    this.isHubCapsInGoodCondition = isHubCapsInGoodCondition;
    return this;
  }

  public Inspection isIndicatorsWorksProperly(Boolean isIndicatorsWorksProperly) {
    this.isIndicatorsWorksProperly = isIndicatorsWorksProperly;
    return this;
  }

  public Inspection isInteriorClean(Boolean isInteriorClean) {
    this.isInteriorClean = isInteriorClean;
    return this;
  }

  /**
   * For fields whose names already begin with is, the accessor carries a second Is, as in
   * isIsAshtrayClean. The fluent setter keeps the single-prefix name isAshtrayClean(Boolean).
   */
  @Schema(description = "", required = true)
  public Boolean isIsAshtrayClean() {
    return isAshtrayClean;
  }
  @Schema(description = "", required = true)
  public Boolean isIsCarWashed() {
    return isCarWashed;
  }
  @Schema(description = "", required = true)
  public Boolean isIsCigarettesLighterAvailable() {
    return isCigarettesLighterAvailable;
  }
  @Schema(description = "", required = true)
  public Boolean isIsExteriorClean() {
    return isExteriorClean;
  }
  @Schema(description = "", required = true)
  public Boolean isIsHeadLightsInGoodCondition() {
    return isHeadLightsInGoodCondition;
  }
  @Schema(description = "", required = true)
  public Boolean isIsHeadSeatsInGoodCondition() {
    return isHeadSeatsInGoodCondition;
  }
  @Schema(description = "", required = true)
  public Boolean isIsHubCapsInGoodCondition() {
    return isHubCapsInGoodCondition;
  }
  @Schema(description = "", required = true)
  public Boolean isIsIndicatorsWorksProperly() {
    return isIndicatorsWorksProperly;
  }
  @Schema(description = "", required = true)
  public Boolean isIsInteriorClean() {
    return isInteriorClean;
  }
  @Schema(description = "", required = true)
  public Boolean isIsJackAndSpannerAvailable() {
    return isJackAndSpannerAvailable;
  }
  @Schema(description = "", required = true)
  public Boolean isIsKeyInThGloveCompartment() {
    return isKeyInThGloveCompartment;
  }
  @Schema(description = "", required = true)
  public Boolean isIsRearViewMirrorInGoodCondition() {
    return isRearViewMirrorInGoodCondition;
  }
  @Schema(description = "", required = true)
  public Boolean isIsSpareTiresAvailable() {
    return isSpareTiresAvailable;
  }
  @Schema(description = "", required = true)
  public Boolean isIsTailLightsInGoodCondition() {
    return isTailLightsInGoodCondition;
  }
  @Schema(description = "", required = true)
  public Boolean isIsWindshieldWipersInGoodCondition() {
    return isWindshieldWipersInGoodCondition;
  }
  /**
   * The field is named issuesFound with no is of its own, so its accessor takes only one prefix.
   */
  @Schema(description = "", required = true)
  public Boolean isIssuesFound() {
    return issuesFound;
  }

  public Inspection isJackAndSpannerAvailable(Boolean isJackAndSpannerAvailable) {
    this.isJackAndSpannerAvailable = isJackAndSpannerAvailable;
    return this;
  }

  public Inspection isKeyInThGloveCompartment(Boolean isKeyInThGloveCompartment) {
    this.isKeyInThGloveCompartment = isKeyInThGloveCompartment;
    return this;
  }

  public Inspection isRearViewMirrorInGoodCondition(Boolean isRearViewMirrorInGoodCondition) {
    this.isRearViewMirrorInGoodCondition = isRearViewMirrorInGoodCondition;
    return this;
  }

  public Inspection isSpareTiresAvailable(Boolean isSpareTiresAvailable) {
    this.isSpareTiresAvailable = isSpareTiresAvailable;
    return this;
  }

  public Inspection isTailLightsInGoodCondition(Boolean isTailLightsInGoodCondition) {
    this.isTailLightsInGoodCondition = isTailLightsInGoodCondition;
    return this;
  }

  public Inspection isWindshieldWipersInGoodCondition(Boolean isWindshieldWipersInGoodCondition) {
    this.isWindshieldWipersInGoodCondition = isWindshieldWipersInGoodCondition;
    return this;
  }

  public Inspection issuesFound(Boolean issuesFound) {
    this.issuesFound = issuesFound;
    return this;
  }

  /**
   * There is no range check: zero, negative or fractional kilometres are stored unchanged.
   */
  public Inspection kilometres(BigDecimal kilometres) {
    this.kilometres = kilometres;
    return this;
  }

  /**
   * These void setters give JavaBean-style callers the same access as the fluent methods. They
   * overwrite the same fields without validation and accept null.
   */
  public void setAdmin(User admin) {
    this.admin = admin;
  }

  public void setAdminApproved(Boolean adminApproved) {
    this.adminApproved = adminApproved;
  }

  public void setCar(Car car) {
    this.car = car;
  }

  public void setCreateAt(String createAt) {
    this.createAt = createAt;
  }

  public void setDriver(Driver driver) {
    this.driver = driver;
  }

  public void setDriverApproved(Boolean driverApproved) {
    this.driverApproved = driverApproved;
  }

  public void setGasConsumption(BigDecimal gasConsumption) {
    this.gasConsumption = gasConsumption;
  }

  public void setIsAshtrayClean(Boolean isAshtrayClean) {
    this.isAshtrayClean = isAshtrayClean;
  }

  public void setIsCarWashed(Boolean isCarWashed) {
    this.isCarWashed = isCarWashed;
  }

  public void setIsCigarettesLighterAvailable(Boolean isCigarettesLighterAvailable) {
    this.isCigarettesLighterAvailable = isCigarettesLighterAvailable;
  }

  public void setIsExteriorClean(Boolean isExteriorClean) {
    this.isExteriorClean = isExteriorClean;
  }

  public void setIsHeadLightsInGoodCondition(Boolean isHeadLightsInGoodCondition) {
    this.isHeadLightsInGoodCondition = isHeadLightsInGoodCondition;
  }

  public void setIsHeadSeatsInGoodCondition(Boolean isHeadSeatsInGoodCondition) {
    this.isHeadSeatsInGoodCondition = isHeadSeatsInGoodCondition;
  }

  public void setIsHubCapsInGoodCondition(Boolean isHubCapsInGoodCondition) {
    this.isHubCapsInGoodCondition = isHubCapsInGoodCondition;
  }

  public void setIsIndicatorsWorksProperly(Boolean isIndicatorsWorksProperly) {
    this.isIndicatorsWorksProperly = isIndicatorsWorksProperly;
  }

  public void setIsInteriorClean(Boolean isInteriorClean) {
    this.isInteriorClean = isInteriorClean;
  }

  public void setIsJackAndSpannerAvailable(Boolean isJackAndSpannerAvailable) {
    this.isJackAndSpannerAvailable = isJackAndSpannerAvailable;
  }

  public void setIsKeyInThGloveCompartment(Boolean isKeyInThGloveCompartment) {
    this.isKeyInThGloveCompartment = isKeyInThGloveCompartment;
  }

  public void setIsRearViewMirrorInGoodCondition(Boolean isRearViewMirrorInGoodCondition) {
    this.isRearViewMirrorInGoodCondition = isRearViewMirrorInGoodCondition;
  }

  public void setIsSpareTiresAvailable(Boolean isSpareTiresAvailable) {
    this.isSpareTiresAvailable = isSpareTiresAvailable;
  }

  public void setIsTailLightsInGoodCondition(Boolean isTailLightsInGoodCondition) {
    this.isTailLightsInGoodCondition = isTailLightsInGoodCondition;
  }

  public void setIsWindshieldWipersInGoodCondition(Boolean isWindshieldWipersInGoodCondition) {
    this.isWindshieldWipersInGoodCondition = isWindshieldWipersInGoodCondition;
  }

  public void setIssuesFound(Boolean issuesFound) {
    this.issuesFound = issuesFound;
  }

  public void setKilometres(BigDecimal kilometres) {
    this.kilometres = kilometres;
  }

  /**
   * status and type accept any string, since no set of allowed values is checked here.
   * InspectionImage, by contrast, restricts its image type through an enum.
   */
  public void setStatus(String status) {
    this.status = status;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  public Inspection status(String status) {
    this.status = status;
    return this;
  }

  public Inspection type(String type) {
    this.type = type;
    return this;
  }

  public Inspection updatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

}
