// Stand-in for the Tenjin attribution SDK (com.tenjin.android, not served by any registry here): an
// attribution service, not rebuilt: connect, events and transactions are dropped.
package com.tenjin.android;

import android.content.Context;

public class TenjinSDK {
    public enum AppStoreType {
        googleplay, other
    }

    private static TenjinSDK sInstance;

    private TenjinSDK() {
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (sInstance == null) {
            sInstance = new TenjinSDK();
        }
        return sInstance;
    }

    public void setAppStore(AppStoreType type) {
    }

    public void connect() {
    }

    public void eventWithName(String name) {
    }

    public void transaction(String productId, String currency, int quantity, double unitPrice, String transactionId, String receipt) {
    }
}
