package oms.mmc.fastvideoplayer.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.HashMap;
import java.util.Map;

import app.core.VideoPlayerConfig;

/**
 * A video player view: the cover image (thumbImageView) lies over the video until playback
 * starts. One player plays at a time; the static calls act on the one that played last. The
 * listener hears start, pause, resume, completion, errors, release and screen changes
 * (0 normal, 1 fullscreen). VideoPlayerConfig decides whether the title shows over the video and
 * whether a video starts again where it was left.
 */
public class AGVideo extends FrameLayout {
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;

    private static AGVideo current;
    private static final Map<String, Integer> positions = new HashMap<>();

    public final ImageView thumbImageView;
    private final VideoView videoView;
    private final TextView titleView;
    private JzVideoListener listener;
    private String url;
    private String title;
    private int screen = SCREEN_NORMAL;
    private boolean completed;

    public AGVideo(Context context) {
        this(context, null);
    }

    public AGVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnCompletionListener(mp -> {
            positions.remove(url);
            completed = true;
            if (listener != null) listener.onVideoComplete();
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) listener.onVideoError();
            return true;
        });
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(24, 24, 24, 24);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        thumbImageView.setOnClickListener(v -> startPlay());
        videoView.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                videoView.pause();
                if (listener != null) listener.onVideoPause();
            } else {
                completed = false;
                videoView.start();
                if (listener != null) listener.onVideoResume();
            }
        });
    }

    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
        titleView.setText(title);
        titleView.setVisibility(VideoPlayerConfig.showTopBar ? VISIBLE : GONE);
    }

    public void startPlay() {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (current != null && current != this) {
            current.release();
        }
        current = this;
        completed = false;
        videoView.setVideoURI(Uri.parse(url));
        Integer position = positions.get(url);
        if (VideoPlayerConfig.saveProgress && position != null) {
            videoView.seekTo(position);
        }
        thumbImageView.setVisibility(GONE);
        videoView.start();
        if (listener != null) listener.onVideoStart();
    }

    public void setJzVideoListener(JzVideoListener listener) {
        this.listener = listener;
    }

    public void exitFullscreen() {
        if (screen == SCREEN_FULLSCREEN) {
            screen = SCREEN_NORMAL;
            if (listener != null) listener.onScreenChanged(screen);
        }
    }

    private void release() {
        if (VideoPlayerConfig.saveProgress && url != null && !completed) {
            positions.put(url, videoView.getCurrentPosition());
        }
        videoView.stopPlayback();
        thumbImageView.setVisibility(VISIBLE);
        if (listener != null) listener.onVideoRelease();
    }

    /** Leaves fullscreen if the current player is in it; true when the back press was used so. */
    public static boolean backPress() {
        if (current != null && current.screen == SCREEN_FULLSCREEN) {
            current.exitFullscreen();
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
            current = null;
        }
    }

    public interface JzVideoListener {
        void onVideoStart();

        void onScreenChanged(int videoState);

        void onVideoPause();

        void onVideoResume();

        void onVideoComplete();

        void onVideoError();

        void onVideoRelease();
    }
}
