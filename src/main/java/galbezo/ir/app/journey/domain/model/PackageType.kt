/*
 * Lists payment kinds, each carrying a Persian label that getDisplayName returns.
 */
package galbezo.ir.app.journey.domain.model

enum class PackageType(val type: String) {
    BANK("بانک"),
    CHARKHOONE("چارخونه"),
    HUAWEI("هواوی"),
    BAZAAR("بازار"),
    MYKET("مایکت"),
    FREE("هدیه"),
    UN_KNOWN("نامشخص");

    fun getDisplayName() = type
}
