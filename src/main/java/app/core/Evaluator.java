/*
 * Package-private single-method interface that maps a Completion to an Environment2.
 */
package app.core;

interface Evaluator {

  Environment2 evaluate(Completion target);
}
