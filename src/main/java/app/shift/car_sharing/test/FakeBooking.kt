/*
 * Holds fixed sample objects that stand in for server data in a fake booking flow. The same
 * instances are reused throughout: bookingInfo's booking lists addOn three times and carries car
 * and paymentMethod, cars holds five references to car, and addOnsResponse lists addOn three
 * times. Object properties initialise in declaration order, so car, addOn and paymentMethod must
 * stay above bookingInfo, cars and addOnsResponse, which read them.
 */
package app.shift.car_sharing.test

import app.shift.car_sharing.screens.choose_addons.model.AddOnsResponse
import app.shift.car_sharing.screens.confirm_ride.model.RideInfo
import app.shift.car_sharing.screens.payment.model.SubmitBookingInfo
import app.shift.car_sharing.screens.profile.model.PaymentMethod
import app.shift.car_sharing.screens.search_car.home.model.Addon
import app.shift.car_sharing.screens.search_car.home.model.AvailableCars
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.screens.search_car.home.model.Car
import app.shift.car_sharing.screens.search_car.home.model.CarBranch

object FakeBooking {
    /**
     * A compile-time constant, unlike the other properties, which are built when the object is
     * first accessed.
     */
    const val amount =12.0

    val car = Car(
        id=78,
        workInvoice="",
        costTotal=4,
        finished="Desc",
        defaultPeriodUnitPrice=0.5,
        createdById=32,
        number="يتسوبيش لانصر",
        costId=44,
        productId=9,
        makeId=8,
        modelId=7,
        plateSourceId="",
        licensePlateLetters="",
        defaultPeriodFrequency=4.9,
        payFee=0,
        sdrInfo="Type Desc",
        imei="color",
        jiraKey="plate number",
        insuranceHolder="",
        alName="asset num",
        model="",
        year="",
        serialNumber="",
        branches=listOf(CarBranch(0,"",0.0,0.0,0.0,0.0,0.0)),
        imageUrl="",
        type="",
        status="",
        "",
        "",
        "",
        licensePlate="ertert5435",
        assetNum="FSFSFF454545"
    )
    private val addOn = Addon(
        6.0,"","","manda",
        46,"",0.43
    )


    val paymentMethod= PaymentMethod(0,"","","",
        "", "","","",
        true,true, "")
    val bookingInfo = SubmitBookingInfo(
        "",0,
        Booking(
        "", "",
        arrayListOf(addOn, addOn, addOn), false, "", "", "", "",
        "", "", "", 0, "","",car, paymentMethod
        )
    )

    /**
     * AvailableCars is made with its no-argument constructor and then given a list holding one Car
     * instance five times, not five separate cars.
     */
    val cars = AvailableCars().apply {
           this.cars= arrayListOf(car,car,car,car,car)
    }
    val addOnsResponse = AddOnsResponse(
        "", arrayListOf(addOn, addOn, addOn)
    )
    /**
     * model to navigate for debug
     */
    val rideInfoItem: RideInfo = RideInfo(
        Car(
            0, "", 0, "", 0.0, 0, "", 0, 0, 0, 0, "", "", 0.0, 0, "", "", "", "", "", "", "", "",
            listOf(CarBranch(0, "", 0.0, 0.0, 0.0, 0.0, 0.0)), "", "", "", "", "", "", "", ""
        ), "", "", "", "", "", "", ""
    )
}
