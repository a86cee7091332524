/*
 * Base holder for parsed label, text and extra strings, all null until set, with status starting
 * at -1.
 */
package app.core;

abstract class ParsedInfo {
    String label = null;
    String text = null;
    String extra = null;
    int status = -1;
}
