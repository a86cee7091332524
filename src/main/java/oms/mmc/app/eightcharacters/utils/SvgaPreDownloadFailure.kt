package oms.mmc.app.eightcharacters.utils

// Ignores a failed pre-download.
internal object SvgaPreDownloadFailure : (Exception) -> Unit {
    /**
     * Swallows the exception, so a failed pre-download goes unreported.
     */
    override fun invoke(it: Exception) {
    }
}
