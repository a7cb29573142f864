/*
 * Stand-in for the app's backend, which can't be had here. It answers every call in APIManager
 * (POST <server_url>api/<name>, a JSON object body) from the state in ServerState, seeded from
 * stubs/seed.json: accounts and tokens, wallets, bets, bank accounts, deposits and withdrawals. It
 * also serves the app's new build at the path of the app.url setting (GET, stubs/app.apk). No
 * SMS service exists, so an OTP is printed on the console. Times are the machine's clock and zone.
 *
 * Run alone: main, port from the first argument (8099 by default). Tests: start(port), stop(),
 * reset() to the seed, and state() to arrange or read what they need.
 */
package stubserver;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import stubserver.ServerState.BankAccount;
import stubserver.ServerState.Bid;
import stubserver.ServerState.FundRequest;
import stubserver.ServerState.Market;
import stubserver.ServerState.Rate;
import stubserver.ServerState.Session;
import stubserver.ServerState.StarlineMarket;
import stubserver.ServerState.User;
import stubserver.ServerState.WalletEntry;

public class StubServer {

    /** The app compares this text to tell that the user must log in again. */
    public static final String UNAUTHENTICATED = "Unauthenticated or Token Expired, Please Login";

    private static final List<String> CALLS_WITHOUT_TOKEN =
            Arrays.asList("login", "signup", "verify_otp", "forget_password", "change_password");
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private final Path seed;
    private ServerState state;
    private HttpServer server;

    public StubServer() {
        this(Paths.get("stubs", "seed.json"));
    }

    public StubServer(Path seed) {
        this.seed = seed;
        reset();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        new StubServer().start(port);
        System.out.println("Stand-in server on http://localhost:" + port + "/api/ (OTPs are printed here)");
    }

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
        server.createContext(URI.create(state.settings.get("app.url")).getPath(), this::download);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Forgets every account, token, OTP and record made since, and reads the seed again. */
    public synchronized void reset() {
        try {
            state = MAPPER.readValue(seed.toFile(), ServerState.class);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the seed " + seed.toAbsolutePath(), e);
        }
    }

    public synchronized ServerState state() {
        return state;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/api/".length());
        int status = 200;
        Object reply;
        try (InputStream in = exchange.getRequestBody()) {
            JsonNode body = MAPPER.readTree(in);
            if (body == null || body.isMissingNode()) {
                body = MAPPER.createObjectNode();
            }
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                reply = fail("Use POST");
            } else if (!body.isObject()) {
                status = 400;
                reply = fail("The body must be a JSON object");
            } else {
                synchronized (this) {
                    User user = state.tokens.get(token(exchange));
                    if (user == null && !CALLS_WITHOUT_TOKEN.contains(name)) {
                        status = 401;
                        reply = fail(UNAUTHENTICATED);
                    } else {
                        reply = answer(name, user, body);
                        if (reply == null) {
                            status = 404;
                            reply = fail("Unknown call " + name);
                        }
                    }
                }
            }
        } catch (JsonProcessingException e) {
            status = 400;
            reply = fail("The body is not JSON");
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = fail("Server error");
        }
        byte[] bytes = MAPPER.writeValueAsBytes(reply);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The new build that app.url names, as the real backend hosts it: the placeholder stubs/app.apk. */
    private void download(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(seed.resolveSibling("app.apk"));
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
    }

    /** The reply to one call, or null for a call that does not exist. */
    private Object answer(String name, User user, JsonNode body) {
        return switch (name) {
            case "signup" -> signup(text(body, "mobile"));
            case "verify_otp" -> verifyOtp(text(body, "mobile"), text(body, "otp"));
            case "complete_signup" -> completeSignup(user, text(body, "name"), text(body, "password"), text(body, "mobile"));
            case "login" -> login(text(body, "mobile"), text(body, "password"));
            case "forget_password" -> forgetPassword(text(body, "mobile"));
            case "change_password" -> changePassword(text(body, "mobile"), text(body, "otp"), text(body, "password"));
            case "update_firebase_token" -> updateFirebaseToken(user, text(body, "fcm_token"));
            case "settings" -> ok("OK", state.settings);
            case "wallet" -> wallet(user);
            case "markets" -> ok("OK", state.markets);
            case "market_rates" -> ok("OK", state.marketRates);
            case "starline_markets" -> starlineMarkets();
            // Called with "1" for the rate table and with a session id for the game list: the same four games.
            case "starline_rates" -> ok("OK", state.starlineRates);
            case "notifications" -> ok("OK", state.notifications);
            case "upi", "upi_manual" -> upi();
            case "place_bet" -> placeBet(user, body, false);
            case "place_sangam_bet" -> placeBet(user, body, true);
            case "place_starline_bet" -> placeStarlineBet(user, body);
            case "bids_history" -> ok("OK", user.bids);
            case "starline_bids_history" -> ok("OK", user.starlineBids);
            case "wallet_history" -> ok("OK", user.walletHistory);
            case "validate_ifsc" -> validateIfsc(text(body, "ifsc"));
            case "add_bank" -> addBank(user, body);
            case "bank_history" -> ok("OK", user.banks);
            case "deposit" -> deposit(user, text(body, "amount"), text(body, "transaction_details"));
            case "withdraw" -> withdraw(user, text(body, "amount"));
            case "deposit_history" -> ok("OK", user.deposits);
            case "withdraw_history" -> ok("OK", user.withdrawals);
            default -> null;
        };
    }

    private Object signup(String mobile) {
        if (!mobile.matches("\\d{10}")) {
            return fail("Enter a valid 10-digit mobile number");
        }
        User user = state.user(mobile);
        if (user != null && user.password != null) {
            return fail("This mobile number is already registered");
        }
        sendOtp(mobile);
        return ok("OTP sent to " + mobile, null);
    }

    /** A right OTP logs the number in, making its account if it has none yet. */
    private Object verifyOtp(String mobile, String otp) {
        if (otp.isEmpty() || !otp.equals(state.otps.get(mobile))) {
            return fail("Invalid OTP");
        }
        state.otps.remove(mobile);
        User user = state.user(mobile);
        if (user == null) {
            user = new User();
            user.id = state.users.stream().mapToInt(u -> u.id).max().orElse(0) + 1;
            user.mobile = mobile;
            state.users.add(user);
        }
        return ok(newToken(user), null);
    }

    private Object completeSignup(User user, String name, String password, String mobile) {
        if (!user.mobile.equals(mobile)) {
            return fail("This mobile number was not verified");
        }
        if (name.isEmpty() || password.isEmpty()) {
            return fail("Enter your name and a password");
        }
        user.name = name;
        user.password = password;
        return ok("Registration successful", null);
    }

    private Object login(String mobile, String password) {
        User user = state.user(mobile);
        if (user == null || user.password == null || !user.password.equals(password)) {
            return fail("Invalid mobile number or password");
        }
        return ok(newToken(user), null);
    }

    private Object forgetPassword(String mobile) {
        User user = state.user(mobile);
        if (user == null || user.password == null) {
            return fail("This mobile number is not registered");
        }
        sendOtp(mobile);
        return ok("OTP sent to " + mobile, null);
    }

    private Object changePassword(String mobile, String otp, String password) {
        User user = state.user(mobile);
        if (user == null || otp.isEmpty() || !otp.equals(state.otps.get(mobile))) {
            return fail("Invalid OTP");
        }
        if (password.isEmpty()) {
            return fail("Enter a new password");
        }
        state.otps.remove(mobile);
        user.password = password;
        return ok("Password changed", null);
    }

    private Object updateFirebaseToken(User user, String fcmToken) {
        user.fcmToken = fcmToken;
        return ok("Token updated", null);
    }

    private Object wallet(User user) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", true);
        reply.put("id", user.id);
        reply.put("name", user.name);
        reply.put("mobile", user.mobile);
        reply.put("wallet", String.valueOf(user.wallet));
        return reply;
    }

    /** The app parses each market's result as JSON-object text keyed by session time. */
    private Object starlineMarkets() {
        List<Map<String, Object>> markets = new ArrayList<>();
        for (StarlineMarket market : state.starlineMarkets) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", market.id);
            item.put("name", market.name);
            item.put("open_time", market.openTime);
            item.put("sessions", market.sessions);
            try {
                item.put("result", MAPPER.writeValueAsString(market.result));
            } catch (JsonProcessingException e) {
                throw new IllegalStateException(e);
            }
            markets.add(item);
        }
        return ok("OK", markets);
    }

    private Object upi() {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("upi", state.upi);
        reply.put("upi_manual", state.upiManual);
        return reply;
    }

    /**
     * A regular bet, with a session, or a sangam bet, with the sangam in its place. Open-session,
     * jodi (game_rate_id 2), red-bracket (8) and sangam bets close at obt, every bet at cbt.
     */
    private Object placeBet(User user, JsonNode body, boolean sangam) {
        Market market = state.market(body.path("market_id").asInt());
        if (market == null) {
            return fail("Unknown market");
        }
        int gameRateId = body.path("game_rate_id").asInt();
        String session = text(body, sangam ? "sangam" : "session");
        LocalTime now = LocalTime.now();
        if (Integer.parseInt(market.days) < LocalDate.now().getDayOfWeek().getValue()) {
            return fail(market.name + " is closed for today");
        }
        if (now.isAfter(LocalTime.parse(market.cbt))) {
            return fail("Bidding is closed for " + market.name);
        }
        boolean openOnly = sangam || gameRateId == 2 || gameRateId == 8 || session.equalsIgnoreCase("Open");
        if (openOnly && now.isAfter(LocalTime.parse(market.obt))) {
            return fail("Open bidding is closed for " + market.name);
        }
        List<Bid> bids = readBids(body);
        String refusal = checkAmounts(user, bids);
        if (refusal != null) {
            return fail(refusal);
        }
        for (Bid bid : bids) {
            bid.session = session;
            bid.market = market.name;
            bid.gameRateId = gameRateId;
            bid.extra = sangam ? null : text(body, "extra");
            user.bids.add(0, bid);
        }
        debit(user, bids, "Bid on " + market.name);
        return ok("Bid placed successfully", null);
    }

    /** Bets on a starline session are taken until its time. */
    private Object placeStarlineBet(User user, JsonNode body) {
        Session session = state.session(body.path("starline_session_id").asInt());
        if (session == null || session.starlineMarketId != body.path("starline_market_id").asInt()) {
            return fail("Unknown starline session");
        }
        if (!LocalTime.now().isBefore(LocalTime.parse(session.sessionTime))) {
            return fail("Bidding is closed for the " + session.sessionTime + " session");
        }
        List<Bid> bids = readBids(body);
        String refusal = checkAmounts(user, bids);
        if (refusal != null) {
            return fail(refusal);
        }
        String market = state.starlineMarket(session.starlineMarketId).name;
        int rateId = body.path("starline_rate_id").asInt();
        String game = null;
        for (Rate rate : state.starlineRates) {
            if (rate.id == rateId) {
                game = rate.name;
            }
        }
        for (Bid bid : bids) {
            bid.session = session.sessionTime;
            bid.market = market;
            bid.gameRateId = rateId;
            bid.extra = game;
            user.starlineBids.add(0, bid);
        }
        debit(user, bids, "Starline bid on " + market);
        return ok("Bid placed successfully", null);
    }

    /** The bids as sent, each stamped with today's date and time; no result is declared yet. */
    private static List<Bid> readBids(JsonNode body) {
        List<Bid> bids = new ArrayList<>();
        for (JsonNode item : body.path("bids")) {
            Bid bid = new Bid();
            bid.date = LocalDate.now().format(DATE);
            bid.bidTime = LocalTime.now().format(TIME);
            bid.digits = text(item, "digits");
            bid.amount = item.path("amount").asInt();
            bid.playedFor = bid.amount;
            bids.add(bid);
        }
        return bids;
    }

    /** Why the bids cannot be taken, or null when each amount is within the limits and the wallet covers them. */
    private String checkAmounts(User user, List<Bid> bids) {
        if (bids.isEmpty()) {
            return "No bids to place";
        }
        int minimum = state.setting("minimum_bid");
        int maximum = state.setting("maximum_bid");
        int total = 0;
        for (Bid bid : bids) {
            if (bid.amount < minimum) {
                return "Minimum bid amount is " + minimum + " points";
            }
            if (bid.amount > maximum) {
                return "Maximum bid amount is " + maximum + " points";
            }
            total += bid.amount;
        }
        return total > user.wallet ? "Insufficient wallet balance" : null;
    }

    private static void debit(User user, List<Bid> bids, String details) {
        int total = 0;
        for (Bid bid : bids) {
            total += bid.amount;
        }
        move(user, -total, details);
    }

    /** Adds a signed amount to the wallet and records it in the wallet history. */
    private static void move(User user, int amount, String details) {
        WalletEntry entry = new WalletEntry();
        entry.date = LocalDate.now().format(DATE);
        entry.status = "Approved";
        entry.amount = Math.abs(amount);
        entry.previousAmount = user.wallet;
        user.wallet += amount;
        entry.currentAmount = user.wallet;
        entry.transactionType = amount < 0 ? "Debit" : "Credit";
        entry.details = details;
        user.walletHistory.add(0, entry);
    }

    private Object validateIfsc(String ifsc) {
        for (Map<String, String> branch : state.ifscCodes) {
            if (branch.get("IFSC").equalsIgnoreCase(ifsc)) {
                return ok("IFSC found", branch);
            }
        }
        return fail("Invalid IFSC code");
    }

    /** The new account becomes the active one. */
    private Object addBank(User user, JsonNode body) {
        BankAccount account = new BankAccount();
        account.date = LocalDate.now().format(DATE);
        account.status = "Active";
        account.acHolderName = text(body, "ac_holder_name");
        account.accountNo = text(body, "account_no");
        account.bank = text(body, "bank");
        account.ifsc = text(body, "ifsc").toUpperCase();
        if (account.acHolderName.isEmpty() || account.accountNo.isEmpty() || account.bank.isEmpty()
                || account.ifsc.isEmpty()) {
            return fail("Enter all the bank details");
        }
        for (BankAccount earlier : user.banks) {
            earlier.status = "Inactive";
        }
        user.banks.add(0, account);
        return ok("Bank account added", null);
    }

    /** The payment has already been made by UPI, so a deposit is approved at once. */
    private Object deposit(User user, String amountText, String transactionDetails) {
        int amount = points(amountText);
        if (amount <= 0) {
            return fail("Enter a valid amount");
        }
        user.deposits.add(0, fundRequest(amount, "Approved", transactionDetails));
        move(user, amount, "Deposit");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("amount", user.wallet);
        return ok("Amount deposited", result);
    }

    /** The points leave the wallet at once; the request waits for the payout as "Pending". */
    private Object withdraw(User user, String amountText) {
        int amount = points(amountText);
        int minimum = state.setting("minimum_withdraw");
        if (amount < minimum) {
            return fail("Minimum withdraw amount is " + minimum + " points");
        }
        if (amount > user.wallet) {
            return fail("Insufficient wallet balance");
        }
        BankAccount active = null;
        for (BankAccount account : user.banks) {
            if ("Active".equals(account.status)) {
                active = account;
            }
        }
        if (active == null) {
            return fail("Add a bank account first");
        }
        user.withdrawals.add(0, fundRequest(amount, "Pending", active.bank + " " + active.accountNo));
        move(user, -amount, "Withdraw request");
        return ok("Withdraw request sent", null);
    }

    private static FundRequest fundRequest(int amount, String status, String details) {
        FundRequest request = new FundRequest();
        request.date = LocalDate.now().format(DATE);
        request.amount = amount;
        request.status = status;
        request.details = details;
        return request;
    }

    /** Whole points from text, or -1 when it is not a whole number. */
    private static int points(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString();
        state.tokens.put(token, user);
        return token;
    }

    private void sendOtp(String mobile) {
        String otp = String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
        state.otps.put(mobile, otp);
        System.out.println("OTP for " + mobile + ": " + otp);
    }

    /** A body value as trimmed text; "" when it is missing or null. */
    private static String text(JsonNode node, String key) {
        JsonNode value = node.get(key);
        return value == null || value.isNull() ? "" : value.asText().trim();
    }

    private static Map<String, Object> ok(String message, Object result) {
        return reply(true, message, result);
    }

    private static Map<String, Object> fail(String message) {
        return reply(false, message, null);
    }

    private static Map<String, Object> reply(boolean success, String message, Object result) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", success);
        reply.put("message", message);
        reply.put("result", result);
        return reply;
    }
}
