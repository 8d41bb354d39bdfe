/*
 * Holds a request record that links a booking, a trip, a driver and a user with a status and an
 * optional reject reason, mapped to JSON by Gson through @SerializedName. The status uses a
 * four-value StatusEnum that is read and written as lowercase strings. The created and updated
 * times are threetenbp OffsetDateTime values rather than strings. Values go in through fluent
 * methods that return this or through setters, and come out through getters annotated for API
 * documentation. Unlike Trip, equals, hashCode and toString here cover every field, _id included.
 */
package app.chauffeur.swagger.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class TripRequest   {
    /**
     * The field _id is reached through getId and setId, while the fluent method keeps the name
     * _id. All three touch the same value, which is written to JSON as "_id".
     */
    @SerializedName("_id")
    private String _id = null;

    @SerializedName("booking")
    private Booking booking = null;

    /**
     * Embeds a full Trip that carries its own Trip.StatusEnum. The two status enums are separate
     * types with different constant sets; EXPIRED exists only here.
     */
    @SerializedName("trip")
    private Trip trip = null;

    @SerializedName("driver")
    private Driver driver = null;

    @SerializedName("user")
    private User user = null;

    /**
     * Set only through rejectReason or setRejectReason. Nothing here ties it to the REJECTED
     * status, so a reason can be present with any status, or absent when the status is REJECTED.
     */
    @SerializedName("reject_reason")
    private Reason rejectReason = null;

    /**
     * status
     */
    @JsonAdapter(StatusEnum.Adapter.class)
    public enum StatusEnum {
        /**
         * The wire strings are pending, accepted, rejected and expired. Any other incoming string
         * leaves status null.
         */
        PENDING("pending"),

        ACCEPTED("accepted"),

        REJECTED("rejected"),

        EXPIRED("expired");

        private String value;

        StatusEnum(String value) {
            this.value = value;
        }
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same lookup as Trip.StatusEnum.fromValue: an exact, case-sensitive match on the wire
         * string. For example, "expired" gives EXPIRED, while "EXPIRED", unknown text or a null
         * argument gives null.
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
                // Writes the constant's wire string, so REJECTED goes out as "rejected".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public StatusEnum read(final JsonReader jsonReader) throws IOException {
                // An unrecognised status string in the JSON becomes a null status rather than an
                // exception.
                String value =  jsonReader.nextString();
                return StatusEnum.fromValue(String.valueOf(value));
            }
        }
    }


    @SerializedName("status")
    private StatusEnum status = null;

    /**
     * These are OffsetDateTime objects, and OffsetDateTime.equals compares the offset as well as
     * the local time. The same instant recorded at +00:00 and at +02:00 therefore makes two
     * requests unequal.
     */
    @SerializedName("created_at")
    private OffsetDateTime createdAt = null;

    @SerializedName("updated_at")
    private OffsetDateTime updatedAt = null;

    /**
     * A subclass instance never matches, because the runtime classes must be identical.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TripRequest tripRequest = (TripRequest) o;
        // Compares all nine fields, identifier first, using each nested type's own equals. The
        // embedded trip is compared by Trip.equals, which skips that trip's id.
        return Objects.equals(this._id, tripRequest._id) &&
                Objects.equals(this.booking, tripRequest.booking) &&
                Objects.equals(this.trip, tripRequest.trip) &&
                Objects.equals(this.driver, tripRequest.driver) &&
                Objects.equals(this.user, tripRequest.user) &&
                Objects.equals(this.rejectReason, tripRequest.rejectReason) &&
                Objects.equals(this.status, tripRequest.status) &&
                Objects.equals(this.createdAt, tripRequest.createdAt) &&
                Objects.equals(this.updatedAt, tripRequest.updatedAt);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals so the two methods stay consistent. Mutating a
        // nested Trip or Booking afterwards changes this hash.
        return Objects.hash(_id, booking, trip, driver, user, rejectReason, status, createdAt, updatedAt);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TripRequest {\n");

        // Lines are printed in field order. The nested trip, booking, driver and user each expand
        // to their own indented block.
        sb.append("    _id: ").append(toIndentedString(_id)).append("\n");
        sb.append("    booking: ").append(toIndentedString(booking)).append("\n");
        sb.append("    trip: ").append(toIndentedString(trip)).append("\n");
        sb.append("    driver: ").append(toIndentedString(driver)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    rejectReason: ").append(toIndentedString(rejectReason)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
        sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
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
        // A nested Trip prints as its own multi-line block, and each of its following lines gains
        // four more spaces so it sits one level inside this object's listing.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent form of setId. It keeps the raw field name, so callers chain _id("...") rather than
     * id("...").
     */
    public TripRequest _id(String _id) {
        this._id = _id;
        return this;
    }

    public TripRequest booking(Booking booking) {
        this.booking = booking;
        return this;
    }

    public TripRequest createdAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public TripRequest driver(Driver driver) {
        this.driver = driver;
        return this;
    }

      /**
       * Get booking
     * @return booking
      */
    @Schema(description = "")
    public Booking getBooking() {
        return booking;
    }

      /**
       * Get createdAt
     * @return createdAt
      */
    @Schema(description = "", required = true)
    public OffsetDateTime getCreatedAt() {
        return createdAt;
    }

      /**
       * Get driver
     * @return driver
      */
    @Schema(description = "")
    public Driver getDriver() {
        return driver;
    }

      /**
       * Get _id
     * @return _id
      */
    @Schema(description = "", required = true)
    public String getId() {
        // Exposes the field _id under the bean name id. The JSON key is still "_id" because Gson
        // binds the field, not the getter.
        return _id;
    }

      /**
       * Get rejectReason
     * @return rejectReason
      */
    @Schema(description = "")
    public Reason getRejectReason() {
        return rejectReason;
    }

      /**
       * status
     * @return status
      */
    @Schema(description = "", required = true)
    public StatusEnum getStatus() {
        // Null when unset or when the incoming string matched no constant.
        return status;
    }

      /**
       * Get trip
     * @return trip
      */
    @Schema(description = "")
    public Trip getTrip() {
        return trip;
    }

      /**
       * Get updatedAt
     * @return updatedAt
      */
    @Schema(description = "", required = true)
    public OffsetDateTime getUpdatedAt() {
        return updatedAt;
    }

      /**
       * Get user
     * @return user
      */
    @Schema(description = "")
    public User getUser() {
        return user;
    }

    public TripRequest rejectReason(Reason rejectReason) {
        this.rejectReason = rejectReason;
        return this;
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public void setCreatedAt(OffsetDateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    /**
     * Writes the same field as the fluent _id method.
     */
    public void setId(String _id) {
        this._id = _id;
    }

    public void setRejectReason(Reason rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * Takes TripRequest.StatusEnum only. Trip.StatusEnum.ACCEPTED is a different type even though
     * its name and wire string match.
     */
    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    public void setUpdatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public TripRequest status(StatusEnum status) {
        this.status = status;
        return this;
    }

    /**
     * Stores the Trip reference itself, so changes made to that Trip afterwards show through
     * getTrip and alter this request's equals and hashCode.
     */
    public TripRequest trip(Trip trip) {
        this.trip = trip;
        return this;
    }

    /**
     * updatedAt is not refreshed automatically by any setter here; it changes only when this
     * method or setUpdatedAt is called.
     */
    public TripRequest updatedAt(OffsetDateTime updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    public TripRequest user(User user) {
        this.user = user;
        return this;
    }
}
