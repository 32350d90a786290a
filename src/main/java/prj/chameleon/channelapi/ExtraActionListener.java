/*
 * Implemented by the game; setExtraActionListener stores it on the channel object.
 */
package prj.chameleon.channelapi;

import android.app.Activity;

/**
 * Actions that a channel's own screens ask of the game.
 */
public interface ExtraActionListener {

    void onOpenShop(Activity activity);
}
