package app.core

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import oms.mmc.actresult.launcher.BaseLauncher

/** The launcher each activity gets from ActivityResultApiGlobal (see findLauncher). */
open class ActivityResultLauncher2<I, O>(caller: ActivityResultCaller, contract: ActivityResultContract<I, O>) :
    BaseLauncher<I, O>(caller, contract)
