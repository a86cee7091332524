/*
 * Mutable tree node: a piece of text and its child nodes.
 */
package app.core;

import java.util.List;

public class TextNode {

    public CharSequence text;
    public List<TextNode> children;

    public TextNode(CharSequence str, List<TextNode> list) {
        text = str;
        children = list;
    }
}
