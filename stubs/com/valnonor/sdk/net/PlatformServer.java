/*
 * Stand-in for the channel platform's server (account sign-in, payment, role reports), which
 * can't be had here. It keeps its accounts, the last order and the role reports in memory.
 * Payment answers unpaid unless a test's own call to setPaid(true) says otherwise.
 */
package com.valnonor.sdk.net;

import com.valnonor.sdk.domain.LogincallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class PlatformServer {
    private static final Map<String, String> accounts = new HashMap<>();
    private static final Map<String, JSONObject> roles = new HashMap<>();
    private static JSONObject lastOrder;
    private static boolean paid = false;

    /**
     * Signs in, registering an unknown account with its password; null when the password is wrong.
     */
    public static synchronized LogincallBack login(String username, String password) {
        String known = accounts.get(username);
        if (known == null) {
            accounts.put(username, password);
        } else if (!known.equals(password)) {
            return null;
        }
        LogincallBack result = new LogincallBack();
        result.username = username;
        result.logintime = System.currentTimeMillis();
        result.sign = md5(username + "&" + result.logintime);
        return result;
    }

    /** Records the order; true only when set to paid. */
    public static synchronized boolean pay(String username, String roleId, String serverId, String money, String orderId) {
        lastOrder = new JSONObject(map("username", username, "roleId", roleId, "serverId", serverId, "money", money, "orderId", orderId));
        return paid;
    }

    public static synchronized void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static synchronized JSONObject getLastOrder() {
        return lastOrder;
    }

    /** Keeps the newest report of each role. */
    public static synchronized void reportRole(String roleId, String roleName, String roleLevel, String serverId, String serverName, JSONObject extra) {
        JSONObject role = new JSONObject(map("roleId", roleId, "roleName", roleName, "roleLevel", roleLevel, "serverId", serverId, "serverName", serverName));
        try {
            role.put("extra", extra);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        roles.put(roleId, role);
    }

    public static synchronized JSONObject getRole(String roleId) {
        return roles.get(roleId);
    }

    private static Map<String, String> map(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
