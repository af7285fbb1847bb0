/*
 * A plain holder for one saved user row; all fields start as empty strings.
 */
package com.player.devplayer.models;

/** A saved user: p1 the username, p2 the password, p3 the panel URL. */
public final class MultiUserDBModel {
    public String userid = "";
    public String name = "";
    public String p1 = "";
    public String p2 = "";
    public String p3 = "";
}
