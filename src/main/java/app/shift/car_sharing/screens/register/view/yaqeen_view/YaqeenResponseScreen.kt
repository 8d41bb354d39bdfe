/*
 * Shows a read-only summary of a YaqeenResponse as labelled rows under headings, followed by a
 * confirm button. YaqeenResponseScreen reads the nullable response fields and turns missing values
 * into empty strings. It passes each label and value to one of three row composables, and each row
 * ends with ValidDivider. Some rows appear only when the iqama, saudi or sponser_name field is
 * non-null. A confirm press runs the caller's callback, then asks the view model to disable the
 * button, and presses within three seconds of the last accepted one are ignored.
 */
package app.shift.car_sharing.screens.register.view.yaqeen_view

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.locale.ComposeLayoutDirection
import app.common.presentation.compose.theme.AppColor
import app.shift.car_sharing.R
import app.shift.car_sharing.screens.register.view.yaqeen_view.yaqeen_model.YaqeenResponse
import app.shift.car_sharing.screens.register.viewmodel.ShareYaqeenDataViewModel

/**
 * Both the view model and the response may be null, as the screen preview shows. With a null
 * response, every fallback applies and each conditional row is skipped. A null idTypeName is shown
 * as an empty value, the same as its default.
 */
@Composable
fun YaqeenResponseScreen(
    shareYaqeenDataViewModel: ShareYaqeenDataViewModel?,
    yaqeenDataResponse: YaqeenResponse?,
    idTypeName: String? = "",
    onConfirmClicked: () -> Unit
) {
    val context = LocalContext.current

    // This family is passed to every row for its grey label text. Through customGrayDarkTextStyle,
    // it also styles the value text.
    val robotoFontFamily = FontFamily(
        Font(R.font.roboto_regular)
    )

    val customGrayDarkTextStyle = TextStyle(
        color = AppColor.black,
        fontSize = 16.sp,
        fontFamily = robotoFontFamily
    )

    ComposeLayoutDirection {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .scrollable(rememberScrollState(), Orientation.Vertical),
            contentAlignment = Alignment.TopStart
        ) {
            // The column scrolls vertically with its own scroll state, so the confirm button at
            // the end can be scrolled into view when the rows are taller than the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 21.dp, start = 16.dp, end = 16.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
            ) {
                // H1
                Text(
                    text = stringResource(R.string.create_account), fontWeight = FontWeight.Bold,
                    color = AppColor.black, fontSize = 24.sp
                )
                // Sub 1
                Text(
                    text = stringResource(R.string.identification_and_license_information_text),
                    modifier = Modifier.padding(top = 8.dp),
                    color = AppColor.gray_light_n, fontFamily = robotoFontFamily,
                    fontSize = 14.sp
                )
                // H2
                Text(
                    text = stringResource(R.string.personal_details),
                    modifier = Modifier.padding(top = 24.dp), fontWeight = FontWeight.Bold,
                    color = AppColor.black, fontSize = 18.sp
                )
                // Missing name parts become empty strings but the separators stay. First "A" and
                // last null give "A" + " " + "" + "  " = "A   ", and a null response gives three
                // spaces, so the row is always shown.
                ValidationCard(
                    stringResource(R.string.full_name_yaqeen),
                    (yaqeenDataResponse?.first_name ?: "") + " " + (yaqeenDataResponse?.last_name ?: "") + "  ",
                    robotoFontFamily, customGrayDarkTextStyle
                )
                val nationality = yaqeenDataResponse?.nationality_desc ?: ""
                ValidationCard(
                    stringResource(R.string.nationality),
                    nationality, robotoFontFamily, customGrayDarkTextStyle
                )
                // The value is shown through toString(), so whatever type date_of_birth_m has,
                // null becomes an empty value rather than the text "null".
                ValidationCard(
                    stringResource(R.string.date_of_birth),
                    yaqeenDataResponse?.date_of_birth_m?.toString() ?: "", robotoFontFamily, customGrayDarkTextStyle
                )
                // Unlike the rows above, the sponsor row is left out entirely when sponser_name is
                // null, instead of being shown blank.
                yaqeenDataResponse?.sponser_name?.let { it ->
                    ValidationCard(
                        stringResource(R.string.sponsor_name),
                        it, robotoFontFamily, customGrayDarkTextStyle
                    )
                }
                // H2
                Text(
                    text = stringResource(R.string.id_information),
                    modifier = Modifier.padding(top = 24.dp), fontWeight = FontWeight.Bold,
                    color = AppColor.black, fontSize = 18.sp
                )
                ValidationCard(
                    stringResource(R.string.id_type),
                    idTypeName ?: "", robotoFontFamily, customGrayDarkTextStyle
                )
                // The let runs on a possibly null value, so the null check inside decides whether
                // the row is drawn. The toLong() result is never used, so the row depends only on
                // iqama being non-null.
                yaqeenDataResponse?.iqama.let {
                    if (it != null) {
                        it.toLong().let {
                            // The _h field fills the Ar parameter and the _m field fills the En
                            // parameter. The row shows the En value first.
                            IqamaExpiryDate(
                                stringResource(R.string.iqama_expiry_date_yaqeen),
                                yaqeenDataResponse?.id_expiry_date_h ?: "",
                                yaqeenDataResponse?.id_expiry_date_m ?: "",
                                robotoFontFamily,
                                customGrayDarkTextStyle
                            )
                        }
                    }
                }
                // This uses the same expiry fields as the iqama row and only the label differs. If
                // iqama and saudi are both non-null, both rows appear with identical dates.
                yaqeenDataResponse?.saudi.let {
                    if (it != null) {
                        it.toLong().let {
                            IqamaExpiryDate(
                                stringResource(R.string.id_expiry_date),
                                yaqeenDataResponse?.id_expiry_date_h ?: "",
                                yaqeenDataResponse?.id_expiry_date_m ?: "",
                                robotoFontFamily,
                                customGrayDarkTextStyle
                            )
                        }
                    }
                }
                // The version row follows the same rule as the expiry row above: it is drawn only
                // when iqama is non-null.
                yaqeenDataResponse?.iqama.let {
                    if (it != null) {
                        it.toLong().let {
                            ValidationCard(
                                stringResource(R.string.iqama_version_number),
                                yaqeenDataResponse?.id_version ?: "", robotoFontFamily, customGrayDarkTextStyle
                            )
                        }
                    }
                }
                // Shown only when saudi is non-null. It reads the same id_version as the iqama
                // variant.
                yaqeenDataResponse?.saudi.let {
                    if (it != null) {
                        it.toLong().let {
                            ValidationCard(
                                stringResource(R.string.id_version_number),
                                yaqeenDataResponse?.id_version ?: "", robotoFontFamily, customGrayDarkTextStyle
                            )
                        }
                    }
                }

                // H2
                Text(
                    text = stringResource(R.string.license),
                    modifier = Modifier.padding(top = 24.dp),
                    fontWeight = FontWeight.Bold,
                    color = AppColor.black,
                    fontSize = 18.sp
                )
                // The license row is always drawn, with blank values when the response or its
                // license fields are null.
                LicenseExpiryDate(
                    stringResource(R.string.license_expiry_date_yaqeen),
                    yaqeenDataResponse?.licenses_expiry_h ?: "",
                    yaqeenDataResponse?.licenses_expiry_m ?: "",
                    robotoFontFamily,
                    customGrayDarkTextStyle
                )
                // The value is remembered across recompositions so the gap between clicks can be
                // measured. Starting at 0 means the first click is always accepted, because the
                // current time is far more than 3000 ms past zero.
                var lastClickTime by remember { mutableLongStateOf(0L) }
                ConfirmButton {
                    // Example: a press accepted at 10000 ms and another at 12500 ms gives a gap of
                    // 2500, so the second is dropped and lastClickTime stays 10000. A press at
                    // 13100 gives a gap of 3100 and is accepted.
                    val now = System.currentTimeMillis()
                    // Ignore clicks within 3 seconds of the previous accepted one
                    if (now - lastClickTime < 3000L) {
                        return@ConfirmButton
                    }
                    lastClickTime = now
                    // The callback runs before the view model is told to disable confirming.
                    // ConfirmButton has no enabled flag, so on this screen the time check is what
                    // blocks repeat presses.
                    onConfirmClicked()
                    shareYaqeenDataViewModel?.canEnableConfirmButton(false)
                }
            }
        }
    }
}

/**
 * The grey label sits above the styled value, each with 8 dp top padding, and the divider closes
 * the row. The expression body just returns the Column call.
 */
@Composable
fun ValidationCard(
    titleName: String, titleValue: String,
    fontFamily: FontFamily, style: TextStyle
) = Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
    Text(
        text = titleName, color = AppColor.gray_light_n, fontFamily = fontFamily,
        fontSize = 14.sp,
        modifier = Modifier.padding(top = 8.dp)
    )
    Text(
        text = titleValue, modifier = Modifier.padding(top = 8.dp),
        style = style
    )
    ValidDivider()
}

/**
 * The En value is drawn first with 8 dp spacing, and the Ar value follows closer at 4 dp, under a
 * single label.
 */
@Composable
fun IqamaExpiryDate(
    expiryDateTitle: String, expiryDateValueAr: String, expiryDateValueEn: String,
    fontFamily: FontFamily, style: TextStyle
) = Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
    Text(
        text = expiryDateTitle,
        fontSize = 14.sp,
        modifier = Modifier.padding(top = 8.dp),
        color = AppColor.gray_light_n,
        fontFamily = fontFamily
    )
    Text(
        text = expiryDateValueEn,
        modifier = Modifier.padding(top = 8.dp),
        style = style
    )
    Text(
        text = expiryDateValueAr, modifier = Modifier.padding(top = 4.dp),
        style = style
    )
    ValidDivider()
}

/**
 * The layout matches IqamaExpiryDate: label, En value, Ar value 4 dp below, then a divider. Only
 * the argument order inside the Text calls differs.
 */
@Composable
fun LicenseExpiryDate(
    expiryDateTitle: String, expiryDateValueAr: String, expiryDateValueEn: String,
    fontFamily: FontFamily, style: TextStyle
) = Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
    Text(
        text = expiryDateTitle,
        color = AppColor.gray_light_n, fontSize = 14.sp,
        fontFamily = fontFamily, modifier = Modifier.padding(top = 8.dp)
    )
    Text(
        text = expiryDateValueEn,
        style = style,
        modifier = Modifier.padding(top = 8.dp)
    )
    Text(
        text = expiryDateValueAr,
        modifier = Modifier.padding(top = 4.dp), style = style
    )
    ValidDivider()
}

@Composable
fun ConfirmButton(onConfirmClicked: () -> Unit) {
    // The modifiers apply in order. The 70 dp height includes the 24 dp bottom padding, so the
    // clipped, rounded area is the remaining 46 dp and the padding stays as empty space below it.
    Button(
        onClick = {
            onConfirmClicked()
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .padding(bottom = 24.dp)
            .clip(shape = RoundedCornerShape(12.dp)),
        colors = ButtonDefaults.buttonColors(backgroundColor = AppColor.dark_indigo)
    ) {
        Text(
            text = stringResource(R.string.confirm),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            color = AppColor.white
        )
    }
}

@Composable
fun ValidDivider() {
    // The 16 dp start and end insets add to the column's own 16 dp side padding, so the line is
    // shorter than the text above it. The 7.5 dp top gap separates it from the value.
    Divider(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 7.5.dp,
            end = 16.dp
        ),
        color = AppColor.divider_color_n
    )
}


@Preview
@Composable
fun YakeenScreenPreview() {
    ComposeLayoutDirection {
        // With both arguments null, this preview shows the headings, blank rows, the three-space
        // name and the license row. It leaves out the sponsor, expiry and version rows that depend
        // on non-null fields.
        YaqeenResponseScreen(null, null) { }
    }
}

@Preview
@Composable
fun ValidationCardPreview() {
    // The title comes from the same resource the screen uses for the name row. The font family is
    // built here separately from the one inside the value style.
    val titleName = stringResource(R.string.full_name_yaqeen)
    val fontFamily = FontFamily(
        Font(R.font.roboto_regular)
    )
    ValidationCard(
        titleName = titleName,
        titleValue = "سامي ناصر فهد",
        fontFamily = fontFamily,
        style = TextStyle(
            color = AppColor.black,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.roboto_regular))
        )
    )
}

@Preview
@Composable
fun IqamaExpiryDatePreview() {
    val titleName = stringResource(R.string.iqama_expiry_date_yaqeen)
    val fontFamily = FontFamily(
        Font(R.font.roboto_regular)
    )
    // The sample gives different texts for the Ar and En values, so the preview shows their order:
    // En on top, Ar below.
    IqamaExpiryDate(
        expiryDateTitle = titleName,
        expiryDateValueAr = "٢٤ شعبان ١٤٤٥",
        expiryDateValueEn = "11 Oct 2026",
        fontFamily = fontFamily,
        style = TextStyle(
            color = AppColor.black,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.roboto_regular))
        )
    )
}

@Preview
@Composable
fun LicenseExpiryDatePreview() {
    val titleName = stringResource(R.string.license_expiry_date_yaqeen)
    val fontFamily = FontFamily(
        Font(R.font.roboto_regular)
    )
    // Same sample values as the iqama preview, to check that the license row matches it line for
    // line.
    LicenseExpiryDate(
        expiryDateTitle = titleName,
        expiryDateValueAr = "٢٤ شعبان ١٤٤٥",
        expiryDateValueEn = "11 Oct 2026",
        fontFamily = fontFamily,
        style = TextStyle(
            color = AppColor.black,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.roboto_regular))
        )
    )
}

@Preview
@Composable
fun ConfirmButtonPreview() {
    // The empty callback lets the button be drawn on its own, without the screen's click timing or
    // view model call.
    ConfirmButton {

    }
}
