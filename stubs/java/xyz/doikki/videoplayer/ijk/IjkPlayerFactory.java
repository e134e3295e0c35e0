// Stand-in for DKPlayer's ijkplayer factory (xyz.doikki.videoplayer.ijk.IjkPlayerFactory): hands out
// the decoder-less IjkPlayer stand-in.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<IjkPlayer> {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public IjkPlayer createPlayer(Context context) {
        return new IjkPlayer(context);
    }
}
