// Stand-in for the PayFort payment SDK (not served by any registry): only the members the app calls.
package com.payfort.fortpaymentsdk.callbacks;

import java.util.Map;

public class FortInterfaces {

    /** Hears how a transaction ended: the request's fields and the response's. */
    public interface OnTnxProcessed {
        void onCancel(Map<String, Object> request, Map<String, Object> response);

        void onSuccess(Map<String, Object> request, Map<String, Object> response);

        void onFailure(Map<String, Object> request, Map<String, Object> response);
    }
}
