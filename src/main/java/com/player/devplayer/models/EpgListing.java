/*
 * A plain holder for one guide entry; every field starts as an empty string, never null.
 */
package com.player.devplayer.models;

/** One programme of the guide; start and end as "yyyy-MM-dd HH:mm:ss". */
public final class EpgListing {
    public String channelId = "";
    public String title = "";
    public String start = "";
    public String end = "";
    public String description = "";
}
