/*
 * Stores the app's settings in one private SharedPreferences file named after the package. Plain
 * strings and booleans are read and written by key. The signup, settings and wallet models are
 * turned into JSON by one shared Jackson mapper and kept as a string each. init must run first,
 * since every method reads the static preferences field. Writes use apply and so are not written
 * at once.
 */
package com.example.instant999.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.instant999.model.Auth.SignupModel;
import com.example.instant999.model.game.GetSettingModel;
import com.example.instant999.model.game.GetWalletModel;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The app's stored settings. The models are kept as JSON under one key each. App.onCreate hands it
 * the application context before any screen starts.
 */
public class PrefManager {

    /**
     * One key per stored model. putModel and getModel use the same key for a model.
     */
    private static final String LOGIN_USER = "login_user";
    private static final String SETTING_INFO = "setting_info";
    private static final String WALLET_INFO = "wallet_info";
    /**
     * Fields in stored JSON that the model class lacks are skipped rather than failing the read.
     * Old data therefore still loads after a field is removed.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    /**
     * Null until init; any read or write before it throws a NullPointerException.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        // MODE_PRIVATE keeps the file to this app.
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background. A get right after a
        // put sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // false for a key never stored.
        return preferences.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void saveLoginUser(SignupModel signupModel) {
        // Replaces the stored user as a whole; there is no getter for it here.
        putModel(LOGIN_USER, signupModel);
    }

    public static void saveSettingInfo(GetSettingModel settingModel) {
        putModel(SETTING_INFO, settingModel);
    }

    /**
     * The settings saved last; a model with no result before any were saved.
     */
    public static GetSettingModel getSettingModelInfo() {
        // Before the first save the stored default "{}" becomes a model with every field unset.
        return getModel(SETTING_INFO, GetSettingModel.class);
    }

    public static void saveWalletInfo(GetWalletModel walletModel) {
        putModel(WALLET_INFO, walletModel);
    }

    /**
     * The user and wallet saved last; an empty model before the first wallet call.
     */
    public static GetWalletModel getUserWalletInfo() {
        return getModel(WALLET_INFO, GetWalletModel.class);
    }

    /**
     * A model that Jackson cannot serialize surfaces as an IllegalArgumentException with the cause
     * kept.
     */
    private static void putModel(String key, Object model) {
        try {
            putString(key, MAPPER.writeValueAsString(model));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static <T> T getModel(String key, Class<T> type) {
        try {
            // A missing key reads as "{}", so the result is never null. Stored text that does not
            // fit the class throws IllegalStateException.
            return MAPPER.readValue(getString(key, "{}"), type);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
