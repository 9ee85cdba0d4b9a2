// Stand-in for AppsFlyer's purchase connector (PurchaseClient), which no registry here serves.
// The app sells nothing through a store here, so there are no transactions to observe.
package com.appsflyer.api;

import android.content.Context;

public class PurchaseClient {

    public void startObservingTransactions() {
    }

    public static class Builder {
        public Builder(Context context, Store store) {
        }

        public Builder logSubscriptions(boolean logSubscriptions) {
            return this;
        }

        public Builder autoLogInApps(boolean autoLogInApps) {
            return this;
        }

        public Builder setSandbox(boolean sandbox) {
            return this;
        }

        public PurchaseClient build() {
            return new PurchaseClient();
        }
    }
}
