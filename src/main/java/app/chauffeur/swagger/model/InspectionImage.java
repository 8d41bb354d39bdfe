/*
 * Describes one image taken during an inspection: its path, its file name, and a position or
 * category from a fixed set of 14 values. Gson maps the fields to image_path, image_filename and
 * image_type. The nested enum's Adapter converts image_type between its lowercase, hyphenated JSON
 * text and the enum constants. Setters come in fluent and void forms, and equals, hashCode and
 * toString all use all three fields.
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

public class InspectionImage {
  @SerializedName("image_path")
  private String imagePath = null;

  @SerializedName("image_filename")
  private String imageFilename = null;

  @SerializedName("image_type")
  private ImageTypeEnum imageType = null;


  /**
   * Two images are equal only when path, file name and type all match; enum constants compare by
   * identity, and two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InspectionImage inspectionImage = (InspectionImage) o;
    return Objects.equals(this.imagePath, inspectionImage.imagePath) &&
        Objects.equals(this.imageFilename, inspectionImage.imageFilename) &&
        Objects.equals(this.imageType, inspectionImage.imageType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(imagePath, imageFilename, imageType);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class InspectionImage {\n");
    
    sb.append("    imagePath: ").append(toIndentedString(imagePath)).append("\n");
    sb.append("    imageFilename: ").append(toIndentedString(imageFilename)).append("\n");
    // imageType prints through the enum's toString, so it shows the JSON text, such as top-left,
    // rather than the constant name TOP_LEFT.
    sb.append("    imageType: ").append(toIndentedString(imageType)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  @Schema(description = "")
  public String getImageFilename() {
    return imageFilename;
  }
  @Schema(description = "")
  public String getImagePath() {
    return imagePath;
  }
  @Schema(description = "")
  public ImageTypeEnum getImageType() {
    return imageType;
  }

  public InspectionImage imageFilename(String imageFilename) {
    this.imageFilename = imageFilename;
    return this;
  }

  public InspectionImage imagePath(String imagePath) {
    this.imagePath = imagePath;
    return this;
  }

  public InspectionImage imageType(ImageTypeEnum imageType) {
    this.imageType = imageType;
    return this;
  }

  public void setImageFilename(String imageFilename) {
    this.imageFilename = imageFilename;
  }

  public void setImagePath(String imagePath) {
    this.imagePath = imagePath;
  }

  public void setImageType(ImageTypeEnum imageType) {
    this.imageType = imageType;
  }

  /**
   * Gets or Sets imageType
   */
  @JsonAdapter(ImageTypeEnum.Adapter.class)
  public enum ImageTypeEnum {
    /**
     * Each constant carries the exact string used in JSON. Renaming a constant leaves the JSON
     * unchanged, but changing its string changes what is accepted and what is written.
     */
    BOTTOM_LEFT("bottom-left"),
    BOTTOM_RIGHT("bottom-right"),
    MIDDLE_LEFT("middle-left"),
    MIDDLE_RIGHT("middle-right"),
    TOP_LEFT("top-left"),
    TOP_RIGHT("top-right"),
    BACK_INTERIOR("back-interior"),
    FRONT_INTERIOR("front-interior"),
    KILOMETERS("kilometers"),
    TIER_1("tier-1"),
    TIER_2("tier-2"),
    TIER_3("tier-3"),
    TIER_4("tier-4"),
    EVIDENCE_PROOF("evidence-proof");

    private String value;

    ImageTypeEnum(String value) {
      this.value = value;
    }
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Does a linear, case-sensitive search over the constants: tier-2 returns TIER_2, while Tier-2
     * or any unknown text returns null instead of throwing.
     */
    public static ImageTypeEnum fromValue(String text) {
      for (ImageTypeEnum b : ImageTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
    public String getValue() {
      return this.value;
    }
    public static class Adapter extends TypeAdapter<ImageTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ImageTypeEnum enumeration) throws IOException {
        // Writes the constant's JSON string, such as evidence-proof, rather than its name.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ImageTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and maps it through fromValue, so an unrecognised value
        // quietly turns into a null imageType.
        Object value = jsonReader.nextString();
        return ImageTypeEnum.fromValue(String.valueOf(value));
      }
    }
  }
}
