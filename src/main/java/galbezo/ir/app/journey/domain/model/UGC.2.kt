package galbezo.ir.app.journey.domain.model

/**
 * Status codes 1 to 5; only the submitted code is visible outside this file.
 */
private const val KEY_UGC_WAITING_STATUS = 1
private const val KEY_UGC_KEEP_WAITING_STATUS = 2
private const val KEY_UGC_FAILED_STATUS = 3
const val KEY_UGC_SUBMITTED_STATUS = 4
private const val KEY_UGC_REMOVED_STATUS = 5
