// Stand-in for the Qiniu cloud upload SDK: upload timeouts in seconds.
package com.qiniu.android.storage;

/**
 * Only the two timeouts exist here; Qiniu's builder offers more options.
 */
public final class Configuration {
    final int connectTimeout;
    final int responseTimeout;

    private Configuration(Builder b) {
        connectTimeout = b.mConnectTimeout;
        responseTimeout = b.mResponseTimeout;
    }

    public static class Builder {
        private int mConnectTimeout = 10;
        private int mResponseTimeout = 60;

        public Builder connectTimeout(int timeout) {
            mConnectTimeout = timeout;
            return this;
        }

        public Builder responseTimeout(int timeout) {
            mResponseTimeout = timeout;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
