/*
 * Renders the receipt a chauffeur sees once a trip has ended, as content hosted by the map screen.
 * On first composition it asks the view model for the trip summary and stores the result back on
 * that view model. Each composition then reads vm.tripSummary, and only a non-null summary draws
 * the headline price, the car row, start and end times with locations, and an itemised bill.
 * Footer is separate from Content: its button advances the host's view model and then resets
 * TripSessionInfo. The private helpers all build their own text styles and read the same currency
 * string resource, so every amount is printed as the raw value followed by that string.
 */
package app.shift.chauffeur.screen.session.trip.ended

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chauffeur.swagger.model.Bill
import app.chauffeur.swagger.model.Car
import app.chauffeur.swagger.model.PaymentMethod
import app.common.core.app.CoreApp
import app.common.core.date.AppDate
import app.common.data.model.trip.TripItem
import app.common.presentation.compose.BarView
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.helvetica
import app.common.presentation.compose.theme.helvetica_regular
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.ScreenContent
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.map.MapScreen
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.session.booking.shared.DividerView
import app.shift.chauffeur.screen.session.booking.shared.location_view.views.TimeLocationsView
import app.shift.chauffeur.screen.session.rating.shared.OneButtonFooter
import app.shift.chauffeur.shared.session.trip.LocationItemListCollector
import app.shift.chauffeur.shared.session.trip.TripSessionInfo

/**
 * Ties an EndedTripStepViewModel, which supplies and holds the summary, to the map screen host,
 * whose view model is advanced by the footer.
 */
class EndedTripStepView(
    private val vm: EndedTripStepViewModel,
    private val host: ScreenHost<MapViewModel, MapScreen.ROUTE>,
) : ScreenContent {
    @Composable
    override fun Content() {
        // The constant key means the effect starts once when Content enters composition and is not
        // restarted by later recompositions. It starts again only if Content leaves composition
        // and comes back.
        LaunchedEffect(true) {
            setup()
        }
        Box(
            modifier = Modifier

                .fillMaxSize()
                .padding(16.dp), contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                BarView()
                HeaderTitle()

                // While the summary is null only the bar and the header are drawn. The price, car,
                // times and bill all wait for the summary.
                if (vm.tripSummary != null) {
                    FieldsContainer(item = vm.tripSummary!!)
                    DividerView()
                }
            }
        }
    }

    /**
     * Results do not come back from this method. The view model hands the summary to the callback,
     * and the callback stores it in vm.tripSummary, which Content reads on its next composition.
     */
    private fun setup() {
        vm.getTripSummary {
            vm.tripSummary = it
        }
    }

    @Composable
    private fun FieldsContainer(
        item: TripItem
    ) {

        // The headline price appears only when the trip has a bill. Example: with
        // new_amount_without_promo 0.0 and amount 42.5 it shows 42.5. With
        // new_amount_without_promo 50.0 it shows 50.0 whatever amount holds.
        item.bill?.let { bill ->
            // Falls back to the bill amount when no pre-promo amount is set
            val totalAmount = when {
                bill.new_amount_without_promo == null || bill.new_amount_without_promo == 0.0 -> {
                    bill.amount
                }

                else -> bill.new_amount_without_promo
            }

            PriceView(number = totalAmount)
        }
        // The car row is drawn only when the summary carries a car.
        item.car?.let { it ->
            CarDetailsHorizontalView(car = it)
        }

        DividerView()

        // The locations come from a new LocationItemListCollector, not from the trip item. Only
        // the two times come from the item. Each time is parsed with the YY_MM_DD_HH_MM_SS pattern
        // and printed as HH_MM, and a null timestamp is passed on as an empty string.
        TimeLocationsView(
            items = LocationItemListCollector().collect(),
            startedAt = AppDate.format(
                date = item.startedAt ?: "",
                from = AppDate.Format.YY_MM_DD_HH_MM_SS,
                to = AppDate.Format.HH_MM
            ),
            endedAt = AppDate.format(
                date = item.endedAt ?: "",
                from = AppDate.Format.YY_MM_DD_HH_MM_SS,
                to = AppDate.Format.HH_MM
            ),

            ).Content()

        DividerView()
        // This is the only scrolling part of the screen, so a long bill scrolls here while the
        // price, car and locations above stay fixed.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(Color.Transparent)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Bill rows are drawn only when a bill exists. The payment method is null when the
            // trip has no booking.
            item.bill?.let { bill ->
                BillDetailsView(bill = bill, method = item.booking?.paymentMethod)
                Spacer(modifier = androidx.compose.ui.Modifier.height(18.dp))
                Spacer(modifier = androidx.compose.ui.Modifier.height(18.dp))
                Spacer(modifier = androidx.compose.ui.Modifier.height(18.dp))

            }

        }
    }

    /**
     * Draws the bill as label and amount rows. The fare parts come first, then the optional
     * minimum-fare, VAT and discount-percentage rows, then the sub-total and discount. Below those
     * are the payment breakdown, the card, wallet and promotion lines, and the bill number.
     */
    @Composable
    private fun BillDetailsView(
        bill: Bill,
        method: PaymentMethod?
    ) {
        // Every amount in this method is followed by a space and this one currency string.
        val currency = androidx.compose.ui.res.stringResource(id = R.string.sr_c)
        val style = androidx.compose.ui.text.TextStyle(
            color = AppColor.black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Black,
            fontFamily = helvetica
        )
        // style2 is used for the smaller secondary labels and amounts, and withPromo colours the
        // negative promotion amounts.
        val style2 = androidx.compose.ui.text.TextStyle(
            color = AppColor.light_black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = helvetica_regular
        )
        val withPromo = androidx.compose.ui.text.TextStyle(
            color = AppColor.light_green_n,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = helvetica_regular
        )
        // Only the label carries a weight, so the amount text is measured first and the label
        // takes the width left over. This pushes each amount to the right edge.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(id = R.string.base_fare),
                style = style,
                modifier = Modifier.weight(.8f)
            )
            // The value goes into a string template with no rounding or grouping, so the number
            // shows exactly as its toString gives it.
            Text(
                text = "${bill.baseFare} $currency",
                style = style,
                textAlign = TextAlign.End
            )
        }
        Spacer(modifier = androidx.compose.ui.Modifier.height(18.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(id = R.string.waiting_fare),
                style = style,
                modifier = Modifier.weight(.8f)
            )
            Text(
                text = "${bill.waitingFare} $currency",
                style = style,
                textAlign = TextAlign.End
            )
        }
        Spacer(modifier = androidx.compose.ui.Modifier.height(18.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(id = R.string.distance_fare),
                style = style,
                modifier = Modifier.weight(.8f)
            )
            Text(
                text = "${bill.distanceFare} $currency",
                style = style,
                textAlign = TextAlign.End
            )
        }
        Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))

        // A null durationFare becomes an empty value, so the row shows only a space and the
        // currency. ReceiptItemView adds its own 18dp spacer below this row.
        ReceiptItemView(title = R.string.duration_fare, value = bill.durationFare?.toString() ?: "")
        run {
            // A null diffToMinimumFare counts as 0.0. The minimum-fare row shows only when it is
            // above 0.0.
            if ((bill.diffToMinimumFare ?: 0.0) > 0.0) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(id = R.string.min_fare_diff),
                        style = style,
                        modifier = Modifier.weight(.8f)
                    )
                    // Reached only when diffToMinimumFare is above 0.0, so the value printed here
                    // is never null.
                    Text(
                        text = "${bill?.diffToMinimumFare} $currency",
                        style = style,
                        textAlign = TextAlign.End,
                    )
                }
                Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = R.string.vat),
                style = style,
                modifier = Modifier.weight(.8f)
            )
            Text(
                text = "${bill?.vatAmount} $currency",
                style = style,
                textAlign = TextAlign.End,
            )
        }
        // The discount-percentage row needs a non-null value above zero. Example: 10.0 prints as
        // "10.0", two spaces, the percentage string and a trailing space.
        bill.discountPercentage?.let {
            run {
                if (it > 0.0f) {
                    Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = stringResource(id = R.string.discount_percentage),
                            style = style,
                            modifier = Modifier.weight(.8f)
                        )
                        Text(
                            text = "$it  ${
                                stringResource(
                                    id = R.string.percentage
                                )
                            } ",
                            style = style,
                            textAlign = TextAlign.End,
                        )
                    }

                }
            }
        }

        // The sub-total needs both amount and promo_amount to be non-null and non-zero. Example:
        // amount 90.0 with promo_amount 10.0 shows a sub-total of 90.0 and then a discount of
        // -10.0. With promo_amount 0.0 neither row appears.
        if (bill.amount != null && bill.amount != 0.0 && bill.promo_amount != null && bill.promo_amount != 0.0) {
            DividerView()
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.sub_total_c),
                    style = style,
                    modifier = Modifier.weight(.8f)
                )
                Text(
                    text = "${bill.amount} $currency",
                    style = style,
                    textAlign = TextAlign.End,
                )
            }
        }

        run {
            // The labelled return leaves only this run block, so the rows after it are still
            // drawn.
            if (bill.promo_amount == null || bill.promo_amount == 0.0) {
                return@run
            }

            // A negative promo_amount passes the null and zero check above but fails this test, so
            // no discount row appears for it.
            if (bill.promo_amount > 0.0) {
                Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(id = R.string.discount_c),
                        style = style2,
                        modifier = Modifier.weight(.8f)
                    )
                    Text(
                        text = "-${bill.promo_amount} $currency",
                        style = withPromo,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
        // Everything below this divider splits the payment between card and wallet and then
        // repeats the promotion.
        DividerView()
        Text(
            text = stringResource(id = R.string.payment_break_down),
            style = style,
        )
        run {
            // The card line is left out when cardAmount is null or exactly 0.0. Any other value,
            // negative ones included, is shown.
            if (bill?.cardAmount == null || bill?.cardAmount == 0.0) {
                return@run
            }

            Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.selected_method),
                    style = style2,
                    modifier = Modifier.weight(.8f)
                )
                Text(
                    text = "${bill.cardAmount} $currency",
                    style = style2,
                    textAlign = TextAlign.End,
                )
            }
        }
        run {
            // The wallet line uses the same rule, left out only when walletAmount is null or
            // exactly 0.0.
            if (bill?.walletAmount == null || bill?.walletAmount == 0.0) {
                return@run
            }

            Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(id = R.string.wallet),
                    style = style2,
                    modifier = Modifier.weight(.8f)
                )
                Text(
                    text = "${bill.walletAmount} $currency",
                    style = style2,
                    textAlign = TextAlign.End,
                )
            }
        }
        // This line needs promo_amount to be non-null and non-zero and does not check its sign.
        // The value is shown with a leading minus sign in the withPromo colour.
        if (bill.promo_amount != null && bill.promo_amount != 0.0) {
            Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                Text(
                    text = stringResource(id = R.string.promotion),
                    style = style2,
                    modifier = Modifier.weight(.8f)
                )
                Text(
                    text = "-${bill.promo_amount} $currency",
                    style = withPromo,
                    textAlign = TextAlign.End,
                )
            }
        }


        Spacer(modifier = androidx.compose.ui.Modifier.height(24.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.bill_number),
                style = style,
                modifier = Modifier.weight(.8f)
            )
            // A null bill number shows as an empty string, so the label still appears with no
            // value beside it.
            Text(
                text = "${bill?.billNumber ?: ""}",
                style = style,
                textAlign = TextAlign.End,
            )
        }
        Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))

        Spacer(modifier = androidx.compose.ui.Modifier.height(16.dp))

    }

    /**
     * title is a string resource id. value is printed as given with the currency appended, and a
     * fixed 18dp gap follows, so the caller adds no spacer after it.
     */
    @Composable
    private fun ReceiptItemView(
        title: Int,
        value: String
    ) {
        val style = androidx.compose.ui.text.TextStyle(
            color = AppColor.black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Black,
            fontFamily = helvetica
        )
        val currency = androidx.compose.ui.res.stringResource(id = R.string.sr_c)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(id = title),
                style = style,
                modifier = Modifier.weight(.8f)
            )
            Text(
                text = "$value $currency",
                style = style,
                textAlign = TextAlign.End,
            )
        }
        Spacer(modifier = androidx.compose.ui.Modifier.height(18.dp))
    }

    /**
     * Maps a payment card code to its localised name through CoreApp.context. Matching is exact
     * and case-sensitive against the enum values. Example: "VISA" gives the visa_card string,
     * while "visa", an empty string or any other code returns the literal "Wallet", which is not
     * localised.
     */
    private fun setCardName(code: String): String {
        return when (code) {
            PaymentCard.Visa.value -> CoreApp.context.getString(R.string.visa_card)
            PaymentCard.MasterCard.value -> CoreApp.context.getString(R.string.mastercard)
            PaymentCard.Amex.value -> CoreApp.context.getString(R.string.amex)
            PaymentCard.STC.value -> CoreApp.context.getString(R.string.stc)
            else -> {
                "Wallet"
            }
        }
    }

    /**
     * Each value holds the exact code string that setCardName compares against.
     */
    enum class PaymentCard(val value: String) {
        Visa("VISA"),
        MasterCard("MASTERCARD"),
        Amex("AMEX"),
        STC("STC")
    }


    /**
     * Splits the width into two equal halves. The left half holds the make and model with a colour
     * swatch, and the right half holds the plate number.
     */
    @Composable
    private fun CarDetailsHorizontalView(
        car: Car,

        ) {

        // A missing make or model becomes an empty string, but the space between them stays.
        // Example: a null make with model "X" prints " X".
        val makeName = car.make?.name ?: ""
        val modelName = car.carModel?.name ?: ""
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Row(
                modifier = Modifier.weight(0.5f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // maxLines = 1 keeps the row a single line; long make and model names are clipped
                // inside their half rather than wrapped.
                Text(
                    modifier = Modifier,
                    text = "$makeName $modelName",
                    fontWeight = FontWeight.Black,
                    fontSize = 19.sp,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start,
                    maxLines = 1,

                    )

                Spacer(Modifier.width(10.dp))
                // After trimming, colorCode should be a string that
                // android.graphics.Color.parseColor accepts, such as "#RRGGBB". Otherwise
                // the swatch is filled transparent.
                Box(
                    modifier = Modifier
                        .height(10.dp)
                        .width(21.dp)
                        .align(Alignment.CenterVertically)
                        .border(
                            width = 1.1.dp,
                            color = AppColor.black,
                            shape = RoundedCornerShape(5.dp)
                        )
                        .background(
                            runCatching { Color(android.graphics.Color.parseColor(car.colorCode.orEmpty().trim())) }
                                .getOrDefault(Color.Transparent),
                            shape = RoundedCornerShape(5.dp)
                        )
                )

            }

            // A null plate number shows as empty text, and the right half keeps its width.
            Row(
                modifier = Modifier.weight(0.5f),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = car.plateNumber.orEmpty(),
                    fontWeight = FontWeight.Black,
                    fontSize = 14.sp,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                )
            }

        }
    }


    /**
     * Prints the number through a string template followed by the currency, in large centred type,
     * and adds an 18dp gap below.
     */
    @Composable
    private fun PriceView(number: Number) {
        val title =
            "$number ${androidx.compose.ui.res.stringResource(id = R.string.sr_c)}"
        Text(
            text = title,
            color = AppColor.dark_indigo_1,
            fontSize = 46.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = helvetica,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = androidx.compose.ui.Modifier.height(18.dp))

    }

    /**
     * Draws the localised receipt title centred between small fixed gaps.
     */
    @Composable
    private fun HeaderTitle() {


        Spacer(modifier = androidx.compose.ui.Modifier.height(2.dp))
        Text(
            text = androidx.compose.ui.res.stringResource(id = R.string.receipt),
            color = AppColor.dark_indigo_1,
            fontSize = 21.sp,
            modifier = Modifier.padding(8.dp),
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = androidx.compose.ui.Modifier.height(12.dp))
    }

    /**
     * The button's click handler calls host.vm.next() first and TripSessionInfo.reset() second.
     */
    @Composable
    fun Footer() {
        OneButtonFooter(
            title = androidx.compose.ui.res.stringResource(id = R.string.done_chf),
            onClick = {
                host.vm.next()
                TripSessionInfo.reset()
            },
        )
    }


}
