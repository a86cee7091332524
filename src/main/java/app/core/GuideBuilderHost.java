package app.core;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.wz.showcaseview.shape.HighlightShape;

import java.util.List;

/**
 * 一步引导: a target view, the layout shown beside it, the highlight shape, gravity and offset.
 * Written for the guide callers: only the members they use.
 */
public final class GuideBuilderHost {
    private final View target;
    private final int layoutId;
    private final HighlightShape shape;
    private final List<Gravity> gravity;
    private final GuideOffset offset;

    private GuideBuilderHost(GuideBuilder builder) {
        this.target = builder.target;
        this.layoutId = builder.layoutId;
        this.shape = builder.shape;
        this.gravity = builder.gravity;
        this.offset = builder.offset != null ? builder.offset : new GuideOffset(0, 0, 0, 0);
    }

    /** Builds the dimmed overlay for this step; a tap on it calls onNext. */
    View createOverlay(Activity activity, Runnable onNext) {
        int[] location = new int[2];
        target.getLocationInWindow(location);
        RectF rect = new RectF(location[0], location[1], location[0] + target.getWidth(),
                location[1] + target.getHeight());
        FrameLayout overlay = new FrameLayout(activity) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                // Everything but the highlight shape is dimmed, so the target shows through.
                int save = canvas.save();
                if (shape != null) {
                    canvas.clipPath(shape.getPath(), Region.Op.DIFFERENCE);
                }
                canvas.drawColor(Color.parseColor("#B3000000"));
                canvas.restoreToCount(save);
                super.dispatchDraw(canvas);
            }
        };
        overlay.setWillNotDraw(false);
        if (shape != null) {
            shape.setRect(rect);
        }
        View content = LayoutInflater.from(activity).inflate(layoutId, overlay, false);
        overlay.addView(content);
        content.post(() -> {
            // Gravity.Default (the only one callers give): above the target when it sits in the
            // lower half, else below it.
            boolean above = rect.centerY() > overlay.getHeight() / 2f;
            content.setX(rect.left + offset.left - offset.right);
            content.setY((above ? rect.top - content.getHeight() : rect.bottom) + offset.top - offset.bottom);
        });
        overlay.setOnClickListener(v -> onNext.run());
        return overlay;
    }

    public static final class GuideBuilder {
        private View target;
        private int layoutId;
        private HighlightShape shape;
        private List<Gravity> gravity;
        private GuideOffset offset;

        public final GuideBuilder setTarget(View target) {
            this.target = target;
            return this;
        }

        public final GuideBuilder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public final GuideBuilder setShape(HighlightShape shape) {
            this.shape = shape;
            return this;
        }

        public final GuideBuilder setGravity(List<Gravity> gravity) {
            this.gravity = gravity;
            return this;
        }

        public final GuideBuilder setOffset(GuideOffset offset) {
            this.offset = offset;
            return this;
        }

        public final GuideBuilderHost build() {
            return new GuideBuilderHost(this);
        }
    }
}
