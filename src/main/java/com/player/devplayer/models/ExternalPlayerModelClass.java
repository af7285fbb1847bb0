/*
 * An immutable pair of an app's display name and its package name, both fixed at construction.
 */
package com.player.devplayer.models;

/** A player app: its name and package ("Native Player" and "Default Player" use the name as package). */
public final class ExternalPlayerModelClass {
    private final String appName;
    private final String packageName;

    public ExternalPlayerModelClass(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public final String getAppName() {
        return appName;
    }

    public final String getPackageName() {
        return packageName;
    }
}
