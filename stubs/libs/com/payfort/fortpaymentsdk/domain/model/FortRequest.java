// Stand-in for the PayFort payment SDK (not served by any registry): a payment request's fields.
package com.payfort.fortpaymentsdk.domain.model;

import java.util.HashMap;
import java.util.Map;

public class FortRequest {

    private Map<String, Object> requestMap = new HashMap<>();

    public Map<String, Object> getRequestMap() {
        return requestMap;
    }

    public void setRequestMap(Map<String, Object> requestMap) {
        this.requestMap = requestMap;
    }
}
