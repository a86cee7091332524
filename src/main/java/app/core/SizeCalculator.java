/*
 * Single-method interface that turns a float scale and a long size into a pair of integers.
 */
package app.core;

import kotlin.Pair;

public interface SizeCalculator {

   Pair<Integer, Integer> measure(float scale, long size);
}
