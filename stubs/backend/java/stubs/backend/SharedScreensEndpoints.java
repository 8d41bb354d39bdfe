// Stands in for the app's backend: the endpoints of the shared screens (wallet, promo codes, referral, notifications, contact us, app info).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import static stubs.backend.BackendStandIn.envelope;

/**
 * The referral card and the app info come from data.json; what the app posts is kept under its
 * name in told(...). The wallets of data.json are copied into told("wallets") at the first call and
 * change there; the wallet calls answer 401 to a token the stand-in doesn't hold, and the wallet
 * marked "owner" is the signed-in user's.
 */
final class SharedScreensEndpoints {
    private SharedScreensEndpoints() {
    }

    static void register(BackendStandIn s) {
        registerTopUp(s);
        // RefferalApi.getReferralInfoApex -> BaseNetworkResponseModelResponse<RefferalFriendResponse>
        s.route("GET", "/Loyalty/refer/get", call -> envelope(200, "Success", s.data().getAsJsonObject("referral")));

        // PublicNotificationApi.postNotificationsSubscribe(PublicNotificationRequest)
        s.route("POST", "/api/notifications/subscribe", call -> {
            JsonObject body = call.json();
            s.told("subscribe").add(body);
            return envelope(200, "Subscribed", new JsonObject());
        });

        // GeneralApi.appInfo(app_name, platform, os_version, app_version) -> ChauffeurResponse<ForceUpdateResponce>
        s.route("GET", "/v2/api/general/app/info", call -> {
            JsonObject info = s.data().getAsJsonObject("app_info").deepCopy();
            int version = Integer.parseInt(call.query("app_version") == null ? "0" : call.query("app_version"));
            info.addProperty("is_available_update", version < info.get("latest_version").getAsInt());
            info.addProperty("is_force_update", version < info.get("min_version").getAsInt());
            return envelope(200, "Success", info);
        });

        // WalletApi.getPromoCodes(app_id, page_size, page_offset, promo_code) -> the codes the user applied
        walletRoute(s, "POST", "/Loyalty/promo/codes", call -> {
            String filter = call.query("promo_code") == null ? "" : call.query("promo_code");
            JsonArray codes = new JsonArray();
            for (JsonObject code : s.told("applied_promo_codes"))
                if (code.get("code").getAsString().contains(filter)) codes.add(code);
            return envelope(200, "Success", codes);
        });

        // WalletApi.applyPromoCode(RequestPromoCode): a code of data.json's promo_codes, once
        walletRoute(s, "POST", "/Loyalty/promo/apply", call -> {
            String code = call.json().get("promo_code").getAsString();
            JsonObject promo = null;
            for (JsonElement e : s.data().getAsJsonArray("promo_codes"))
                if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) promo = e.getAsJsonObject();
            if (promo == null) return new BackendStandIn.Reply(422, envelope(422, "The promo code is not valid", null));
            for (JsonObject applied : s.told("applied_promo_codes"))
                if (applied.get("code").equals(promo.get("code"))) return new BackendStandIn.Reply(422, envelope(422, "The promo code is already applied", null));
            s.told("applied_promo_codes").add(promo.deepCopy());
            JsonObject result = new JsonObject();
            result.add("code", promo.get("code"));
            return envelope(200, "The promo code was applied", result);
        });

        // ContactApi.contactUs(@FieldMap name, email, company, mobile, message): kept in told("contact_us")
        s.route("POST", "/v4/api/contact-us/submit", call -> {
            JsonObject form = new JsonObject();
            for (String pair : call.body().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.addProperty(java.net.URLDecoder.decode(pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
            }
            for (String key : List.of("name", "email", "mobile", "message"))
                if (!form.has(key) || form.get(key).getAsString().isBlank())
                    return new BackendStandIn.Reply(422, envelope(422, "The " + key + " is required", null));
            s.told("contact_us").add(form);
            return envelope(200, "Your message was sent", new JsonObject());
        });

        // WalletApi.getProfileDataWallet(app_id) -> the owner's balance, latest transaction and promo codes
        walletRoute(s, "GET", "/Loyalty/wallet/payment_profile", call -> {
            String balance = money(owner(s).get("balance").getAsDouble());
            JsonObject result = new JsonObject();
            result.addProperty("current_balance", balance);
            result.addProperty("transferable_balance", balance);
            result.add("transactions", transactions(s, 0, 1, List.of()));
            result.add("cards", new JsonArray());
            JsonArray promos = new JsonArray();
            for (JsonObject code : s.told("applied_promo_codes")) promos.add(code);
            result.add("promo_list", promos);
            return envelope(200, "Success", result);
        });

        // WalletApi.getTransAction(app_id, page_size, page_offset, filter) -> one page of the owner's transactions
        walletRoute(s, "POST", "/Loyalty/wallet/transaction", call -> {
            int size = Integer.parseInt(call.query("page_size") == null ? "10" : call.query("page_size"));
            int page = Integer.parseInt(call.query("page_offset") == null ? "1" : call.query("page_offset"));
            JsonElement filter = call.json().get("filter_list");
            List<String> categories = new java.util.ArrayList<>();
            if (filter != null && filter.isJsonArray()) for (JsonElement c : filter.getAsJsonArray()) categories.add(c.getAsString());
            JsonObject result = new JsonObject();
            result.add("transactions", transactions(s, (page - 1) * size, size, categories));
            return envelope(200, "Success", result);
        });

        // WalletApi.checkWalletRefundAmount(RequestRefundWallet): what of a top-up goes back to the card,
        // and whether the balance covers the whole top-up
        walletRoute(s, "POST", "/Loyalty/wallet/refund/check", call -> {
            JsonObject topUp = refundable(s, call.json());
            if (topUp == null) return new BackendStandIn.Reply(422, envelope(422, "This transaction can't be refunded", null));
            double paid = Double.parseDouble(topUp.get("amount").getAsString()), balance = owner(s).get("balance").getAsDouble();
            JsonObject result = new JsonObject();
            result.addProperty("amount", money(Math.min(paid, balance)));
            result.addProperty("is_covered", balance >= paid);
            return envelope(200, "Success", result);
        });

        // WalletApi.walletRefund(RequestRefundWallet): the refund leaves the balance, once per top-up
        walletRoute(s, "POST", "/Loyalty/wallet/refund/confirm", call -> {
            JsonObject topUp = refundable(s, call.json());
            if (topUp == null) return new BackendStandIn.Reply(422, envelope(422, "This transaction can't be refunded", null));
            JsonObject owner = owner(s);
            double amount = Math.min(Double.parseDouble(topUp.get("amount").getAsString()), owner.get("balance").getAsDouble());
            owner.addProperty("balance", owner.get("balance").getAsDouble() - amount);
            topUp.addProperty("allow_collect", "N");
            JsonObject item = transaction(s, "Refund", "refund", "#1E88E5", "#E3F2FD", "-" + money(amount));
            s.told("wallet_transactions").add(0, item);
            JsonObject result = new JsonObject();
            result.addProperty("amount", money(amount));
            return envelope(200, "The refund is on its way to your card", result);
        });

        // WalletApi.checkBalance(CheckBalanceTransferRequest) -> the receiver's name
        walletRoute(s, "POST", "/Loyalty/wallet/check_balance_transfer", call -> {
            JsonObject body = call.json();
            JsonObject to = wallet(s, body.get("mobile").getAsString());
            if (to == null) return new BackendStandIn.Reply(404, envelope(404, "No wallet is registered with this mobile number", null));
            if (body.get("amount").getAsDouble() > owner(s).get("balance").getAsDouble())
                return new BackendStandIn.Reply(422, envelope(422, "The amount exceeds your balance", null));
            JsonObject result = new JsonObject();
            result.add("customer_name", to.get("name"));
            return envelope(200, "Success", result);
        });

        // WalletApi.balanceTransfer(BalanceTransferRequest): after the owner's mobile was verified by OTP
        walletRoute(s, "POST", "/Loyalty/wallet/balance_transfer", call -> {
            JsonObject body = call.json();
            JsonObject from = owner(s), to = wallet(s, body.get("mobile").getAsString());
            double amount = body.get("card_deposit").getAsDouble();
            if (to == null) return new BackendStandIn.Reply(404, envelope(404, "No wallet is registered with this mobile number", null));
            if (!verifiedOtp(s, from)) return new BackendStandIn.Reply(403, envelope(403, "The transfer is not verified", null));
            if (amount <= 0 || amount > from.get("balance").getAsDouble())
                return new BackendStandIn.Reply(422, envelope(422, "The amount exceeds your balance", null));
            from.addProperty("balance", from.get("balance").getAsDouble() - amount);
            to.addProperty("balance", to.get("balance").getAsDouble() + amount);
            s.told("transfers").add(body);
            JsonObject item = transaction(s, "Transfer", "transfer", "#E53935", "#FDECEA", "-" + money(amount));
            item.addProperty("transaction_type", "Transfer to " + body.get("mobile").getAsString());
            item.add("note", body.get("description"));
            s.told("wallet_transactions").add(0, item);
            JsonObject result = new JsonObject();
            result.addProperty("current_balance", money(from.get("balance").getAsDouble()));
            return envelope(200, "The credit was transferred", result);
        });
    }

    /** Top-up: submit opens a wallet sequence; confirm credits its amount once the card was charged. */
    static void registerTopUp(BackendStandIn s) {
        // WalletApi.submitTopUp(SubmitTopUpRequest) -> a new wallet_trans_seq
        walletRoute(s, "POST", "/Loyalty/wallet/submit_topup", call -> {
            JsonObject topUp = new JsonObject();
            topUp.addProperty("wallet_trans_seq", s.told("topups").size() + 1);
            topUp.add("app_id", call.json().get("app_id"));
            s.told("topups").add(topUp);
            JsonObject result = new JsonObject();
            result.add("wallet_trans_seq", topUp.get("wallet_trans_seq"));
            return envelope(200, "Success", result);
        });

        // WalletApi.topUp(TopUpRequest): paid by PayFort (its authorization code) or by a saved card
        walletRoute(s, "POST", "/Loyalty/wallet/confirm_topup", call -> {
            JsonObject body = call.json();
            JsonObject topUp = s.told("topups").stream().filter(t -> body.has("wallet_trans_seq")
                    && t.get("wallet_trans_seq").getAsInt() == body.get("wallet_trans_seq").getAsInt()).findFirst().orElse(null);
            if (topUp == null || topUp.has("amount")) return new BackendStandIn.Reply(404, envelope(404, "Unknown top-up", null));
            String authorization = body.has("authorization_code") ? body.get("authorization_code").getAsString() : "";
            String reference = body.has("reference_id") ? body.get("reference_id").getAsString() : "";
            boolean savedCard = s.told("cards").stream().anyMatch(c -> c.has("reference_id") && c.get("reference_id").getAsString().equals(reference));
            if (authorization.isEmpty() || authorization.equals("null")) {
                if (!savedCard) return new BackendStandIn.Reply(402, envelope(402, "The card was not charged", null));
            }
            double amount = body.get("amount").getAsDouble();
            if (amount <= 0) return new BackendStandIn.Reply(422, envelope(422, "Enter an amount", null));
            JsonObject owner = owner(s);
            owner.addProperty("balance", owner.get("balance").getAsDouble() + amount);
            topUp.addProperty("amount", amount);
            JsonObject item = transaction(s, "Top up", "top_up", "#43A047", "#E8F5E9", "+" + money(amount));
            item.addProperty("allow_collect", "Y");
            s.told("wallet_transactions").add(0, item);
            JsonObject result = new JsonObject();
            result.addProperty("current_balance", money(owner.get("balance").getAsDouble()));
            return envelope(200, "The wallet was topped up", result);
        });
    }

    /** A wallet call: for a token the stand-in holds, else 401. */
    private static void walletRoute(BackendStandIn s, String method, String path, BackendStandIn.Handler handler) {
        s.route(method, path, call -> Endpoints.signedIn(s, call) == null
                ? new BackendStandIn.Reply(401, envelope(401, "Unauthorized", null)) : handler.handle(call));
    }

    /** Money as a backend sends it: two decimals. */
    private static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    /** The wallet owner's transactions, newest first. */
    /** A page of the owner's transactions, of the given categories only (all when none is given). */
    private static JsonArray transactions(BackendStandIn s, int from, int count, List<String> categories) {
        JsonArray page = new JsonArray();
        List<JsonObject> all = s.told("wallet_transactions");
        synchronized (all) {
            all.stream().filter(t -> categories.isEmpty() || categories.contains(t.get("category").getAsString()))
                    .skip(from).limit(count).forEach(page::add);
        }
        return page;
    }

    /** A new transaction of the owner, dated now; category is one of the category filter's codes. */
    private static JsonObject transaction(BackendStandIn s, String service, String category, String color, String opacity, String amount) {
        JsonObject item = new JsonObject();
        item.addProperty("transaction_id", s.told("wallet_transactions").size() + 1);
        item.addProperty("service", service);
        item.addProperty("transaction_type", service);
        item.addProperty("category", category);
        item.addProperty("transaction_color", color);
        item.addProperty("opacity_color", opacity);
        item.addProperty("amount", amount);
        item.addProperty("date", java.time.LocalDate.now().toString());
        item.addProperty("time", java.time.LocalTime.now().withNano(0).toString());
        return item;
    }

    /** The top-up the refund request names, while it can still be refunded. */
    private static JsonObject refundable(BackendStandIn s, JsonObject request) {
        int id = request.has("transaction_id") ? request.get("transaction_id").getAsInt() : -1;
        return s.told("wallet_transactions").stream().filter(t -> t.get("transaction_id").getAsInt() == id
                && t.has("allow_collect") && t.get("allow_collect").getAsString().equals("Y")).findFirst().orElse(null);
    }

    static List<JsonObject> wallets(BackendStandIn s) {
        List<JsonObject> wallets = s.told("wallets");
        synchronized (wallets) {
            if (wallets.isEmpty())
                for (JsonElement e : s.data().getAsJsonArray("wallets")) wallets.add(e.getAsJsonObject().deepCopy());
        }
        return wallets;
    }

    static JsonObject wallet(BackendStandIn s, String mobile) {
        return wallets(s).stream().filter(w -> w.get("mobile").getAsString().equals(mobile)).findFirst().orElse(null);
    }

    static JsonObject owner(BackendStandIn s) {
        return wallets(s).stream().filter(w -> w.has("owner")).findFirst().orElseThrow();
    }

    /** Whether the last OTP sent to the wallet owner's mobile has been verified. */
    private static boolean verifiedOtp(BackendStandIn s, JsonObject owner) {
        List<JsonObject> otps = s.told("otp");
        synchronized (otps) {
            for (int i = otps.size() - 1; i >= 0; i--) {
                JsonObject otp = otps.get(i);
                if ((otp.get("calling_code").getAsString() + otp.get("mobile").getAsString()).equals(owner.get("mobile").getAsString()))
                    return otp.get("verified").getAsBoolean();
            }
        }
        return false;
    }
}
