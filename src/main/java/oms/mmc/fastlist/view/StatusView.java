/*
 * Shows one status screen at a time inside a vertical, centred LinearLayout: status 0 inflates a
 * loading layout, status 1 an empty layout, status 3 a network-error layout, and status 2 hides
 * the view. setStatus always clears the previous children first. It then picks a layout: the
 * global FastListConfig layout wins, then the caller's id, then the bundled default. It inflates
 * that layout and keeps the image, text and button views it finds. setContent, setImage and
 * setContentWithAction write only into those kept views, so they do nothing until a setStatus call
 * has found the matching id.
 */
package oms.mmc.fastlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ClickDebouncer;
import app.core.FastListConfig;
import kotlin.jvm.internal.DefaultConstructorMarker;

import oms.mmc.fastlist.R;

/**
 * 动态状态
 *
 */
public class StatusView extends LinearLayout {
    public static final Companion companion = new Companion(null);
    private ImageView                imageView;
    private TextView                 contentView;
    private TextView                 buttonView;
    /**
     * Last status code from 0 to 3 passed to setStatus; any other code removes the children but
     * leaves this value unchanged.
     */
    private int                      currentStatus;

    public StatusView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Writes the button label and wraps the listener with ClickDebouncer; a null listener keeps
     * whatever was set before, and nothing happens when no button has been found yet.
     */
    public final void setContentWithAction(String str, View.OnClickListener onClickListener) {
        TextView textView = this.buttonView;
        if (textView != null) {
            textView.setText(str);
            if (onClickListener != null) {
                ClickDebouncer.setDebouncedClickListener(textView, onClickListener);
            }
        }
    }

    /**
     * Resolves default arguments from a bit mask before delegating: bit 2 resets resId to 0 and
     * bit 4 resets the listener to null. For example, mask 6 becomes setStatus(status, 0, null). A
     * non-null marker is rejected with an exception.
     */
    public static void setStatusDefaults(StatusView view, int status, int resId, View.OnClickListener listener, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setStatus");
        }
        if ((mask & 2) != 0) {
            resId = 0;
        }
        if ((mask & 4) != 0) {
            listener = null;
        }
        view.setStatus(status, resId, listener);
    }

    /**
     * Uses the global or bundled layout with no button listener.
     */
    public final void setStatus(int status) {
        setStatus(status, 0, null);
    }

    public final void setStatus(int status, int layoutId, View.OnClickListener listener) {
        // Clears the previous state's layout so only one status layout is ever attached.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        if (status == 0) {
            if (getVisibility() == View.GONE) {
                setVisibility(View.VISIBLE);
            }
            this.currentStatus = 0;
            // 全局布局优先，其次是传入的布局，最后是默认布局
            if (FastListConfig.loadingLayoutRes != 0) {
                layoutId = FastListConfig.loadingLayoutRes;
            } else if (layoutId == 0) {
                layoutId = R.layout.fast_list_loading_status_view;
            }
            // Inflates with attachToRoot true, so the findViewById calls that follow can see the
            // new children; a custom layout without vStatusViewContent leaves contentView null.
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            this.contentView = findViewById(R.id.vStatusViewContent);

        } else if (status == 1) {
            if (getVisibility() == View.GONE) {
                setVisibility(View.VISIBLE);
            }
            this.currentStatus = 1;
            if (FastListConfig.emptyLayoutRes != 0) {
                layoutId = FastListConfig.emptyLayoutRes;
            } else if (layoutId == 0) {
                layoutId = R.layout.fast_list_empty_status_view;
            }
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            this.imageView = findViewById(R.id.vStatusViewImg);
            this.contentView = findViewById(R.id.vStatusViewContent);
            this.buttonView = findViewById(R.id.vStatusViewBtn);
            // The empty layout's button gets the caller's listener, debounced.
            ClickDebouncer.setDebouncedClickListener(buttonView, listener);

        } else if (status == 2) {
            // Hiding inflates nothing, since the children were already removed above.
            if (getVisibility() == View.VISIBLE) {
                setVisibility(View.GONE);
            }
            this.currentStatus = 2;

        } else if (status == 3) {
            if (getVisibility() == View.GONE) {
                setVisibility(View.VISIBLE);
            }
            this.currentStatus = 3;
            // Same layout priority as loading: the global error layout, then the caller's id, then
            // the default.
            if (FastListConfig.networkErrorLayoutRes != 0) {
                layoutId = FastListConfig.networkErrorLayoutRes;
            } else if (layoutId == 0) {
                layoutId = R.layout.fast_list_network_error_status_view;
            }
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
            this.imageView = findViewById(R.id.vStatusViewImg);
            this.contentView = findViewById(R.id.vStatusViewContent);
            this.buttonView = findViewById(R.id.vStatusViewBtn);
            ClickDebouncer.setDebouncedClickListener(buttonView, listener);
        }
    }

    public final int getCurrentStatus() {
        return this.currentStatus;
    }

    /**
     * Takes a string resource id, resolved by TextView.setText(int).
     */
    public final void setContent(int content) {
        final TextView textView = this.contentView;
        if (textView != null) {
            textView.setText(content);
        }
    }

    public final void setImage(int imageRes) {
        final ImageView imageView = this.imageView;
        if (imageView != null) {
            imageView.setImageResource(imageRes);
        }
    }

    public final void setContent(String content) {
        final TextView textView = this.contentView;
        if (textView != null) {
            textView.setText(content);
        }
    }

    /**
     * Holds no members; only the marker constructor, which forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
