// Stand-in for the PayFort payment SDK (not served by any registry): it never charges; it answers cancelled (unpaid) unless a test sets testOutcome.
package com.payfort.fortpaymentsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces;
import com.payfort.fortpaymentsdk.domain.model.FortRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FortSdk {

    public enum Outcome { CANCEL, SUCCESS, FAILURE }

    /** What registerCallback answers. Only tests change it; no payment is ever made. */
    public static Outcome testOutcome = Outcome.CANCEL;

    /** The card a user would type into the SDK's form; sent back with a successful answer. */
    public static Map<String, Object> testCard = new HashMap<>(Map.of("card_number", "400555******0001",
            "card_holder_name", "Card Holder", "expiry_date", "2905", "payment_option", "VISA"));

    private static final FortSdk INSTANCE = new FortSdk();
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    public static FortSdk getInstance() {
        return INSTANCE;
    }

    /** This install's id, which the SDK token is generated for. */
    public static String getDeviceId(android.content.Context context) {
        return DEVICE_ID;
    }

    /** Answers the callback on the main thread with the request's fields, as the outcome set above. */
    public void registerCallback(Activity activity, FortRequest request, String environment, int requestCode,
                                 FortCallBackManager callbackManager, boolean showLoading,
                                 FortInterfaces.OnTnxProcessed callback) throws Exception {
        Map<String, Object> requestMap = new HashMap<>(request.getRequestMap());
        Map<String, Object> response = new HashMap<>(requestMap);
        Outcome outcome = testOutcome;
        new Handler(Looper.getMainLooper()).post(() -> {
            switch (outcome) {
                case SUCCESS:
                    response.putAll(testCard);
                    response.put("token_name", UUID.randomUUID().toString().replace("-", ""));
                    response.put("authorization_code", String.valueOf(100000 + (int) (Math.random() * 900000)));
                    // the payer's address as the gateway saw it: this machine
                    response.put("customer_ip", "127.0.0.1");
                    response.put("response_message", "Success");
                    callback.onSuccess(requestMap, response);
                    break;
                case FAILURE:
                    response.put("response_message", "Failed");
                    callback.onFailure(requestMap, response);
                    break;
                default:
                    response.put("response_message", "Transaction cancelled");
                    callback.onCancel(requestMap, response);
            }
        });
    }
}
