package app.common.presentation

import app.common.data.datastate.DataState
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.VerifyOtpRequest
import app.common.data.model.auth.user.UserLoginResponse
import app.common.data.model.walletdatamodel.RequestGetPromoCode
import app.common.data.model.walletdatamodel.RequestPromoCode
import app.common.data.model.walletdatamodel.walletrequest.BalanceTransferRequest
import app.common.data.model.walletdatamodel.walletrequest.CheckBalanceTransferRequest
import app.common.data.pref.SharedPref
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.QRCodeViewModel
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.TransferViewModel
import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric

/**
 * The wallet's promo-code and transfer calls through their view models against the stand-in (the
 * wallet's screens are not in the build yet).
 */
class WalletJobsTest : AppTest() {

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun wallet(mobile: String) = backend.told("wallets").first { it.get("mobile").asString == mobile }.get("balance").asDouble

    @Test
    fun `a promo code is applied and listed, an unknown one is refused`() {
        start()
        val vm = get<QRCodeViewModel>(QRCodeViewModel::class.java)
        vm.addPromoCodes(RequestPromoCode("WELCOME10", 1))
        waitUntil { vm.dataStateA.value is DataState.Complete }
        assertEquals("The promo code was applied", vm.addPromoCodeSuccess.value)
        vm.getPromoCodes(RequestGetPromoCode(1))
        waitUntil { vm.promoCodeList.value != null }
        assertEquals(listOf("WELCOME10"), vm.promoCodeList.value!!.map { it.code })
        vm.addPromoCodes(RequestPromoCode("NOPE", 1))
        waitUntil { vm.dataStateA.value is DataState.Error }
        assertEquals("The promo code is not valid", (vm.dataStateA.value as DataState.Error).message)
    }

    @Test
    fun `credit goes to another mobile after the OTP, an amount over the balance is refused`() {
        start()
        SharedPref.instance().user = Gson().fromJson(
            """{"callingCode": "+966", "mobile": "500000009", "accountCode": "AC-9", "birthDate": "", "lang": "en"}""",
            UserLoginResponse::class.java
        )
        backend.told("accounts").add(JsonObject().apply { addProperty("calling_code", "+966"); addProperty("mobile", "500000009") })
        val vm = get<TransferViewModel>(TransferViewModel::class.java)

        vm.checkBalanceTransfer(CheckBalanceTransferRequest("500", "1", "+966500000010")) {}
        waitUntil { vm.dataState.value is DataState.Error }
        assertEquals("The amount exceeds your balance", (vm.dataState.value as DataState.Error).message)

        var name = ""
        vm.checkBalanceTransfer(CheckBalanceTransferRequest("30", "1", "+966500000010")) { name = it }
        waitUntil { name.isNotEmpty() }
        assertEquals("Omar Friend", name)

        vm.sendOtp(SendOtpRequest("EXIST", "+966", "500000009")) {}
        waitUntil { vm.sendOtpResponse != null }
        val code = backend.told("otp").last().get("code").asString
        var verified = false
        vm.verifyTrnsAction(VerifyOtpRequest("+966", "500000009", verificationId = vm.sendOtpResponse!!.verificationId.toString(), otp = code)) { verified = true }
        waitUntil { verified }

        var sent = false
        vm.balanceTransfer(BalanceTransferRequest("30", "+966500000010", "1", "for the ride")) { sent = true }
        waitUntil { sent }
        assertEquals(120.0, wallet("+966500000009"), 1e-9)
        assertEquals(50.0, wallet("+966500000010"), 1e-9)
    }
}
