package galbezo.ir.app.journey.presentation.homesmart

import galbezo.ir.app.journey.domain.model.Template

// Orders templates whose status is true before those whose status is false.
class InstantStatusComparator<T> : Comparator<T> {

    /**
     * Negated because false sorts before true; a non-Template element throws ClassCastException.
     */
    override fun compare(a: T, b: T): Int = compareValues(!(a as Template).status, !(b as Template).status)
}
