/*
 * A plain holder for a category. Its strings start empty rather than null, and favorite starts
 * false.
 */
package com.player.devplayer.models;

/** A live, movie or series category of the panel; type is "live", "movie" or "series". */
public final class CategoryModel {
    public String categoryId = "";
    public String categoryName = "";
    public String parentId = "";
    public String type = "";
    public boolean favorite;
}
