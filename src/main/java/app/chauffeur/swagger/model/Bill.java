/*
 * Holds one bill as exchanged in JSON. Gson maps each JSON key to a field through @SerializedName,
 * including the nested booking, transaction, trip, user, driver and payment method objects. Money
 * values come in mixed types (Double, Float, BigDecimal), and each is parsed to its declared type.
 * Status travels as a lowercase string, converted by the nested StatusEnum adapter. Accessors are
 * get/set pairs, with fluent setters for the older fields. equals, hashCode and toString all work
 * over the same fifteen fields, leaving the later amount and promo fields out.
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

public class Bill  {
  
  /**
   * Backed by the JSON key "_id" and exposed through getId, setId and the fluent _id method.
   */
  @SerializedName("_id")
  private String _id = null;
  
  @SerializedName("bill_number")
  private String billNumber = null;
  
  /**
   * Nested models are parsed whole by Gson from the embedded JSON objects. Like every field here,
   * each stays null when its key is absent.
   */
  @SerializedName("booking")
  private Booking booking = null;
  
  @SerializedName("transaction")
  private Transaction transaction = null;
  
  @SerializedName("trip")
  private Trip trip = null;
  
  @SerializedName("user")
  private User user = null;
  
  @SerializedName("driver")
  private Driver driver = null;
  
  @SerializedName("payment_method")
  private PaymentMethod paymentMethod = null;
  
  /**
   * Parsed as Double, unlike the fare parts below, which use BigDecimal to keep decimal digits
   * exact.
   */
  @SerializedName("amount")
  private Double amount = null;
  /**
   * Card and wallet parts of the payment. Only amount, not these two, takes part in equals and
   * hashCode.
   */
  @SerializedName("card_amount")
    private Double cardAmount = null;
  
  @SerializedName("wallet_amount")
  private Double walletAmount = null;
  
  /**
   * Declared as Float, so Gson reads the outstanding amount at single precision, about seven
   * significant digits.
   */
  @SerializedName("outstanding_amount")
  private Float outStandingAmount = null;

  /**
   * Net amount as BigDecimal, while vatAmount beside it is a Double, so combining the two needs an
   * explicit conversion such as BigDecimal.valueOf.
   */
  @SerializedName("amount_without_vat")
  private BigDecimal amountWithoutVat = null;
  /**
   * Unlike the fields above, vatAmount and diffToMinimumFare have no explicit null initialiser,
   * but as object fields they still start as null.
   */
  @SerializedName("vat_amount")
    private Double vatAmount;

  @SerializedName("diff_to_minimum_fare")
    private Double diffToMinimumFare;

  /**
   * bill status
   */
  @JsonAdapter(StatusEnum.Adapter.class)
  public enum StatusEnum {
    /**
     * Constant names differ in case (OutStanding vs PENDING), but only the lowercase string value
     * is written to and read from JSON.
     */
    OutStanding("outstanding"),
    Authorized("authorized"),
    PENDING("pending"),
    PAID("paid"),
    FAILED("failed");

    /**
     * Wire value sent and received for this status, set once by the constructor.
     */
    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear, case-sensitive scan over the constants: "paid" gives PAID, while "PAID", an unknown
     * word or null gives null instead of throwing.
     */
    public static StatusEnum fromValue(String text) {
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // With no match, an unrecognised status parses as a null field and the rest of the bill
      // still deserialises.
      return null;
    }

    public String getValue() {
      return this.value;
    }

    public static class Adapter extends TypeAdapter<StatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StatusEnum enumeration) throws IOException {
        // Writes the lowercase value, e.g. PAID becomes "paid".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and maps it through fromValue.
        String value =  String.valueOf(jsonReader.nextString());
        return StatusEnum.fromValue(value);
      }
    }
  }
  /**
   * Stays null if the JSON status string matches no constant.
   */
  @SerializedName("status")
  private StatusEnum status = null;
  
  /**
   * Fare components as BigDecimal, so decimal fractions such as 12.35 are kept exactly as sent.
   */
  @SerializedName("base_fare")
  private BigDecimal baseFare = null;
  
  @SerializedName("distance_fare")
  private BigDecimal distanceFare = null;
  
  @SerializedName("waiting_fare")
  private BigDecimal waitingFare = null;
  /**
   * Duration fare has a plain getter and setter further down. It is outside equals, hashCode and
   * toString.
   */
  @SerializedName("duration_fare")
  private BigDecimal durationFare = null;
  /**
   * Timestamps stay as raw strings; no date parsing happens in this class.
   */
  @SerializedName("created_at")
  private String createdAt = null;
  
  @SerializedName("updated_at")
  private String updatedAt = null;

  /**
   * Float percentage, reached through the plain accessors near the end of the class.
   */
  @SerializedName("discount_percentage")
  private Float discountPercentage = null;
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals a Bill, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Bill bill = (Bill) o;
        // Compares fifteen fields with null-safe Objects.equals. The card, wallet, outstanding,
        // VAT, duration, discount and promo values are not compared, so bills that differ only in
        // those are equal.
        return Objects.equals(this._id, bill._id) &&
                Objects.equals(this.billNumber, bill.billNumber) &&
                Objects.equals(this.booking, bill.booking) &&
                Objects.equals(this.transaction, bill.transaction) &&
                Objects.equals(this.trip, bill.trip) &&
                Objects.equals(this.user, bill.user) &&
                Objects.equals(this.driver, bill.driver) &&
                Objects.equals(this.paymentMethod, bill.paymentMethod) &&
                Objects.equals(this.amount, bill.amount) &&
                Objects.equals(this.status, bill.status) &&
                Objects.equals(this.baseFare, bill.baseFare) &&
                Objects.equals(this.distanceFare, bill.distanceFare) &&
                Objects.equals(this.waitingFare, bill.waitingFare) &&
                Objects.equals(this.createdAt, bill.createdAt) &&
                Objects.equals(this.updatedAt, bill.updatedAt);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal bills get equal hashes. A field
        // added to one of the two methods must be added to the other.
        return Objects.hash(_id, billNumber, booking, transaction, trip, user, driver, paymentMethod, amount, status, baseFare, distanceFare, waitingFare, createdAt, updatedAt);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        // Prints the same fifteen fields, one per line, with each nested value indented through
        // toIndentedString.
        sb.append("class Bill {\n");

        sb.append("    _id: ").append(toIndentedString(_id)).append("\n");
        sb.append("    billNumber: ").append(toIndentedString(billNumber)).append("\n");
        sb.append("    booking: ").append(toIndentedString(booking)).append("\n");
        sb.append("    transaction: ").append(toIndentedString(transaction)).append("\n");
        sb.append("    trip: ").append(toIndentedString(trip)).append("\n");
        sb.append("    user: ").append(toIndentedString(user)).append("\n");
        sb.append("    driver: ").append(toIndentedString(driver)).append("\n");
        sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
        sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    baseFare: ").append(toIndentedString(baseFare)).append("\n");
        sb.append("    distanceFare: ").append(toIndentedString(distanceFare)).append("\n");
        sb.append("    waitingFare: ").append(toIndentedString(waitingFare)).append("\n");
        sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
        sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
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
        // E.g. "a\nb" becomes "a\n    b", so a nested object's multi-line toString lines up under
        // its key.
        return o.toString().replace("\n", "\n    ");
    }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "", required = true)
  public String getId() {
    // The @Schema required flag is documentation metadata only. Gson does not check it, so this
    // and the other required fields can still be null after parsing.
    return _id;
  }

  public void setId(String _id) {
    this._id = _id;
  }

  /**
   * Fluent setter: assigns and returns this, so calls chain, e.g. new
   * Bill()._id("x").amount(10.0).
   */
  public Bill _id(String _id) {
    this._id = _id;
    return this;
  }

   /**
   * Get amount
   * @return amount
  **/
  @Schema(description = "", required = true)
  public Double getAmount() {
    return amount;
  }

  public void setAmount(Double amount) {
    this.amount = amount;
  }

  public Bill amount(Double amount) {
    this.amount = amount;
    return this;
  }


    @Schema(description = "", required = true)
    public BigDecimal getAmountWithoutVat() {
        return amountWithoutVat;
    }

    public void setAmountWithoutVat(BigDecimal amountWithoutVat) {
        this.amountWithoutVat = amountWithoutVat;
    }

    /**
   * Get baseFare
   * @return baseFare
  **/
  @Schema(description = "", required = true)
  public BigDecimal getBaseFare() {
    return baseFare;
  }

  public void setBaseFare(BigDecimal baseFare) {
    this.baseFare = baseFare;
  }

  public Bill baseFare(BigDecimal baseFare) {
    this.baseFare = baseFare;
    return this;
  }

   /**
   * Get billNumber
   * @return billNumber
  **/
  @Schema(description = "", required = true)
  public String getBillNumber() {
    return billNumber;
  }

  public void setBillNumber(String billNumber) {
    this.billNumber = billNumber;
  }

  public Bill billNumber(String billNumber) {
    this.billNumber = billNumber;
    return this;
  }

   /**
   * Get booking
   * @return booking
  **/
  @Schema(description = "", required = true)
  public Booking getBooking() {
    return booking;
  }

  public void setBooking(Booking booking) {
    this.booking = booking;
  }

  public Bill booking(Booking booking) {
    this.booking = booking;
    return this;
  }

   /**
   * Get createdAt
   * @return createdAt
  **/
  @Schema(description = "")
  public String getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public Bill createdAt(String createdAt) {
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Get distanceFare
   * @return distanceFare
  **/
  @Schema(description = "", required = true)
  public BigDecimal getDistanceFare() {
    return distanceFare;
  }

  public void setDistanceFare(BigDecimal distanceFare) {
    this.distanceFare = distanceFare;
  }

  public Bill distanceFare(BigDecimal distanceFare) {
    this.distanceFare = distanceFare;
    return this;
  }

   /**
   * Get driver
   * @return driver
  **/
  @Schema(description = "", required = true)
  public Driver getDriver() {
    return driver;
  }

  public void setDriver(Driver driver) {
    this.driver = driver;
  }

  public Bill driver(Driver driver) {
    this.driver = driver;
    return this;
  }


   /**
   * Get paymentMethod
   * @return paymentMethod
  **/
  @Schema(description = "", required = true)
  public PaymentMethod getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(PaymentMethod paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public Bill paymentMethod(PaymentMethod paymentMethod) {
    this.paymentMethod = paymentMethod;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "", required = true)
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public Bill status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get transaction
   * @return transaction
  **/
  @Schema(description = "", required = true)
  public Transaction getTransaction() {
    return transaction;
  }

  public void setTransaction(Transaction transaction) {
    this.transaction = transaction;
  }

  public Bill transaction(Transaction transaction) {
    this.transaction = transaction;
    return this;
  }

   /**
   * Get trip
   * @return trip
  **/
  @Schema(description = "", required = true)
  public Trip getTrip() {
    return trip;
  }

  public void setTrip(Trip trip) {
    this.trip = trip;
  }

  public Bill trip(Trip trip) {
    this.trip = trip;
    return this;
  }

   /**
   * Get updatedAt
   * @return updatedAt
  **/
  @Schema(description = "")
  public String getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
  }

  public Bill updatedAt(String updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

   /**
   * Get user
   * @return user
  **/
  @Schema(description = "", required = true)
  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public Bill user(User user) {
    this.user = user;
    return this;
  }

   /**
   * Get waitingFare
   * @return waitingFare
  **/
  @Schema(description = "", required = true)
  public BigDecimal getWaitingFare() {
    return waitingFare;
  }

  public void setWaitingFare(BigDecimal waitingFare) {
    this.waitingFare = waitingFare;
  }

  public Bill waitingFare(BigDecimal waitingFare) {
    this.waitingFare = waitingFare;
    return this;
  }


    public void setDurationFare(BigDecimal durationFare) {
        this.durationFare = durationFare;
    }

    public BigDecimal getDurationFare() {
        return durationFare;
    }

    public void setWalletAmount(Double walletAmount) {
        this.walletAmount = walletAmount;
    }

    public Double getWalletAmount() {
        return walletAmount;
    }

    public void setOutStandingAmount(Float outStandingAmount) {
        this.outStandingAmount = outStandingAmount;
    }

    public Float getOutStandingAmount() {
        return outStandingAmount;
    }

    public Double getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(Double cardAmount) {
        this.cardAmount = cardAmount;
    }

    public Float getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(Float discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public Double getVatAmount() {
        return vatAmount;
    }

    public void setVatAmount(Double vatAmount) {
        this.vatAmount = vatAmount;
    }


    public Double getDiffToMinimumFare() {
        return diffToMinimumFare;
    }



    public void setDiffToMinimumFare(Double diffToMinimumFare) {
        this.diffToMinimumFare = diffToMinimumFare;
    }

    /**
     * Fields declared among the methods are still mapped by Gson, which ignores declaration order.
     */
    @SerializedName("promo_code")
    private String promoCode=null;

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    @SerializedName("new_amount_without_promo")
    private Double new_amount_without_promo=null;
    @SerializedName("promo_amount")
    private Double promo_amount=null;
    @SerializedName("new_amount")
    private Double newAmount =null;


    public Double getNew_amount_without_promo() {
        return new_amount_without_promo;
    }

    public void setNew_amount_without_promo(Double new_amount_without_promo) {
        this.new_amount_without_promo = new_amount_without_promo;
    }

    public Double getPromo_amount() {
        return promo_amount;
    }

    public void setPromo_amount(Double promo_amount) {
        this.promo_amount = promo_amount;
    }

    public Double getNewAmount() {
        return newAmount;
    }

    public void setNewAmount(Double newAmount) {
        this.newAmount = newAmount;
    }
}
