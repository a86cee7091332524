/*
 * Single-method contract that takes source and target paths plus a followLinks flag, and returns a
 * CopyActionResult.
 */
package app.core;

import java.nio.file.Path;

import kotlin.io.path.CopyActionResult;

public interface PathCopier {

    CopyActionResult copy(Path source, Path target, boolean followLinks);
}
