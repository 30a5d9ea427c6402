// Stand-in for Google Play services' Drive: the API and app-folder scope a client asks for.
package com.google.android.gms.drive;

public class Drive {
    public static final String API = "drive.API";
    public static final String SCOPE_APPFOLDER = "https://www.googleapis.com/auth/drive.appdata";
}
