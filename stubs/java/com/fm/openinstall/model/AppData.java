// Stand-in for the OpenInstall SDK (not served here): the install's channel and custom data (JSON text).
package com.fm.openinstall.model;

public class AppData {
    private final String channel;
    private final String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
