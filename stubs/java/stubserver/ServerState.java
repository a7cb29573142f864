/*
 * Stand-in for the app's backend, which can't be had here: what the stand-in server knows, held in
 * memory and seeded from stubs/seed.json. Tests may read and change it directly; while the server
 * runs, they do so synchronized on the StubServer, the one lock its calls hold.
 */
package stubserver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties("about")
public class ServerState {

    public List<Market> markets = new ArrayList<>();
    /** Eight rates in the order the rates screen reads them; a bet's game_rate_id is position + 1. */
    public List<Rate> marketRates = new ArrayList<>();
    public List<StarlineMarket> starlineMarkets = new ArrayList<>();
    /** The four starline games; a starline bet's starline_rate_id is the id. */
    public List<Rate> starlineRates = new ArrayList<>();
    public List<Notice> notifications = new ArrayList<>();
    /** The settings reply's result, every value a string. */
    public Map<String, String> settings = new LinkedHashMap<>();
    public String upi;
    public String upiManual;
    /** Bank branches by the keys the IFSC reply sends: IFSC, BANK, BRANCH, CITY1, CITY2, STATE. */
    public List<Map<String, String>> ifscCodes = new ArrayList<>();
    public List<User> users = new ArrayList<>();

    /** Session token to its user. */
    public Map<String, User> tokens = new HashMap<>();
    /** The last OTP printed for a mobile number, until it is used. */
    public Map<String, String> otps = new HashMap<>();

    public User user(String mobile) {
        for (User user : users) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    public Market market(int id) {
        for (Market market : markets) {
            if (market.id == id) {
                return market;
            }
        }
        return null;
    }

    public StarlineMarket starlineMarket(int id) {
        for (StarlineMarket market : starlineMarkets) {
            if (market.id == id) {
                return market;
            }
        }
        return null;
    }

    public Session session(int id) {
        for (StarlineMarket market : starlineMarkets) {
            for (Session session : market.sessions) {
                if (session.id == id) {
                    return session;
                }
            }
        }
        return null;
    }

    public int setting(String key) {
        return Integer.parseInt(settings.get(key));
    }

    /**
     * A market. Times of day are "HH:mm:ss": obt and cbt are the last times for open- and
     * close-session bids, ort and crt the result times. days is the last weekday it runs, Monday
     * being 1, so "7" is every day.
     */
    public static class Market {
        public int id;
        public String name;
        public String obt;
        public String ort;
        public String cbt;
        public String crt;
        public String days;
        public String result;
    }

    public static class Rate {
        public int id;
        public String name;
        public String rate;
    }

    /** A starline market; result maps a session time to the result declared for it. */
    public static class StarlineMarket {
        public int id;
        public String name;
        public String openTime;
        public List<Session> sessions = new ArrayList<>();
        public Map<String, String> result = new LinkedHashMap<>();
    }

    /** A starline session: bets are taken until its time, "HH:mm:ss". */
    public static class Session {
        public int id;
        public String sessionTime;
        public int starlineMarketId;
    }

    /** createdAt is local time, "yyyy-MM-dd'T'HH:mm:ss". */
    public static class Notice {
        public String title;
        public String message;
        public String createdAt;
    }

    /** An account. The wallet is whole points; every list is newest first. */
    public static class User {
        public int id;
        public String mobile;
        public String password;
        public String name;
        public int wallet;
        public String fcmToken;
        public List<Bid> bids = new ArrayList<>();
        public List<Bid> starlineBids = new ArrayList<>();
        public List<WalletEntry> walletHistory = new ArrayList<>();
        public List<BankAccount> banks = new ArrayList<>();
        public List<FundRequest> deposits = new ArrayList<>();
        public List<FundRequest> withdrawals = new ArrayList<>();
    }

    /**
     * One bid. session is "Open"/"Close" as sent, the sangam ("Full", "Half-A", "Half-B") or, for
     * starline, the session time; gameRateId is the starline_rate_id there, and extra the game's name.
     */
    public static class Bid {
        public String date;
        public String bidTime;
        public int amount;
        public String digits;
        public String session;
        public String market;
        public int gameRateId;
        public String extra;
        public int playedFor;
        public int winAmount;
        public String winLoss;
    }

    public static class WalletEntry {
        public String date;
        public String status;
        public int amount;
        public int previousAmount;
        public int currentAmount;
        public String transactionType;
        public String details;
    }

    public static class BankAccount {
        public String date;
        public String status;
        public String acHolderName;
        public String accountNo;
        public String bank;
        public String ifsc;
    }

    /** A deposit or withdraw request: "Approved", "Pending" or "Cancelled". */
    public static class FundRequest {
        public String date;
        public int amount;
        public String status;
        public String details;
    }
}
