/*
 * Singleton function object for any place that expects an (InputStream) -> Unit callback.
 */
package oms.mmc.app.eightcharacters.utils

import java.io.InputStream

// Ignores the pre-downloaded stream.
internal object SvgaPreDownloadSuccess : (InputStream) -> Unit {
    override fun invoke(it: InputStream) {
    }
}
