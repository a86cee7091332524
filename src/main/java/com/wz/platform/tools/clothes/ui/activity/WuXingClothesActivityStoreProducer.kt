package com.wz.platform.tools.clothes.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's [ViewModelStore].
 */
internal fun storeProducer(activity: ComponentActivity): () -> ViewModelStore =
    { activity.viewModelStore }
