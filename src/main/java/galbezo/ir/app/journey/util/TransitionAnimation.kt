/*
 * Names the transition animations NavigationManager can be asked to apply.
 */
package galbezo.ir.app.journey.util

enum class TransitionAnimation {
    FADE,
    SLIDE_UP,
    SLIDE_IN,
    NO_ANIMATION
}
