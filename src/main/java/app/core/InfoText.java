/*
 * Builds a TopBarView from a title, optional colours, back icon, icon visibility and back
 * callback, either directly through createTopBar or as a composable that embeds it with
 * AndroidView. Both paths end in buildTopBar. The composable tracks which arguments changed and
 * skips its body when none did. It keeps the view factory across recompositions until an argument
 * changes, and registers itself to rerun with the same resolved arguments when its scope is
 * invalidated.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

import oms.mmc.fastlist.R;
import oms.mmc.fastlist.view.TopBarView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InfoText {

    /**
     * Creates a TopBarView configured with the given options.
     */
    public static TopBarView createTopBar(
            String title,
            boolean needStatusBarHeight,
            Integer backgroundColor,
            Integer titleTextColor,
            Integer backIcon,
            boolean isShowBackIcon,
            Function0 onBackClick,
            Context context
    ) {
        // Plain-view entry point; null colour and icon arguments leave the view's own values in
        // place.
        return buildTopBar(title, needStatusBarHeight, backgroundColor, titleTextColor, backIcon, isShowBackIcon, onBackClick, context);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void TopBar(
        Modifier modifier,
        final String title,
        final boolean needStatusBarHeight,
        final Integer backgroundColor,
        final Integer titleTextColor,
        final Integer backIcon,
        final boolean isShowBackIcon,
        final Function0<Unit> onBackClick,
        Composer composer,
        final int changed,
        final int defaults) {
        int dirty;
        Integer num;
        final Modifier modifier2;
        Integer num2;
        final Integer num3;
        final Integer num4;
        final Integer num5;
        final boolean needStatusBar;
        final boolean showBackIcon;
        final Function0<Unit> callback;
        Intrinsics.checkNotNullParameter(title, "title");
        // Each parameter owns a three-bit slot in changed and dirty, starting at bit 1 (modifier
        // 14, title 112, needStatusBarHeight 896, and so on), and bit 0 forces a rerun. The lower
        // value of a slot means the argument is the same as last time and the next value means it
        // changed; a set bit in defaults marks that argument as omitted.
        Composer startRestartGroup = composer.startRestartGroup(-148582372);
        if ((defaults & 1) != 0) {
            // An omitted modifier gets both low slot bits (6), which the skip test below still
            // reads as unchanged.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(needStatusBarHeight) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startRestartGroup.changed(backgroundColor) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= startRestartGroup.changed(titleTextColor) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= startRestartGroup.changed(backIcon) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startRestartGroup.changed(isShowBackIcon) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            // The callback is compared by instance, so a new lambda object on each call counts as
            // changed.
            dirty |= startRestartGroup.changedInstance(onBackClick) ? 8388608 : 4194304;
        }
        // The mask covers bit 0 plus the lowest and highest bit of all eight slots, and 4793490 is
        // the sum of every slot's same value (2+16+128+1024+8192+65536+524288+4194304). The body
        // is therefore skipped only when nothing is forced and every argument is unchanged or
        // omitted.
        if ((dirty & 23967451) == 4793490 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            // Even when skipped, the restart lambda below needs values, so the incoming arguments
            // are kept as given.
            num4 = backIcon;
            num5 = titleTextColor;
            num3 = backgroundColor;
            modifier2 = modifier;
            needStatusBar = needStatusBarHeight;
            showBackIcon = isShowBackIcon;
            callback = onBackClick;
        } else {
            // Omitted arguments take defaults: the empty Modifier, no status bar height, null
            // colours and icon, back icon shown, no callback.
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            needStatusBar = (defaults & 4) == 0 ? needStatusBarHeight : false;
            num2 = (defaults & 8) == 0 ? backgroundColor : null;
            num = (defaults & 16) == 0 ? titleTextColor : null;
            Integer num6 = (defaults & 32) == 0 ? backIcon : null;
            showBackIcon = (defaults & 64) == 0 ? isShowBackIcon : true;
            callback = (defaults & 128) == 0 ? onBackClick : null;
            startRestartGroup.startReplaceGroup(-423554967);
            // A slot equal to its changed value means that argument differs from the previous
            // call; an omitted slot (all three bits set) never matches.
            boolean onBackClickChanged = ((dirty & 29360128) == 8388608);
            boolean titleChanged = ((dirty & 112) == 32);
            boolean needStatusBarHeightChanged = ((dirty & 896) == 256);
            boolean backgroundColorChanged = ((dirty & 7168) == 2048);
            boolean titleTextColorChanged = ((dirty & 57344) == 16384);
            boolean backIconChanged = ((dirty & 458752) == 131072);
            boolean showBackIconChanged = ((dirty & 3670016) == 1048576);

            Object rememberedValue = startRestartGroup.rememberedValue();
            // The factory is rebuilt only when an argument it captures changed or nothing has been
            // remembered yet; otherwise AndroidView keeps getting the same factory object. The
            // modifier is not captured, so its change is not tested here.
            if (onBackClickChanged || titleChanged || needStatusBarHeightChanged || backgroundColorChanged || titleTextColorChanged || backIconChanged || showBackIconChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1<Context, TopBarView>) context -> buildTopBar(
                        title,needStatusBar,num2,num,num6,showBackIcon,callback,context);

                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Shifting dirty left by three moves the modifier slot (bits 1-3) into AndroidView's
            // second slot (bits 4-6, mask 112), matching modifier2 as its second argument; the
            // trailing 4 marks its third, null argument as omitted.
            AndroidView_androidKt.AndroidView(function1, modifier2, null, startRestartGroup, (dirty << 3) & 112, 4);
            Integer num10 = num6;
            Integer num11 = num;
            num3 = num2;
            num4 = num10;
            num5 = num11;
        }
        // A non-null scope means this call can be rerun; the lambda replays TopBar with the
        // resolved values and the original defaults mask, with bit 0 of changed set to force it.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean z12 = needStatusBar;
            final Integer num12 = num3;
            final Integer num13 = num5;
            final Integer num14 = num4;
            final boolean z13 = showBackIcon;
            final Function0<Unit> callback3 = callback;
            endRestartGroup.updateScope((composer2, changed2) -> {
                TopBar(
                        modifier3,
                        title,
                        z12,
                        num12,
                        num13,
                        num14,
                        z13,
                        callback3,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        defaults);
                return Unit.INSTANCE;
            });
        }
    }

    private static final TopBarView buildTopBar(
            String title,
            boolean needStatusBarHeight,
            Integer backgroundColor,
            Integer titleTextColor,
            Integer backIcon,
            boolean isShowBackIcon,
            Function0 onBackClick,
            Context context
    ) {
        Intrinsics.checkNotNullParameter(title, "$title");
        Intrinsics.checkNotNullParameter(context, "context");
        TopBarView topBarView = new TopBarView(context);
        topBarView.setTitle(title);
        topBarView.initView();
        topBarView.setNeedStatusBarHeight(needStatusBarHeight);

        // Null colours leave the view's own colour unchanged; non-null values are unboxed into the
        // setters.
        if (backgroundColor != null) {
            topBarView.setBackgroundColor(backgroundColor);
        }
        if (titleTextColor != null) {

            topBarView.setTitleColor(titleTextColor);
        }
        // The back icon is looked up by id inside the bar. A null icon keeps its current image,
        // and the icon is hidden with GONE only when isShowBackIcon is false.
        ImageView imageView = topBarView.findViewById(R.id.vTopBarBackIcon);
        if (backIcon != null) {
            imageView.setImageResource(backIcon);
        }
        if (!isShowBackIcon) {
            imageView.setVisibility(View.GONE);
        }
        // The listener is set only for a non-null callback, so without one this code gives the
        // icon no click action.
        if (onBackClick != null) {
            imageView.setOnClickListener(it -> onBackClick(onBackClick, it));
        }
        return topBarView;
    }


    private static final void onBackClick(Function0 clickCallback, View view) {
        Intrinsics.checkNotNullParameter(clickCallback, "$clickCallback");
        clickCallback.invoke();
    }
}
