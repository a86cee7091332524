/*
 * Rewrites fortune-related Chinese terms into milder words, in simplified and traditional forms,
 * only when the app instance has text replacement enabled.
 */
package app.core;

import com.talvavan.mingdeng.AppInstance;

public class FortuneTextReplacer {

    public static String convertFortuneTerms(String originalText) {
        // When replacement is off the input comes back unchanged, even if it is null; when it is
        // on, a null input throws from replaceAll.
        boolean shouldReplace = AppInstance.getInstance().isTextReplaceEnabled();
        if (!shouldReplace) {
            return originalText;
        }

        // Rules run in order, so longer phrases must come first: 鸿运当头 becomes 吉祥如意, whereas
        // running the 鸿运 rule first would leave 吉祥当头.
        String processedText = originalText;

        // 换掉财运
        processedText = processedText.replaceAll("(?:财运|求财|招财)", "事业");

        // 换掉鸿运
        processedText = processedText.replaceAll("(?:鸿运当头|鴻運當頭)", "吉祥如意");

        // 换掉转运和鸿运
        processedText = processedText.replaceAll("(?:转运|鸿运)", "吉祥");

        // 换掉好运和除厄
        processedText = processedText.replaceAll("(?:好运|除厄)", "祈福");

        // 换掉功效
        processedText = processedText.replaceAll("(?:功效)", "介绍");

        // 换掉聚财
        processedText = processedText.replaceAll("(?:聚财)", "财富");

        // 换掉财运繁体
        processedText = processedText.replaceAll("(?:財運|求財|招財)", "事業");

        // 换掉转运和鸿运繁体
        processedText = processedText.replaceAll("(?:轉運|鴻運)", "吉祥");

        // 换掉好运和除厄繁体
        processedText = processedText.replaceAll("(?:好運|除厄)", "祈福");

        // 换掉功效繁体
        processedText = processedText.replaceAll("(?:功效)", "介紹");

        // 换掉聚财繁体
        processedText = processedText.replaceAll("(?:聚財)", "財富");

        return processedText;
    }
}
