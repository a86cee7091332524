package com.wz.platform.compass.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.wz.platform.compass.R;

/**
 * One-line notice over the compass that scrolls the upgrade offer as a marquee.
 */
public class CompassUpgradeNoticeView extends AppCompatTextView {
   public CompassUpgradeNoticeView(Context context, AttributeSet attrs) {
      super(context, attrs);
      setSingleLine(true);
      setEllipsize(TextUtils.TruncateAt.MARQUEE);
      setMarqueeRepeatLimit(-1);
      setText(R.string.compass_upgrade_intro);
      // A marquee only runs while the view is selected.
      setSelected(true);
   }
}
