/*
 * Stand-in for the channel SDK's signed-in account (not served).
 */
package com.cgamex.usdk.api;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private final String userId;
    private final String userName;
    private final String token;

    public UserInfo(String userId, String userName, String token) {
        this.userId = userId;
        this.userName = userName;
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
