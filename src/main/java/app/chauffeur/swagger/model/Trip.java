/*
 * Holds one trip as it is exchanged in JSON through Gson. Each field is bound to a snake_case key
 * by @SerializedName, and nested Booking, Driver, Car, User and Bill objects are carried as plain
 * references. The status is read and written as a lowercase string through the nested StatusEnum
 * and its Adapter. Values come in through setters or through fluent methods that return this, and
 * they go out through getters whose @Schema annotations only feed API documentation. equals,
 * hashCode and toString all walk the same fixed list of twenty-two fields, and that list leaves
 * out idTrip, routeMapUrl and bill.
 */
package app.chauffeur.swagger.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Objects;

public class Trip {
    /**
     * The JSON key "_id" fills idTrip. It has no fluent method and is not part of equals, hashCode
     * or toString, so two trips that differ only in their ids compare equal and print the same.
     */
    @SerializedName("_id")
    private String idTrip = null;

    /**
     * This field is reached only through getRouteMapUrl and setRouteMapUrl. Like idTrip and bill,
     * it plays no part in equality, hashing or the printed form.
     */
    @SerializedName("route_map_url")
    private String routeMapUrl = null;

    @SerializedName("booking")
    private Booking booking = null;

    @SerializedName("driver")
    private Driver driver = null;

    @SerializedName("car")
    private Car car = null;

    @SerializedName("user")
    private User user = null;

    /**
     * This second rider is typed as User and is separate from user. It stays null when nothing is
     * set or when the key is absent from the incoming JSON.
     */
    @SerializedName("shared_with")
    private User sharedWith = null;

    /**
     * bill has a getter and a setter but no fluent method. It is outside equals, hashCode and
     * toString, so changing it never changes how a Trip compares or hashes.
     */
    @SerializedName("bill")
    private Bill bill = null;

    /**
     * status
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        /**
         * Each constant carries the exact lowercase string used on the wire. fromValue and the
         * Adapter match against that string, never against the constant name.
         */
        PENDING("pending"),

        SCHEDULED("scheduled"),

        REJECTED("rejected"),

        ACCEPTED("accepted"),

        ON_WAY("on_way"),

        ARRIVED("arrived"),

        STARTED("started"),

        /**
         * This constant is spelled in mixed case, unlike its neighbours, yet it maps to
         * "cancelled" in the same way. JSON input and output are therefore unaffected, but Java
         * code must refer to it as Trip.StatusEnum.Cancelled.
         */
        Cancelled("cancelled"),

        ENDED("ended");

        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Printing a constant gives its wire string rather than its name: ON_WAY prints as
            // "on_way", and this is what appears in Trip.toString.
            return String.valueOf(value);
        }

        /**
         * Scans values() in declaration order and compares each wire string with equals, so the
         * match is exact and case-sensitive. For example, "ended" gives ENDED, while "Ended" or
         * "finished" gives null. A null argument also gives null, because equals(null) is false
         * for every constant.
         */
        public static StatusEnum fromValue(String text) {
            for (StatusEnum b : StatusEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public String getValue() {
            return value;
        }

        public static class Adapter extends TypeAdapter<StatusEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
                // Writes the wire string as a JSON string; for example, STARTED becomes "started".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public StatusEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the token as a string and passes it to fromValue. An unrecognised status
                // in incoming JSON therefore becomes a null status rather than an error.
                String value =  jsonReader.nextString();
                return StatusEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Because the field has the nested enum type, Gson routes it through StatusEnum.Adapter. A
     * null value here means either never set or unrecognised on input.
     */
    @SerializedName("status")
    private StatusEnum status = null;

    /**
     * The lifecycle timestamps here are raw strings with no parsing or format check. equals
     * compares them text for text, so two different spellings of the same instant make two trips
     * unequal.
     */
    @SerializedName("accepted_at")
    private String acceptedAt = null;

    @SerializedName("started_at")
    private String startedAt = null;

    @SerializedName("arrived_at")
    private String arrivedAt = null;

    @SerializedName("ended_at")
    private String endedAt = null;

    @SerializedName("cancelled_at")
    private String cancelledAt = null;

    @SerializedName("scheduled_at")
    private String scheduledAt = null;

    @SerializedName("estimated_driver_arrival_time")
    private String estimatedDriverArrivalTime = null;

    /**
     * Distances and coordinates are BigDecimal, and BigDecimal.equals also compares scale. A value
     * of 2.5 in one trip and 2.50 in another makes the two trips unequal even though the numbers
     * are the same.
     */
    @SerializedName("driver_distance_to_pickup")
    private BigDecimal driverDistanceToPickup = null;

    @SerializedName("estimated_dropoff_time")
    private String estimatedDropoffTime = null;

    @SerializedName("distance_to_dropoff")
    private BigDecimal distanceToDropoff = null;

    @SerializedName("actual_dropoff_location_latitude")
    private BigDecimal actualDropoffLocationLatitude = null;

    @SerializedName("actual_dropoff_location_longitude")
    private BigDecimal actualDropoffLocationLongitude = null;

    @SerializedName("actual_dropoff_location_name")
    private String actualDropoffLocationName = null;

    /**
     * Only the amount is stored. Equality on price follows the same scale rule as the distances
     * above: 10 and 10.00 differ.
     */
    @SerializedName("price")
    private BigDecimal price = null;

    /**
     * The Java name createAt differs from the JSON key created_at. getCreateAt, setCreateAt and
     * the fluent createAt all use the shorter spelling.
     */
    @SerializedName("created_at")
    private String createAt = null;

    @SerializedName("updated_at")
    private String updatedAt = null;

    /**
     * Requires exactly the same runtime class, so an instance of a subclass never equals a plain
     * Trip. Nested objects are compared through their own equals via Objects.equals, which treats
     * two nulls as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Trip trip = (Trip) o;
        // The chain stops at the first field that differs. A field added to the class counts for
        // equality only once it is listed here and in hashCode.
        return Objects.equals(this.booking, trip.booking) &&
                Objects.equals(this.driver, trip.driver) &&
                Objects.equals(this.car, trip.car) &&
                Objects.equals(this.user, trip.user) &&
                Objects.equals(this.sharedWith, trip.sharedWith) &&
                Objects.equals(this.status, trip.status) &&
                Objects.equals(this.acceptedAt, trip.acceptedAt) &&
                Objects.equals(this.startedAt, trip.startedAt) &&
                Objects.equals(this.arrivedAt, trip.arrivedAt) &&
                Objects.equals(this.endedAt, trip.endedAt) &&
                Objects.equals(this.cancelledAt, trip.cancelledAt) &&
                Objects.equals(this.scheduledAt, trip.scheduledAt) &&
                Objects.equals(this.estimatedDriverArrivalTime, trip.estimatedDriverArrivalTime) &&
                Objects.equals(this.driverDistanceToPickup, trip.driverDistanceToPickup) &&
                Objects.equals(this.estimatedDropoffTime, trip.estimatedDropoffTime) &&
                Objects.equals(this.distanceToDropoff, trip.distanceToDropoff) &&
                Objects.equals(this.actualDropoffLocationLatitude, trip.actualDropoffLocationLatitude) &&
                Objects.equals(this.actualDropoffLocationLongitude, trip.actualDropoffLocationLongitude) &&
                Objects.equals(this.actualDropoffLocationName, trip.actualDropoffLocationName) &&
                Objects.equals(this.price, trip.price) &&
                Objects.equals(this.createAt, trip.createAt) &&
                Objects.equals(this.updatedAt, trip.updatedAt);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty-two fields that equals compares, so equal trips give equal
        // hashes. Because nested objects are hashed by reference content, changing a Booking or
        // Driver after the trip is put into a HashSet or used as a HashMap key makes it unfindable
        // there.
        return Objects.hash(booking, driver, car, user, sharedWith, status, acceptedAt, startedAt, arrivedAt, endedAt, cancelledAt, scheduledAt, estimatedDriverArrivalTime, driverDistanceToPickup, estimatedDropoffTime, distanceToDropoff, actualDropoffLocationLatitude, actualDropoffLocationLongitude, actualDropoffLocationName, price, createAt, updatedAt);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "name: value" line per field, in the same order as
        // equals. Nested values go through toIndentedString so that their own lines sit inside
        // this block.
        StringBuilder sb = new StringBuilder();
        sb.append("class Trip {\n");

        sb.append("    booking: ").append(toIndentedString(booking)).append("\n");
        sb.append("    driver: ").append(toIndentedString(driver)).append("\n");
        sb.append("    car: ").append(toIndentedString(car)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    sharedWith: ").append(toIndentedString(sharedWith)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    acceptedAt: ").append(toIndentedString(acceptedAt)).append("\n");
        sb.append("    startedAt: ").append(toIndentedString(startedAt)).append("\n");
        sb.append("    arrivedAt: ").append(toIndentedString(arrivedAt)).append("\n");
        sb.append("    endedAt: ").append(toIndentedString(endedAt)).append("\n");
        sb.append("    cancelledAt: ").append(toIndentedString(cancelledAt)).append("\n");
        sb.append("    scheduledAt: ").append(toIndentedString(scheduledAt)).append("\n");
        sb.append("    estimatedDriverArrivalTime: ").append(toIndentedString(estimatedDriverArrivalTime)).append("\n");
        sb.append("    driverDistanceToPickup: ").append(toIndentedString(driverDistanceToPickup)).append("\n");
        sb.append("    estimatedDropoffTime: ").append(toIndentedString(estimatedDropoffTime)).append("\n");
        sb.append("    distanceToDropoff: ").append(toIndentedString(distanceToDropoff)).append("\n");
        sb.append("    actualDropoffLocationLatitude: ").append(toIndentedString(actualDropoffLocationLatitude)).append("\n");
        sb.append("    actualDropoffLocationLongitude: ").append(toIndentedString(actualDropoffLocationLongitude)).append("\n");
        sb.append("    actualDropoffLocationName: ").append(toIndentedString(actualDropoffLocationName)).append("\n");
        sb.append("    price: ").append(toIndentedString(price)).append("\n");
        sb.append("    createAt: ").append(toIndentedString(createAt)).append("\n");
        sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
        // The closing brace has no trailing newline, so a Trip nested in another object's toString
        // ends cleanly on the outer line.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of throwing on toString.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline in the nested text. A value printing as "class Car
        // {\n    id: x\n}" therefore appears inside Trip as "class Car {\n        id: x\n    }",
        // one level deeper than its own layout.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter: it assigns the field and returns this so calls can chain, for example new
     * Trip().status(StatusEnum.ACCEPTED).acceptedAt(t). The set methods further down write the
     * same fields without returning anything.
     */
    public Trip acceptedAt(String acceptedAt) {
        this.acceptedAt = acceptedAt;
        return this;
    }

    public Trip actualDropoffLocationLatitude(BigDecimal actualDropoffLocationLatitude) {
        this.actualDropoffLocationLatitude = actualDropoffLocationLatitude;
        return this;
    }

    public Trip actualDropoffLocationLongitude(BigDecimal actualDropoffLocationLongitude) {
        this.actualDropoffLocationLongitude = actualDropoffLocationLongitude;
        return this;
    }

    public Trip actualDropoffLocationName(String actualDropoffLocationName) {
        this.actualDropoffLocationName = actualDropoffLocationName;
        return this;
    }

    public Trip arrivedAt(String arrivedAt) {
        this.arrivedAt = arrivedAt;
        return this;
    }

    /**
     * Stores the Booking reference as given, so later changes to that Booking show through this
     * trip and affect its equals and hashCode.
     */
    public Trip booking(Booking booking) {
        this.booking = booking;
        return this;
    }

    public Trip cancelledAt(String cancelledAt) {
        this.cancelledAt = cancelledAt;
        return this;
    }

    public Trip car(Car car) {
        this.car = car;
        return this;
    }

    public Trip createAt(String createAt) {
        this.createAt = createAt;
        return this;
    }

    public Trip distanceToDropoff(BigDecimal distanceToDropoff) {
        this.distanceToDropoff = distanceToDropoff;
        return this;
    }

    public Trip driver(Driver driver) {
        this.driver = driver;
        return this;
    }

    public Trip driverDistanceToPickup(BigDecimal driverDistanceToPickup) {
        this.driverDistanceToPickup = driverDistanceToPickup;
        return this;
    }

    public Trip endedAt(String endedAt) {
        this.endedAt = endedAt;
        return this;
    }

    public Trip estimatedDriverArrivalTime(String estimatedDriverArrivalTime) {
        this.estimatedDriverArrivalTime = estimatedDriverArrivalTime;
        return this;
    }

    public Trip estimatedDropoffTime(String estimatedDropoffTime) {
        this.estimatedDropoffTime = estimatedDropoffTime;
        return this;
    }

      /**
       * Get acceptedAt
     * @return acceptedAt
      */
    @Schema(description = "", required = true)
    public String getAcceptedAt() {
        return acceptedAt;
    }

      /**
       * Get actualDropoffLocationLatitude
     * @return actualDropoffLocationLatitude
      */
    @Schema(description = "", required = true)
    public BigDecimal getActualDropoffLocationLatitude() {
        return actualDropoffLocationLatitude;
    }

      /**
       * Get actualDropoffLocationLongitude
     * @return actualDropoffLocationLongitude
      */
    @Schema(description = "", required = true)
    public BigDecimal getActualDropoffLocationLongitude() {
        return actualDropoffLocationLongitude;
    }

      /**
       * Get actualDropoffLocationName
     * @return actualDropoffLocationName
      */
    @Schema(description = "", required = true)
    public String getActualDropoffLocationName() {
        return actualDropoffLocationName;
    }

      /**
       * Get arrivedAt
     * @return arrivedAt
      */
    @Schema(description = "", required = true)
    public String getArrivedAt() {
        return arrivedAt;
    }

    public Bill getBill () {
        return bill;
    }

      /**
       * Get booking
     * @return booking
      */
    @Schema(description = "", required = true)
    public Booking getBooking() {
        return booking;
    }

      /**
       * Get cancelledAt
     * @return cancelledAt
      */
    @Schema(description = "", required = true)
    public String getCancelledAt() {
        return cancelledAt;
    }

      /**
       * Get car
     * @return car
      */
    @Schema(description = "", required = true)
    public Car getCar() {
        return car;
    }

      /**
       * Get createAt
     * @return createAt
      */
    @Schema(description = "", required = true)
    public String getCreateAt() {
        return createAt;
    }

      /**
       * Get distanceToDropoff
     * @return distanceToDropoff
      */
    @Schema(description = "", required = true)
    public BigDecimal getDistanceToDropoff() {
        return distanceToDropoff;
    }

      /**
       * Get driver
     * @return driver
      */
    @Schema(description = "", required = true)
    public Driver getDriver() {
        return driver;
    }

      /**
       * Get driverDistanceToPickup
     * @return driverDistanceToPickup
      */
    @Schema(description = "", required = true)
    public BigDecimal getDriverDistanceToPickup() {
        return driverDistanceToPickup;
    }

      /**
       * Get endedAt
     * @return endedAt
      */
    @Schema(description = "", required = true)
    public String getEndedAt() {
        return endedAt;
    }

      /**
       * Get estimatedDriverArrivalTime
     * @return estimatedDriverArrivalTime
      */
    @Schema(description = "", required = true)
    public String getEstimatedDriverArrivalTime() {
        return estimatedDriverArrivalTime;
    }

      /**
       * Get estimatedDropoffTime
     * @return estimatedDropoffTime
      */
    @Schema(description = "", required = true)
    public String getEstimatedDropoffTime() {
        return estimatedDropoffTime;
    }

    /**
     * Get idTrip
     * @return idTrip
     */
    public String getIdTrip() {
        return idTrip;
    }

      /**
       * Get price
     * @return price
      */
    @Schema(description = "", required = true)
    public BigDecimal getPrice() {
        return price;
    }

    public String getRouteMapUrl () {
        return routeMapUrl;
    }

      /**
       * Get scheduledAt
     * @return scheduledAt
      */
    @Schema(description = "")
    public String getScheduledAt() {
        // This is the one annotated getter whose @Schema omits required = true. The flag only
        // affects generated documentation, and nothing in this class rejects a null value in any
        // field.
        return scheduledAt;
    }

      /**
       * Get sharedWith
     * @return sharedWith
      */
    @Schema(description = "", required = true)
    public User getSharedWith() {
        return sharedWith;
    }

      /**
       * Get startedAt
     * @return startedAt
      */
    @Schema(description = "", required = true)
    public String getStartedAt() {
        return startedAt;
    }

      /**
       * status
     * @return status
      */
    @Schema(description = "", required = true)
    public StatusEnum getStatus() {
        // Returns null both when no status was ever set and when the incoming JSON carried a
        // string that fromValue did not recognise.
        return status;
    }

      /**
       * Get updatedAt
     * @return updatedAt
      */
    @Schema(description = "", required = true)
    public String getUpdatedAt() {
        return updatedAt;
    }

      /**
       * Get user
     * @return user
      */
    @Schema(description = "", required = true)
    public User getUser() {
        return user;
    }

    /**
     * Chaining price alongside the distance setters gives one expression that builds a full fare
     * and route snapshot.
     */
    public Trip price(BigDecimal price) {
        this.price = price;
        return this;
    }

    public Trip scheduledAt(String scheduledAt) {
        this.scheduledAt = scheduledAt;
        return this;
    }

    /**
     * Each set method writes the same field as its fluent twin above. Mixing the two styles on one
     * instance is fine, and the last call wins.
     */
    public void setAcceptedAt(String acceptedAt) {
        this.acceptedAt = acceptedAt;
    }

    public void setActualDropoffLocationLatitude(BigDecimal actualDropoffLocationLatitude) {
        this.actualDropoffLocationLatitude = actualDropoffLocationLatitude;
    }

    public void setActualDropoffLocationLongitude(BigDecimal actualDropoffLocationLongitude) {
        this.actualDropoffLocationLongitude = actualDropoffLocationLongitude;
    }

    public void setActualDropoffLocationName(String actualDropoffLocationName) {
        this.actualDropoffLocationName = actualDropoffLocationName;
    }

    public void setArrivedAt(String arrivedAt) {
        this.arrivedAt = arrivedAt;
    }

    public void setBill(Bill bill) {
        this.bill = bill;
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

        public void setCancelledAt(String cancelledAt) {
        this.cancelledAt = cancelledAt;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setDistanceToDropoff(BigDecimal distanceToDropoff) {
        this.distanceToDropoff = distanceToDropoff;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public void setDriverDistanceToPickup(BigDecimal driverDistanceToPickup) {
        this.driverDistanceToPickup = driverDistanceToPickup;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public void setEstimatedDriverArrivalTime(String estimatedDriverArrivalTime) {
        this.estimatedDriverArrivalTime = estimatedDriverArrivalTime;
    }

    public void setEstimatedDropoffTime(String estimatedDropoffTime) {
        this.estimatedDropoffTime = estimatedDropoffTime;
    }

    /**
     * Set tripId
     * @param tripId
      */
    public void setIdTrip(String tripId) {
        // The parameter is named tripId, but it fills idTrip, which Gson writes under "_id".
        this.idTrip = tripId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     * This is the only way to assign routeMapUrl in Java, since the class has no fluent
     * routeMapUrl method.
     */
    public void setRouteMapUrl(String routeMapUrl) {
        this.routeMapUrl = routeMapUrl;
    }

    public void setScheduledAt(String scheduledAt) {
        this.scheduledAt = scheduledAt;
    }

    public void setSharedWith(User sharedWith) {
        this.sharedWith = sharedWith;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    /**
     * Takes only Trip.StatusEnum. A TripRequest.StatusEnum value is a different type and cannot be
     * passed here, even where names such as ACCEPTED match.
     */
    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Trip sharedWith(User sharedWith) {
        this.sharedWith = sharedWith;
        return this;
    }

    public Trip startedAt(String startedAt) {
        this.startedAt = startedAt;
        return this;
    }

    /**
     * Accepts null as well, and Gson's null handling then decides whether the key is written out.
     */
    public Trip status(StatusEnum status) {
        this.status = status;
        return this;
    }

    public Trip updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    /**
     * Like the other fluent methods, this one does no validation: user and sharedWith may hold the
     * same User reference.
     */
    public Trip user(User user) {
        this.user = user;
        return this;
    }
}
