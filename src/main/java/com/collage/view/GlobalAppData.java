package com.collage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State the screens hand each other: the gallery's edit mode, the eraser's result and the text
 * sticker that Act_Txt prepares for the editors.
 */
public class GlobalAppData {

    /** 1 opens the picked photo in the eraser, 2 in the B&W editor. */
    public static int editMode;
    /** The eraser's preview, before it is cropped. */
    public static Bitmap maskedBitmap;
    /** The eraser's cut-out, cropped to its visible bounds; BW2Editor shows it first. */
    public static Bitmap croppedBitmap;
    /** The text sticker Act_Txt drew, added by the editors on resume while stickerReady holds. */
    public static Bitmap stickerBitmap;
    public static boolean stickerReady;
    /** Which editor saved the picture being shared. */
    public static int shareType;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
