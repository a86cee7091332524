/*
 * Builds a consent sentence that links the auth-page terms and up to three privacy documents,
 * shows it in a TextView and places that view in a RelativeLayout. setupPrivacyText picks
 * connector words, then builds fullText in one of four layouts: with or without 《》 marks, auth
 * terms first or last. It then finds each name with indexOf and attaches a ClickableSpan over it.
 * Context, config and link color go into static fields that handleLinkClick reads on a tap, so
 * each call replaces what earlier spans see. Exceptions during setup are printed and swallowed.
 */
package app.core;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PrivacyTextHelper {
    /**
     * Set by the latest setupPrivacyText call; handleLinkClick reads both config and context when
     * a link is tapped.
     */
    private static ConfigProvider2 config;
    private static Context context;
    /**
     * Each of the three piece fields holds a privacy name joined to its connector (and wrapped in
     * 《》 when marks are on), or is empty when that name is not configured; span placement tests
     * their length to know which links exist.
     */
    private static String firstLinkText;
    /**
     * The whole sentence, built from the start text, the link pieces, the auth terms name and the
     * end text.
     */
    private static String fullText;
    private static String secondLinkText;
    private static String thirdLinkText;
    /**
     * Receives fullText and the spans, and is emptied again in the finally block.
     */
    private static SpannableStringBuilder spannableText;
    /**
     * Appended after a "|" to the text passed to the action callback.
     */
    private static String linkColor;

    //dp转px的方法
    private static int dpToPx(Context context, float f) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive input: 3dp at density 2.5
        // gives 7.5 + 0.5 = 8.
        return (int) ((f * density) + 0.5f);
    }

    //按边距设置协议文本的位置，-1 表示未设置该边距
    private static void applyLayoutParams(Context context, View view, float topMargin, float bottomMargin, float leftMargin, ConfigProvider2 configProvider2) {
        // Requires the view to already have layout params; width and height are then forced to
        // WRAP_CONTENT (-2).
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = -2;
        layoutParams.height = -2;
        // First pass: a top margin, when set, wins and the bottom margin is dropped; with no top
        // margin only the bottom margin is kept. Left is applied only when it is not -1.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);
        int topPx = dpToPx(context, topMargin);
        int bottomPx = dpToPx(context, bottomMargin);
        int leftPx = dpToPx(context, leftMargin);
        if (leftMargin == -1.0d && topMargin == -1.0d) {
            marginLayoutParams.setMargins(0, 0, 0, bottomPx);
        } else if (leftMargin != -1.0d && topMargin == -1.0d) {
            marginLayoutParams.setMargins(leftPx, 0, 0, bottomPx);
        } else if (leftMargin == -1.0d && topMargin != -1.0d) {
            marginLayoutParams.setMargins(0, topPx, 0, 0);
        } else if (leftMargin != -1.0d && topMargin != -1.0d) {
            marginLayoutParams.setMargins(leftPx, topPx, 0, 0);
        }
        // The RelativeLayout params copy these margins, and the branches below then overwrite left
        // and right and add anchor rules.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(marginLayoutParams);
        // Neither left nor top given: fixed 40 and 60 side margins through DensityUtil2.dpToPx,
        // anchored to the parent bottom (rule 12) and centered horizontally (rule 14).
        if (leftMargin == -1.0d && topMargin == -1.0d) {
            relativeParams.leftMargin = DensityUtil2.dpToPx(context, 40.0f);
            relativeParams.rightMargin = DensityUtil2.dpToPx(context, 60.0f);
            relativeParams.addRule(12);
            relativeParams.addRule(14);
        } else if (leftMargin != -1.0d && topMargin == -1.0d) {
            float margin = leftMargin;
            relativeParams.leftMargin = DensityUtil2.dpToPx(context, margin);
            relativeParams.rightMargin = DensityUtil2.dpToPx(context, margin);
            relativeParams.addRule(12);
            if (configProvider2 != null && configProvider2.isPrivacyCenterHorizontal()) {
                relativeParams.addRule(14);
            } else {
                relativeParams.addRule(9);
            }
        } else if (leftMargin == -1.0d && topMargin != -1.0d) {
            relativeParams.leftMargin = DensityUtil2.dpToPx(context, 40.0f);
            relativeParams.rightMargin = DensityUtil2.dpToPx(context, 60.0f);
            relativeParams.addRule(10);
            relativeParams.addRule(14);
        } else if (leftMargin != -1.0d && topMargin != -1.0d) {
            float margin = leftMargin;
            relativeParams.leftMargin = DensityUtil2.dpToPx(context, margin);
            relativeParams.rightMargin = DensityUtil2.dpToPx(context, margin);
            relativeParams.addRule(10);
            if (configProvider2 != null && configProvider2.isPrivacyCenterHorizontal()) {
                relativeParams.addRule(14);
            } else {
                relativeParams.addRule(9);
            }
        }
        // A privacy width of -1 keeps WRAP_CONTENT; any other value becomes a fixed width
        // converted from dp.
        if (configProvider2 != null && configProvider2.getPrivacyWidth() != -1) {
            relativeParams.width = DensityUtil2.dpToPx(context, configProvider2.getPrivacyWidth());
        }
        view.setLayoutParams(relativeParams);
    }


    /**
     * The name parameters are the strings searched for when placing spans and the fallback titles
     * on click, while the visible text is built from the config's names; the URLs reach
     * handleLinkClick. topMargin, bottomMargin and leftMargin use -1 for not set, and linkColor is
     * only forwarded in the callback payload.
     */
    public static void setupPrivacyText(ConfigProvider2 configProvider2, Context context, TextView textView, String authPageFToSName, String privacyOneName, String privacyTwoName, String privacyThreeName, String authPageFToSUrl, String privacyOneUrl, String privacyTwoUrl, String privacyThreeUrl, int clauseColor, int textColor, View view, int topMargin, int bottomMargin, int leftMargin, String linkColor) {
        String endText;
        String startText;
        String firstConnector;
        String thirdConnector;
        String secondConnector;
        try {
            // Stored statically so that handleLinkClick, which runs later from a span's onClick,
            // uses this call's config, context and color.
            PrivacyTextHelper.context = context;
            PrivacyTextHelper.config = configProvider2;
            PrivacyTextHelper.linkColor = linkColor;
            // Defaults are used only when all five configured strings are empty; if any one is
            // set, all five come from the config as they are.
            if (StringUtils4.isEmpty(configProvider2.getPrivacyTextStart()) && StringUtils4.isEmpty(configProvider2.getPrivacyFirstConnector()) && StringUtils4.isEmpty(configProvider2.getPrivacySecondConnector())
                    && StringUtils4.isEmpty(configProvider2.getPrivacyThirdConnector()) && StringUtils4.isEmpty(configProvider2.getPrivacyTextEnd())) {
                startText = "同意";
                firstConnector = "和";
                endText = "并授权" + DeviceInfo.getAppName(context) + "获取本机号码";
                thirdConnector = "、";
                secondConnector = "、";
            } else {
                firstConnector = configProvider2.getPrivacyFirstConnector();
                secondConnector = configProvider2.getPrivacySecondConnector();
                thirdConnector = configProvider2.getPrivacyThirdConnector();
                startText = configProvider2.getPrivacyTextStart();
                endText = configProvider2.getPrivacyTextEnd();
            }
            // Without marks each piece is the bare name plus its connector. The connector goes
            // after the name when the auth terms come last and before it when they come first, so
            // each connector sits between two adjacent names.
            if (configProvider2.isPrivacyWithoutBookMark()) {
                if (configProvider2.isAuthTermsLast()) {
                    if (StringUtils4.isNotEmpty(configProvider2.getPrivacyOneName())) {
                        firstLinkText = configProvider2.getPrivacyOneName() + firstConnector;
                    } else {
                        firstLinkText = "";
                    }
                    if (StringUtils4.isNotEmpty(configProvider2.getPrivacyTwoName())) {
                        secondLinkText = configProvider2.getPrivacyTwoName() + secondConnector;
                    } else {
                        secondLinkText = "";
                    }
                    if (StringUtils4.isNotEmpty(configProvider2.getPrivacyThreeName())) {
                        thirdLinkText = configProvider2.getPrivacyThreeName() + thirdConnector;
                    } else {
                        thirdLinkText = "";
                    }
                    // Auth-last order: start, privacy one, two, three, auth terms, end.
                    fullText = startText + firstLinkText + secondLinkText + thirdLinkText + authPageFToSName + endText;
                } else {
                    if (StringUtils4.isNotEmpty(configProvider2.getPrivacyOneName())) {
                        firstLinkText = firstConnector + configProvider2.getPrivacyOneName();
                    } else {
                        firstLinkText = "";
                    }
                    if (StringUtils4.isNotEmpty(configProvider2.getPrivacyTwoName())) {
                        secondLinkText = secondConnector + configProvider2.getPrivacyTwoName();
                    } else {
                        secondLinkText = "";
                    }
                    if (StringUtils4.isNotEmpty(configProvider2.getPrivacyThreeName())) {
                        thirdLinkText = thirdConnector + configProvider2.getPrivacyThreeName();
                    } else {
                        thirdLinkText = "";
                    }
                    // Auth-first order: start, auth terms, privacy one, two, three, end.
                    fullText = startText + authPageFToSName + firstLinkText + secondLinkText + thirdLinkText + endText;
                }
            } else if (configProvider2.isAuthTermsLast()) {
                if (StringUtils4.isNotEmpty(configProvider2.getPrivacyOneName())) {
                    firstLinkText = "《" + configProvider2.getPrivacyOneName() + "》" + firstConnector;
                } else {
                    firstLinkText = "";
                }
                if (StringUtils4.isNotEmpty(configProvider2.getPrivacyTwoName())) {
                    secondLinkText = "《" + configProvider2.getPrivacyTwoName() + "》" + secondConnector;
                } else {
                    secondLinkText = "";
                }
                if (StringUtils4.isNotEmpty(configProvider2.getPrivacyThreeName())) {
                    thirdLinkText = "《" + configProvider2.getPrivacyThreeName() + "》" + thirdConnector;
                } else {
                    thirdLinkText = "";
                }
                fullText = startText + firstLinkText + secondLinkText + thirdLinkText + "《" + authPageFToSName + "》" + endText;
            } else {
                if (StringUtils4.isNotEmpty(configProvider2.getPrivacyOneName())) {
                    firstLinkText = firstConnector + "《" + configProvider2.getPrivacyOneName() + "》";
                } else {
                    firstLinkText = "";
                }
                if (StringUtils4.isNotEmpty(configProvider2.getPrivacyTwoName())) {
                    secondLinkText = secondConnector + "《" + configProvider2.getPrivacyTwoName() + "》";
                } else {
                    secondLinkText = "";
                }
                if (StringUtils4.isNotEmpty(configProvider2.getPrivacyThreeName())) {
                    thirdLinkText = thirdConnector + "《" + configProvider2.getPrivacyThreeName() + "》";
                } else {
                    thirdLinkText = "";
                }
                // With the default words, all names present and auth terms T first, this gives
                // 同意《T》和《A》、《B》、《C》并授权<app name>获取本机号码.
                fullText = startText + "《" + authPageFToSName + "》" + firstLinkText + secondLinkText + thirdLinkText + endText;
            }
            // The new builder is also published to the static field that the span code and the
            // finally block use.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableText = spannableStringBuilder;
            spannableStringBuilder.append(fullText);
            // Span for the auth-page terms: it reports click position 0 and always uses
            // authPageFToSName as the title.
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Failures while handling a click are printed and logged through DebugLog, not
                    // rethrown.
                    try {
                        // All four spans pass link type 1; only the position differs.
                        handleLinkClick(authPageFToSUrl, authPageFToSName, 1, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DebugLog.logWarning("ExceptionShanYanTask", "clickableSpan1 Exception_e=", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (configProvider2 != null && configProvider2.isPrivacyUnderline()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        ds.setColor(clauseColor);
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Span for privacy document one, reporting position 1.
            ClickableSpan clickableSpan2 = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    try {
                        // A configured title array overrides the displayed name: element 0 here,
                        // and elements 1 and 2 in the next spans. The parameter name is used
                        // instead when the array is null or too short.
                        String[] privacyNames = configProvider2.getPrivacyTitles();
                        String name;
                        if (privacyNames != null && privacyNames.length > 0) {
                            name = privacyNames[0];
                        } else {
                            name = privacyOneName;
                        }
                        handleLinkClick(privacyOneUrl, name, 1, 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DebugLog.logWarning("ExceptionShanYanTask", "clickableSpan2 Exception_e=", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (configProvider2 != null && configProvider2.isPrivacyUnderline()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        ds.setColor(clauseColor);
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Span for privacy document two, position 2; it uses titles[1] when the array has at
            // least two entries.
            ClickableSpan clickableSpan3 = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    try {
                        String[] privacyNames = configProvider2.getPrivacyTitles();
                        String name;
                        if (privacyNames != null && privacyNames.length > 1) {
                            name = privacyNames[1];
                        } else {
                            name = privacyTwoName;
                        }
                        handleLinkClick(privacyTwoUrl, name, 1, 2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DebugLog.logWarning("ExceptionShanYanTask", "clickableSpan3 Exception_e=", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (configProvider2 != null && configProvider2.isPrivacyUnderline()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        ds.setColor(clauseColor);
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Span for privacy document three, position 3; it uses titles[2] when the array has at
            // least three entries.
            ClickableSpan clickableSpan4 = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    try {
                        String[] privacyNames = configProvider2.getPrivacyTitles();
                        String name;
                        if (privacyNames != null && privacyNames.length > 2) {
                            name = privacyNames[2];
                        } else {
                            name = privacyThreeName;
                        }
                        handleLinkClick(privacyThreeUrl, name, 1, 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DebugLog.logWarning("ExceptionShanYanTask", "clickableSpan4 Exception_e=", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    try {
                        if (configProvider2 != null && configProvider2.isPrivacyUnderline()) {
                            ds.setUnderlineText(true);
                        } else {
                            ds.setUnderlineText(false);
                        }
                        ds.setColor(clauseColor);
                        ds.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Span placement walks fullText left to right: each indexOf starts after the previous
            // match, so a name that also occurs earlier in the sentence is found in its own slot.
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so a span does not grow when text is inserted
            // at its edges.
            int autoLinkThree;
            int startIndex;
            if (configProvider2.isPrivacyWithoutBookMark()) {
                // The auth-last search order is used only when privacy one is present; otherwise
                // the else branch runs the auth-first sequence.
                if (configProvider2.isAuthTermsLast() && firstLinkText != null && firstLinkText.length() != 0) {
                    // Without marks a span covers exactly the name: it starts at the match index
                    // and ends after the name's length.
                    int startIndex2 = fullText.indexOf(privacyOneName);
                    spannableText.setSpan(clickableSpan2, startIndex2, startIndex2 + privacyOneName.length(), 33);
                    if (secondLinkText != null && secondLinkText.length() > 0) {
                        startIndex = fullText.indexOf(privacyTwoName, startIndex2 + privacyOneName.length());
                        spannableText.setSpan(clickableSpan3, startIndex, startIndex + privacyTwoName.length(), 33);
                        if (thirdLinkText != null && thirdLinkText.length() > 0) {
                            autoLinkThree = fullText.indexOf(privacyThreeName, startIndex + privacyTwoName.length());
                            spannableText.setSpan(clickableSpan4, autoLinkThree, autoLinkThree + privacyThreeName.length(), 33);
                            autoLinkThree = fullText.indexOf(authPageFToSName, autoLinkThree + privacyThreeName.length());
                            spannableText.setSpan(clickableSpan1, autoLinkThree, autoLinkThree + authPageFToSName.length(), 33);
                        } else {
                            autoLinkThree = fullText.indexOf(authPageFToSName, startIndex + privacyTwoName.length());
                            spannableText.setSpan(clickableSpan1, autoLinkThree, autoLinkThree + authPageFToSName.length(), 33);
                        }
                    } else {
                        // With privacy two absent, the cursor moves past privacy one, then past
                        // privacy three if present, before the auth terms are found.
                        autoLinkThree = startIndex2 + privacyOneName.length();
                        if (thirdLinkText != null && thirdLinkText.length() > 0) {
                            autoLinkThree = fullText.indexOf(privacyThreeName, autoLinkThree);
                            spannableText.setSpan(clickableSpan4, autoLinkThree, autoLinkThree + privacyThreeName.length(), 33);
                            autoLinkThree += privacyThreeName.length();
                        }
                        autoLinkThree = fullText.indexOf(authPageFToSName, autoLinkThree);
                        spannableText.setSpan(clickableSpan1, autoLinkThree, autoLinkThree + authPageFToSName.length(), 33);
                    }
                } else {
                    // Auth-first: the auth terms are found first, searching from the start of the
                    // text, then each present privacy name after them.
                    startIndex = fullText.indexOf(authPageFToSName);
                    spannableText.setSpan(clickableSpan1, startIndex, startIndex + authPageFToSName.length(), 33);
                    if (firstLinkText != null && firstLinkText.length() > 0) {
                        autoLinkThree = fullText.indexOf(privacyOneName, startIndex + authPageFToSName.length());
                        spannableText.setSpan(clickableSpan2, autoLinkThree, autoLinkThree + privacyOneName.length(), 33);
                    } else {
                        autoLinkThree = 0;
                    }
                    if (secondLinkText != null && secondLinkText.length() > 0) {
                        autoLinkThree = fullText.indexOf(privacyTwoName, autoLinkThree + privacyOneName.length());
                        spannableText.setSpan(clickableSpan3, autoLinkThree, autoLinkThree + privacyTwoName.length(), 33);
                    } else {
                        autoLinkThree = 0;
                    }
                    if (thirdLinkText != null && thirdLinkText.length() > 0) {
                        autoLinkThree = fullText.indexOf(privacyThreeName, autoLinkThree + privacyTwoName.length());
                        spannableText.setSpan(clickableSpan4, autoLinkThree, autoLinkThree + privacyThreeName.length(), 33);
                    }
                }
            } else if (configProvider2.isAuthTermsLast() && firstLinkText != null && firstLinkText.length() != 0) {
                //带书名号时，链接范围包含《》
                int startIndex3 = fullText.indexOf(privacyOneName) - 1;
                // With marks the span starts one before the name, at the 《, and its end adds the
                // length plus 2 to take in the 》. In 同意《T》, T is at index 3, so the span runs from
                // 2 to 5 and covers 《T》.
                spannableText.setSpan(clickableSpan2, startIndex3, startIndex3 + privacyOneName.length() + 2, 33);
                if (secondLinkText != null && secondLinkText.length() > 0) {
                    startIndex = fullText.indexOf(privacyTwoName, startIndex3 + privacyOneName.length()) - 1;
                    spannableText.setSpan(clickableSpan3, startIndex, startIndex + privacyTwoName.length() + 2, 33);
                    if (thirdLinkText != null && thirdLinkText.length() > 0) {
                        autoLinkThree = fullText.indexOf(privacyThreeName, startIndex + privacyTwoName.length()) - 1;
                        spannableText.setSpan(clickableSpan4, autoLinkThree, autoLinkThree + privacyThreeName.length() + 2, 33);
                        autoLinkThree = fullText.indexOf(authPageFToSName, autoLinkThree + privacyThreeName.length()) - 1;
                        spannableText.setSpan(clickableSpan1, autoLinkThree, autoLinkThree + authPageFToSName.length() + 2, 33);
                    } else {
                        autoLinkThree = fullText.indexOf(authPageFToSName, startIndex + privacyTwoName.length()) - 1;
                        spannableText.setSpan(clickableSpan1, autoLinkThree, autoLinkThree + authPageFToSName.length() + 2, 33);
                    }
                } else {
                    // Privacy two absent: the search continues from the privacy one match, then
                    // moves on to privacy three and the auth terms.
                    autoLinkThree = startIndex3 + privacyOneName.length();
                    if (thirdLinkText != null && thirdLinkText.length() > 0) {
                        autoLinkThree = fullText.indexOf(privacyThreeName, autoLinkThree) - 1;
                        spannableText.setSpan(clickableSpan4, autoLinkThree, autoLinkThree + privacyThreeName.length() + 2, 33);
                        autoLinkThree += privacyThreeName.length();
                    }
                    autoLinkThree = fullText.indexOf(authPageFToSName, autoLinkThree) - 1;
                    spannableText.setSpan(clickableSpan1, autoLinkThree, autoLinkThree + authPageFToSName.length() + 2, 33);
                }
            } else {
                // Auth-first with marks: the same walk as the unmarked auth-first branch, widened
                // by one character on each side to cover 《 and 》.
                startIndex = fullText.indexOf(authPageFToSName) - 1;
                spannableText.setSpan(clickableSpan1, startIndex, startIndex + authPageFToSName.length() + 2, 33);
                if (firstLinkText != null && firstLinkText.length() > 0) {
                    autoLinkThree = fullText.indexOf(privacyOneName, startIndex + authPageFToSName.length()) - 1;
                    spannableText.setSpan(clickableSpan2, autoLinkThree, autoLinkThree + privacyOneName.length() + 2, 33);
                } else {
                    autoLinkThree = 0;
                }
                if (secondLinkText != null && secondLinkText.length() > 0) {
                    autoLinkThree = fullText.indexOf(privacyTwoName, autoLinkThree + privacyOneName.length()) - 1;
                    spannableText.setSpan(clickableSpan3, autoLinkThree, autoLinkThree + privacyTwoName.length() + 2, 33);
                } else {
                    autoLinkThree = 0;
                }
                if (thirdLinkText != null && thirdLinkText.length() > 0) {
                    autoLinkThree = fullText.indexOf(privacyThreeName, autoLinkThree + privacyTwoName.length()) - 1;
                    spannableText.setSpan(clickableSpan4, autoLinkThree, autoLinkThree + privacyThreeName.length() + 2, 33);
                }
            }
            // The margins arrive as ints and are widened to float; -1 still means not set.
            applyLayoutParams(context, view, topMargin, bottomMargin, leftMargin, configProvider2);
            // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpans.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setTextColor(textColor);
            // A highlight color of 0 (transparent) keeps a pressed link from being painted with a
            // background.
            textView.setHighlightColor(0);
            // Gravity 3 is LEFT and 17 is CENTER.
            if (configProvider2.isPrivacyGravityLeft()) {
                textView.setGravity(3);
            } else {
                textView.setGravity(17);
            }
            textView.setText(spannableText);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not setup succeeded, emptying the static builder's text and spans
            // after setText.
            spannableText.clear();
            spannableText.clearSpans();
        }

    }

    /**
     * Called from the spans' onClick with link type 1, and with position 0 for the auth terms or 1
     * to 3 for the privacy documents.
     */
    private static void handleLinkClick(String linkUrl, String linkText, int linkType, int clickPosition) {
        ActionListener callback = AppState.callback;
        if (callback != null) {
            // The payload joins the title and the stored link color with "|": a title T and color
            // C give "T|C".
            callback.onAction(linkType, clickPosition, linkText + "|" + linkColor);
        }
        // Uses the config and context stored by the latest setupPrivacyText; the page opens only
        // when the config allows it, whether or not a callback exists.
        if (config.isOpenPrivacyPage()) {
            Tracker.openUrl(context, linkUrl, linkText);
        }
    }
}
