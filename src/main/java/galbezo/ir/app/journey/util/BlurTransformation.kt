package galbezo.ir.app.journey.util

/**
 * Coil's blur, taking (context, radius, sampling).
 */
typealias BlurTransformation = coil.transform.BlurTransformation
