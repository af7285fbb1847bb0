/*
 * Wraps the account check's user_info. The UserInfo fields start at 0 and empty strings until
 * something assigns them.
 */
package com.player.devplayer.models;

/** The panel's answer to the account check: its user_info (null when it has none). */
public final class LoginModel {
    public final UserInfo userInfo;

    public LoginModel(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static final class UserInfo {
        public int auth;
        public String status = "";
        public String expDate = "";
    }
}
