/*
 * Shared constants with no behaviour: string keys for passing and storing values, a ten-digit
 * phone pattern, status and mode labels, and fixed tables of two- and three-digit strings. The
 * tables group digit strings by a digit rule, so a caller picks the table for a chosen digit or
 * key instead of computing the set. The number in a name selects the group, for example
 * SINGLE_PANA_3 for entries whose digit sum ends in 3, while the JODI_TOTAL_n names run one ahead
 * of the sum they hold. Every member is static final and nothing holds state, so no call order
 * matters.
 */
package com.example.instant999.Utils;

public class Constant {

    /**
     * Key strings only; the value is what has to match wherever the same key is written and read
     * back.
     */
    public static final String SELECTED_LANGUAGE = "selected_language";
    public static final String SOUND_ON = "sound_on";

    /**
     * Regular expression for exactly ten ASCII digits with no sign, spaces or country prefix;
     * String.matches requires the whole input to fit, so "98765432101" fails, while Matcher.find
     * would accept ten digits inside a longer string.
     */
    public static final String MOBILE_PATTERN = "[0-9]{10}";

    /**
     * Each SINGLE_PANA_n holds twelve three-digit entries with three different digits whose sum
     * ends in n; for example 389 gives 3+8+9=20, which ends in 0, so it sits here. Digits are
     * written ascending with 0 placed last, as in 190 and 280.
     */
    public static final String[] SINGLE_PANA_0 = {"127", "136", "145", "190", "235", "280", "370", "389", "460", "479", "569", "578"};
    public static final String[] SINGLE_PANA_1 = {"128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "579", "678"};
    public static final String[] SINGLE_PANA_2 = {"129", "138", "147", "156", "237", "246", "345", "390", "480", "570", "589", "679"};
    public static final String[] SINGLE_PANA_3 = {"120", "139", "148", "157", "238", "247", "256", "346", "490", "580", "670", "689"};
    public static final String[] SINGLE_PANA_4 = {"130", "149", "158", "167", "239", "248", "257", "347", "356", "590", "680", "789"};
    public static final String[] SINGLE_PANA_5 = {"140", "159", "168", "230", "249", "258", "267", "348", "357", "456", "690", "780"};
    public static final String[] SINGLE_PANA_6 = {"123", "150", "169", "178", "240", "259", "268", "349", "358", "367", "457", "790"};
    /**
     * Entry order is not strictly ascending in this and the next two tables (278 comes before
     * 179), so lookups should test membership rather than rely on position or binary search.
     */
    public static final String[] SINGLE_PANA_7 = {"124", "160", "278", "179", "250", "269", "340", "359", "368", "458", "467", "890"};
    public static final String[] SINGLE_PANA_8 = {"125", "134", "189", "170", "260", "279", "350", "369", "468", "378", "459", "567"};
    public static final String[] SINGLE_PANA_9 = {"126", "135", "180", "234", "270", "289", "360", "379", "450", "469", "568", "478"};

    /**
     * DOUBLE_PANA_n entries contain a repeated digit and have a digit sum ending in n; for example
     * 588 gives 5+8+8=21, which ends in 1.
     */
    public static final String[] DOUBLE_PANA_1 = {"100", "119", "155", "227", "335", "344", "399", "588", "669"};
    public static final String[] DOUBLE_PANA_2 = {"110", "200", "228", "255", "336", "499", "660", "688", "778"};
    /**
     * Declared after DOUBLE_PANA_2, but it follows the same rule for sum 0: 299 gives 2+9+9=20.
     */
    public static final String[] DOUBLE_PANA_0 = {"118", "226", "244", "299", "334", "488", "550", "668", "677"};
    public static final String[] DOUBLE_PANA_3 = {"166", "229", "300", "337", "355", "445", "599", "779", "788"};
    public static final String[] DOUBLE_PANA_4 = {"112", "220", "266", "338", "400", "446", "455", "699", "770"};
    public static final String[] DOUBLE_PANA_5 = {"113", "122", "177", "339", "366", "447", "500", "799", "889"};
    /**
     * 600 is listed first here, out of ascending order; its digit sum is 6, like 114 and 880 (16).
     */
    public static final String[] DOUBLE_PANA_6 = {"600", "114", "277", "330", "448", "466", "556", "880", "899"};
    public static final String[] DOUBLE_PANA_7 = {"115", "133", "188", "223", "377", "449", "557", "566", "700"};
    public static final String[] DOUBLE_PANA_8 = {"116", "224", "233", "288", "440", "477", "558", "800", "990"};
    public static final String[] DOUBLE_PANA_9 = {"117", "144", "199", "225", "388", "559", "577", "667", "900"};

    /**
     * All 35 non-decreasing three-digit combinations that use only the digits 1 to 5, from 111 to
     * 555; the rows break where the first digit or second digit steps up.
     */
    public static final String[] PANEL_GROUP_PANA = {"111", "112", "113", "114", "115",
            "122", "123", "124", "125", "133", "134", "135", "144", "145", "155",
            "222", "223", "224", "225", "233", "234", "235", "244", "245", "255",
            "333", "334", "335", "344", "345", "355",
            "444", "445", "455",
            "555"};

    /**
     * All ten two-digit pairs with first digit below second digit, both from 1 to 5.
     */
    public static final String[] JODI_FAMILY =
            {"12", "13", "14", "15", "23", "24", "25", "34", "35", "45"};

    /**
     * Each numbered JODI_FAMILY groups two-digit strings that differ only by swapping a digit d
     * for d plus or minus 5 and by reversing the pair; here 12 leads to 17 (2 to 7), 62 (1 to 6),
     * 67, and the reversed 21, 71, 26 and 76.
     */
    public static final String[] JODI_FAMILY_1 =
            {"12", "17", "21", "26", "62", "67", "71", "76"};

    public static final String[] JODI_FAMILY_2 =
            {"13", "18", "31", "36", "63", "68", "81", "86"};

    public static final String[] JODI_FAMILY_3 =
            {"14", "19", "41", "46", "64", "69", "91", "96"};

    public static final String[] JODI_FAMILY_4 =
            {"01", "06", "10", "15", "51", "56", "60", "65"};

    public static final String[] JODI_FAMILY_5 =
            {"23", "28", "32", "37", "73", "78", "82", "87"};

    public static final String[] JODI_FAMILY_6 =
            {"24", "29", "42", "47", "74", "79", "92", "97"};

    public static final String[] JODI_FAMILY_7 =
            {"02", "07", "20", "25", "52", "57", "70", "75"};

    public static final String[] JODI_FAMILY_8 =
            {"34", "39", "43", "48", "84", "89", "93", "98"};

    public static final String[] JODI_FAMILY_9 =
            {"03", "08", "30", "35", "53", "58", "80", "85"};

    public static final String[] JODI_FAMILY_10 =
            {"04", "09", "40", "45", "54", "59", "90", "95"};

    /**
     * Only four entries because 0 and 5 fall on both sides of the pair: 05, its reverse 50, and
     * the doubled 00 and 55.
     */
    public static final String[] JODI_FAMILY_11 =
            {"05", "50", "00", "55"};

    public static final String[] JODI_FAMILY_12 =
            {"16", "61", "66", "11"};

    public static final String[] JODI_FAMILY_13 =
            {"27", "72", "22", "77"};

    public static final String[] JODI_FAMILY_14 =
            {"38", "83", "88", "33"};

    public static final String[] JODI_FAMILY_15 =
            {"49", "94", "44", "99"};

    /**
     * Each FAMILY_PANA_KEY_n lists the three-digit entries whose digits, after reducing each digit
     * modulo 5, form the same multiset; here every digit is 1 or 6, giving 111, 116, 166 and 666.
     */
    public static final String[] FAMILY_PANA_KEY_1 =
            {"111", "116", "166", "666"};

    /**
     * Digits reduce to {1,1,2}: 126 becomes 1,2,1 and 667 becomes 1,1,2, so both join 112; 127 is
     * absent because it reduces to {1,2,2}.
     */
    public static final String[] FAMILY_PANA_KEY_2 =
            {"112", "117", "126", "167", "266", "667"};

    public static final String[] FAMILY_PANA_KEY_3 =
            {"113", "118", "136", "168", "366", "668"};

    public static final String[] FAMILY_PANA_KEY_4 =
            {"114", "119", "146", "169", "466", "669"};

    /**
     * Digits reduce to {1,1,0}; as in the single tables, 0 is written after the other digits, so
     * it appears as 110 and 160 rather than 011 and 016.
     */
    public static final String[] FAMILY_PANA_KEY_5 =
            {"110", "115", "156", "160", "566", "660"};

    public static final String[] FAMILY_PANA_KEY_6 =
            {"122", "127", "177", "226", "267", "677"};

    public static final String[] FAMILY_PANA_KEY_7 =
            {"123", "128", "137", "178", "236", "268", "367", "678"};

    public static final String[] FAMILY_PANA_KEY_8 =
            {"124", "129", "147", "179", "246", "269", "467", "679"};

    public static final String[] FAMILY_PANA_KEY_9 =
            {"120", "125", "157", "170", "256", "260", "567", "670"};

    public static final String[] FAMILY_PANA_KEY_10 =
            {"133", "138", "188", "336", "368", "688"};

    public static final String[] FAMILY_PANA_KEY_11 =
            {"134", "139", "148", "189", "346", "369", "468", "689"};

    public static final String[] FAMILY_PANA_KEY_12 =
            {"130", "135", "158", "180", "356", "360", "568", "680"};

    public static final String[] FAMILY_PANA_KEY_13 =
            {"144", "149", "199", "446", "469", "699"};

    public static final String[] FAMILY_PANA_KEY_14 =
            {"140", "145", "159", "190", "456", "460", "569", "690"};

    public static final String[] FAMILY_PANA_KEY_15 =
            {"100", "150", "155", "556", "560", "600"};

    public static final String[] FAMILY_PANA_KEY_16 =
            {"222", "227", "277", "777"};

    public static final String[] FAMILY_PANA_KEY_17 =
            {"223", "228", "237", "278", "377", "778"};

    public static final String[] FAMILY_PANA_KEY_18 =
            {"224", "229", "247", "279", "477", "779"};

    public static final String[] FAMILY_PANA_KEY_19 =
            {"220", "225", "257", "270", "577", "770"};

    public static final String[] FAMILY_PANA_KEY_20 =
            {"233", "238", "288", "337", "378", "788"};

    public static final String[] FAMILY_PANA_KEY_21 =
            {"234", "239", "248", "289", "347", "379", "478", "789"};

    public static final String[] FAMILY_PANA_KEY_22 =
            {"230", "235", "258", "280", "357", "370", "578", "780"};

    public static final String[] FAMILY_PANA_KEY_23 =
            {"244", "249", "299", "447", "479", "799"};

    public static final String[] FAMILY_PANA_KEY_24 =
            {"240", "245", "259", "290", "457", "470", "579", "790"};

    public static final String[] FAMILY_PANA_KEY_25 =
            {"200", "250", "255", "557", "570", "700"};

    public static final String[] FAMILY_PANA_KEY_26 =
            {"333", "338", "388", "888"};

    public static final String[] FAMILY_PANA_KEY_27 =
            {"334", "339", "348", "389", "488", "889"};

    public static final String[] FAMILY_PANA_KEY_28 =
            {"330", "335", "358", "380", "588", "880"};

    public static final String[] FAMILY_PANA_KEY_29 =
            {"344", "349", "399", "448", "489", "899"};

    public static final String[] FAMILY_PANA_KEY_30 =
            {"340", "345", "359", "390", "458", "480", "589", "890"};

    public static final String[] FAMILY_PANA_KEY_31 =
            {"300", "350", "355", "558", "580", "800"};

    public static final String[] FAMILY_PANA_KEY_32 =
            {"444", "449", "499", "999"};

    public static final String[] FAMILY_PANA_KEY_33 =
            {"440", "445", "459", "490", "599", "990"};

    public static final String[] FAMILY_PANA_KEY_34 =
            {"400", "450", "455", "559", "590", "900"};

    /**
     * Only 0 and 5, which both reduce to 0, so the group is the four strings from 000 to 555.
     */
    public static final String[] FAMILY_PANA_KEY_35 =
            {"000", "500", "550", "555"};

    /**
     * Each TRIPLE_PANA_n holds one entry, the digit n written three times, kept as an array so
     * callers can treat it like the larger tables.
     */
    public static final String[] TRIPLE_PANA_0 =
            {"000"};

    public static final String[] TRIPLE_PANA_1 =
            {"111"};

    public static final String[] TRIPLE_PANA_2 =
            {"222"};

    public static final String[] TRIPLE_PANA_3 =
            {"333"};

    public static final String[] TRIPLE_PANA_4 =
            {"444"};

    public static final String[] TRIPLE_PANA_5 =
            {"555"};

    public static final String[] TRIPLE_PANA_6 =
            {"666"};

    public static final String[] TRIPLE_PANA_7 =
            {"777"};

    public static final String[] TRIPLE_PANA_8 =
            {"888"};

    public static final String[] TRIPLE_PANA_9 =
            {"999"};

    /**
     * Bare single digits, one per possible total from 0 to 9.
     */
    public static final String[] JODI_TOTAL = {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    /**
     * The suffix runs one ahead of the total: JODI_TOTAL_1 holds pairs whose digit sum ends in 0,
     * for example 37 gives 10 and 55 gives 10.
     */
    public static final String[] JODI_TOTAL_1 = {
            "00", "19", "28", "37", "46", "55", "64", "73", "82", "91"};

    public static final String[] JODI_TOTAL_2 = {
            "01", "10", "29", "38", "47", "56", "65", "74", "83", "92"};

    public static final String[] JODI_TOTAL_3 = {
            "02", "11", "20", "39", "48", "57", "66", "75", "84", "93"};

    public static final String[] JODI_TOTAL_4 = {
            "03", "12", "21", "30", "49", "58", "67", "76", "85", "94"};

    public static final String[] JODI_TOTAL_5 = {
            "04", "13", "22", "31", "40", "59", "68", "77", "86", "95"};

    public static final String[] JODI_TOTAL_6 = {
            "05", "14", "23", "32", "41", "50", "69", "78", "87", "96"};

    public static final String[] JODI_TOTAL_7 = {
            "06", "15", "24", "33", "42", "51", "60", "79", "88", "97"};

    public static final String[] JODI_TOTAL_8 = {
            "07", "16", "25", "34", "43", "52", "61", "70", "89", "98"};

    public static final String[] JODI_TOTAL_9 = {
            "08", "17", "26", "35", "44", "53", "62", "71", "80", "99"};

    /**
     * Last of the numbered totals, holding digit sums ending in 9, for example 45 and 90.
     */
    public static final String[] JODI_TOTAL_10 = {
            "09", "18", "27", "36", "45", "54", "63", "72", "81", "90"};

    /**
     * Pairs with the same digit twice, ten entries from 00 to 99.
     */
    public static final String[] JODI_DIFFERENCE_0 = {
            "00", "11", "22", "33", "44", "55", "66", "77", "88", "99"};

    public static final String[] JODI_DIFFERENCE_1 = {
            "12", "23", "32", "34", "43", "45", "54", "56", "65", "67", "76", "78", "87", "89", "98",
            "09", "90"};

    public static final String[] JODI_DIFFERENCE_2 = {
            "13", "24", "35", "46", "57", "68", "79", "80", "08"};

    public static final String[] JODI_DIFFERENCE_3 = {
            "14", "25", "36", "47", "58", "69", "70", "07"};

    public static final String[] JODI_DIFFERENCE_4 = {
            "15", "26", "37", "48", "59", "60", "06"};

    public static final String[] JODI_DIFFERENCE_5 = {
            "16", "27", "38", "49", "50", "05"};

    public static final String[] JODI_DIFFERENCE_6 = {
            "17", "28", "39", "40", "04"};

    public static final String[] JODI_DIFFERENCE_7 = {
            "18", "29", "30", "03"};

    public static final String[] JODI_DIFFERENCE_8 = {
            "19", "20", "02"};

    public static final String[] JODI_DIFFERENCE_9 = {
            "10", "01"};

    /**
     * Key strings and screen identifiers; the value is what has to match between sender and
     * receiver.
     */
    public static final String SESSION_EXPIRED = "session_expired";
    public static final String MPIN = "mpin";
    public static final String INTENT_DATA = "intent_data";
    public static final String IS_FROM = "is_from";
    public static final String IS_MPIN_ADD = "is_mpin_add";
    public static final String OTP_SCREEN = "otp_screen";
    public static final String MOBILE_NUMBER_SCREEN = "mobile_number";
    public static final String PASSWORD_SCREEN = "password_screen";
    public static final String FORGET_PASSWORD = "forget_password";

    /**
     * Outcome strings compared as exact text, so case and spelling must match on both sides.
     */
    public static final String UNSUCCESSFUL = "unsuccessful";
    public static final String SUCCESSFUL = "successful";
    public static final String AUTH_TOKEN = "token";


    /**
     * Status labels are case-sensitive display texts containing spaces; "Running Now" and "Running
     * now for Close" differ in capitalisation, so exact comparisons must copy the value exactly.
     */
    public static final String Bidding_Open = "Bidding Open";
    public static final String RUNNING = "Running Now";
    public static final String Running_now_for_Close = "Running now for Close";
    public static final String Running_now_for_Both = "Running Now For Both";
    public static final String CLOSED_TODAY = "Closed for Today";
    public static final String PENDING = "Pending";
    public static final String APPROVED = "Approved";
    public static final String Cancelled = "Cancelled";
    public static final String FULL = "Full";
    /**
     * Mode labels with hyphens; HALF_A and HALF_B differ only in the final letter.
     */
    public static final String HALF_A = "Half-A";
    public static final String HALF_B = "Half-B";
    /**
     * A single lowercase label, separate from the TRIPLE_PANA_n digit tables.
     */
    public static final String TRIPLE_PANA = "triple-pana";
    /**
     * The stored value is "game_name", so anything reading this key must use that string.
     */
    public static final String GAME_DATA = "game_name";
    public static final String ALL = "All";
    public static final String ARCHIVED = "Archived";
    public static final String JODI_DIGIT = "jodi_digit";
    public static final String SINGLE_DIGIT = "single_digit";
    public static final String ACTIVE = "Active";

}
