// Stand-in for DKPlayer's ijkplayer wrapper (xyz.doikki.videoplayer.ijk.IjkPlayer): a player device
// with no decoder. It keeps the data source, answers prepared after prepareAsync and, starting on
// prepared as ijkplayer does, rendering start, on the main thread, and plays nothing.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import xyz.doikki.videoplayer.player.AbstractPlayer;

public class IjkPlayer extends AbstractPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private boolean prepared;
    private boolean playing;
    private long position;
    private float speed = 1f;

    public IjkPlayer(Context context) {
    }

    /** The address last handed to the player. */
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void initPlayer() {
    }

    @Override
    public void setDataSource(String path, Map<String, String> headers) {
        dataSource = path;
    }

    @Override
    public void setDataSource(AssetFileDescriptor fd) {
        dataSource = String.valueOf(fd);
    }

    @Override
    public void start() {
        playing = true;
        handler.post(() -> {
            if (mPlayerEventListener != null && playing) {
                mPlayerEventListener.onInfo(MEDIA_INFO_RENDERING_START, 0);
            }
        });
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
    }

    @Override
    public void prepareAsync() {
        handler.post(() -> {
            prepared = true;
            if (mPlayerEventListener != null) {
                mPlayerEventListener.onPrepared();
            }
            start();
        });
    }

    @Override
    public void reset() {
        playing = false;
        prepared = false;
        position = 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void seekTo(long time) {
        position = time;
    }

    @Override
    public void release() {
        reset();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The position stays where seekTo put it rather than advancing during play as the real
     * player's does.
     */
    @Override
    public long getCurrentPosition() {
        return position;
    }

    /**
     * Always 0 here, while the real wrapper reports the media's length from ijkplayer.
     */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public int getBufferedPercentage() {
        return prepared ? 100 : 0;
    }

    /**
     * Ignored here, where the real wrapper hands the surface to ijkplayer for rendering.
     */
    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setVolume(float v1, float v2) {
    }

    @Override
    public void setLooping(boolean isLooping) {
    }

    @Override
    public void setOptions() {
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public long getTcpSpeed() {
        return 0;
    }
}
