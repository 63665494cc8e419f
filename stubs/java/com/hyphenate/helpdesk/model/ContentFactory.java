// Stand-in for the Easemob customer-service SDK (not served here): builds message contents.
package com.hyphenate.helpdesk.model;

public class ContentFactory {

    public static VisitorInfo createVisitorInfo(Object content) {
        return new VisitorInfo();
    }
}
