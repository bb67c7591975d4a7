// Stand-in for ADAL Android's AuthenticationContext (com.microsoft.aad.adal), the Azure AD
// sign-in, which needs Microsoft's sign-in service and a device. This plain stand-in asks the
// sign-in part of the replacement server (stubs/server) for the token instead:
//   system property adal.url     - base URL of that server; it serves
//                                  GET <adal.url>/adal/token?account=<userPrincipalName> and
//                                  GET <adal.url>/adal/token?userId=<id>, answering 200
//                                  {"accessToken":"...","userId":"..."} or an error status.
//   system property adal.account - the account the interactive sign-in signs in; unset or empty
//                                  means the user cancels the sign-in.
// User ids signed in interactively are remembered in the shared preferences file "adal_standin";
// the silent sign-in succeeds only for those. Callbacks always run on the main looper.
package com.microsoft.aad.adal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

public class AuthenticationContext {
    private static final String PREFS = "adal_standin";
    private static final String SIGNED_IN = "signed_in_user_ids";

    private final Context context;

    public AuthenticationContext(Context appContext, String authority, boolean validateAuthority) {
        this.context = appContext;
    }

    public void acquireToken(String resource, String clientId, String redirectUri, String loginHint,
            PromptBehavior prompt, String extraQueryParameters,
            AuthenticationCallback<AuthenticationResult> callback) {
        String url = System.getProperty("adal.url");
        String account = System.getProperty("adal.account");
        if (url == null || url.isEmpty() || account == null || account.isEmpty()) {
            deliver(callback, null, new Exception("cancelled"));
            return;
        }
        fetch(url, "account", account, callback);
    }

    public void acquireTokenSilentAsync(String resource, String clientId, String userId,
            AuthenticationCallback<AuthenticationResult> callback) {
        String url = System.getProperty("adal.url");
        if (userId == null || !prefs().getStringSet(SIGNED_IN, new HashSet<String>()).contains(userId)) {
            deliver(callback, null, new Exception("user " + userId + " has not signed in on this device"));
        } else if (url == null || url.isEmpty()) {
            deliver(callback, null, new Exception("adal.url is not set"));
        } else {
            fetch(url, "userId", userId, callback);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void fetch(final String base, final String name, final String value,
            final AuthenticationCallback<AuthenticationResult> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AuthenticationResult result = null;
                Exception error = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(
                            base + "/adal/token?" + name + "=" + URLEncoder.encode(value, "UTF-8"))
                            .openConnection();
                    try {
                        int status = connection.getResponseCode();
                        InputStream in = status == 200 ? connection.getInputStream() : connection.getErrorStream();
                        String body = read(in);
                        if (status != 200) {
                            throw new Exception("sign-in failed: HTTP " + status + " " + body);
                        }
                        JSONObject json = new JSONObject(body);
                        result = new AuthenticationResult(json.getString("accessToken"),
                                new UserInfo(json.getString("userId")));
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    error = e;
                }
                deliver(callback, result, error);
            }
        }, "adal-standin").start();
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    private void deliver(final AuthenticationCallback<AuthenticationResult> callback,
            final AuthenticationResult result, final Exception error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.onError(error);
                    return;
                }
                SharedPreferences prefs = prefs();
                Set<String> ids = new HashSet<String>(prefs.getStringSet(SIGNED_IN, new HashSet<String>()));
                ids.add(result.getUserInfo().getUserId());
                prefs.edit().putStringSet(SIGNED_IN, ids).apply();
                callback.onSuccess(result);
            }
        });
    }
}
