package com.wz.platform.tools.clothes.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the extras from [extrasProducer], falling back to the activity's
 * default creation extras when there is no producer or it yields none.
 */
internal fun extrasProducer(
    extrasProducer: (() -> CreationExtras?)?,
    activity: ComponentActivity
): () -> CreationExtras =
    { extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras }
