// Stand-in for the PayFort payment SDK (not served by any registry): the type the app hands to registerCallback.
package com.payfort.fortpaymentsdk.callbacks;

public class FortCallBackManager {
}
