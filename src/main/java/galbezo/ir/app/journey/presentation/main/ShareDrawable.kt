/*
 * Lets a MainActivity run the createShareDrawable utility with itself as the receiver.
 */
package galbezo.ir.app.journey.presentation.main

import galbezo.ir.app.journey.util.createShareDrawable

fun MainActivity.shareDrawable() { createShareDrawable() }
