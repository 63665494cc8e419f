// Stand-in for the Easemob customer-service SDK (not served here): the visitor shown to the agent.
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class VisitorInfo implements Serializable {
    private String mPhone;
    private String mNickName;

    public VisitorInfo phone(String phone) {
        mPhone = phone;
        return this;
    }

    public VisitorInfo nickName(String nickName) {
        mNickName = nickName;
        return this;
    }
}
